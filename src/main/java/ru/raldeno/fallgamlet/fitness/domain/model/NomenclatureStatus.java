/*
 * Defines the string values that name a nomenclature's status, on an annotation kept at runtime
 * that marks Strings holding them.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NomenclatureStatus {

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        /**
         * Values are compared as exact text, so they follow their own spelling rather than the
         * constant names; NOT_ACTIVE, for example, is "NotActive" with no underscore.
         */
        public static final String NONE = "None";
        public static final String ACTIVE = "Active";
        public static final String CLOSED = "Closed";
        public static final String LOCKED = "Locked";
        public static final String FROZEN = "Frozen";
        public static final String NOT_ACTIVE = "NotActive";
    }

    Companion COMPANION = Companion.INSTANCE;

    String NONE = "None";
    String ACTIVE = "Active";
    String CLOSED = "Closed";
    String LOCKED = "Locked";
    String FROZEN = "Frozen";
    String NOT_ACTIVE = "NotActive";
}
