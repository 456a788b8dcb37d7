/*
 * Defines the string keys for authentication methods, "sms" and "flash_call". They appear as
 * constants both on the runtime-retained annotation and on its Companion.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AuthType {
    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        public static final String SMS = "sms";
        public static final String FLASH_CALL = "flash_call";
    }
    Companion COMPANION = Companion.INSTANCE;

    String SMS = "sms";
    String FLASH_CALL = "flash_call";
}
