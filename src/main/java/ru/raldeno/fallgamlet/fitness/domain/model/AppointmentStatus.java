/*
 * Defines the integer codes for an appointment's status, from 0 to 5 with -1 for unknown, on a
 * marker annotation kept at runtime.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppointmentStatus {
    /**
     * Companion repeats every interface constant with the same value. A code added or changed in
     * one place must be changed in the other to keep them equal.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        public static final int BOOKING_SITE = 0;
        public static final int PLANNED = 1;
        public static final int CANCELED = 2;
        public static final int DONE = 3;
        public static final int IN_PROCESS = 4;
        public static final int EXPIRED = 5;
        public static final int UNKNOWN = -1;
    }

    Companion COMPANION = Companion.INSTANCE;

    int UNKNOWN = -1;
    int BOOKING_SITE = 0;
    int PLANNED = 1;
    int CANCELED = 2;
    int DONE = 3;
    int IN_PROCESS = 4;
    int EXPIRED = 5;
}
