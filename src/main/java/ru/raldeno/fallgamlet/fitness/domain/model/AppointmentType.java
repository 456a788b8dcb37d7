/*
 * Defines the integer codes for appointment types, from 0 to 4 with -1 for unknown, on a marker
 * annotation kept at runtime.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppointmentType {

    /**
     * Companion copies each constant. Its private constructor leaves INSTANCE as the only object,
     * and COMPANION exposes that object.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        public static final int HALL_RENTAL = 0;
        public static final int GROUP = 1;
        public static final int PERSONAL = 2;
        public static final int VISIT_BEAUTY_SALON = 3;
        public static final int PERSONAL_SPLIT = 4;
        public static final int UNKNOWN = -1;
    }

    Companion COMPANION = Companion.INSTANCE;

    int UNKNOWN = -1;
    int HALL_RENTAL = 0;
    int GROUP = 1;
    int PERSONAL = 2;
    int VISIT_BEAUTY_SALON = 3;
    int PERSONAL_SPLIT = 4;
}
