/*
 * Defines the string keys for each kind of change to a schedule item or to one of its visitors.
 * ScheduleItemActionChecker parameters carry this annotation to show that they expect one of these
 * keys. Every key is declared twice, once on Companion and once on the annotation, with equal
 * values.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleItemChanges {

    final class Companion {
        static final Companion INSTANCE = new ScheduleItemChanges.Companion();
        private Companion() {}

        public static final String UNIT = "unit";
        public static final String CUSTOM_DURATION = "custom_duration";
        public static final String STAFF = "staff";
        public static final String ROOM = "room";
        public static final String START_TIME = "start_time";
        public static final String SERVICE = "service";
        /**
         * COMMENT maps to the text "description", not "comment", so anything matching by key text
         * must use "description".
         */
        public static final String COMMENT = "description";
        public static final String TOTAL_ARRIVED = "total_arrived";
        public static final String CAPACITY = "capacity";
        /**
         * Status changes use one key per target status (planned, cancelled, done) rather than a
         * single status key.
         */
        public static final String STATUS_PLANNED = "status_planned";
        public static final String STATUS_CANCELLED = "status_cancelled";
        public static final String STATUS_DONE = "status_done";
        public static final String CANCELLATION_REASON = "cancellation_reason";
        /**
         * VISITORS names the visitor list as a whole. The VISITOR_ keys that follow name changes
         * to a single visitor.
         */
        public static final String VISITORS = "visitors";
        public static final String VISITOR_ADD = "visitor_add";
        public static final String VISITOR_REMOVE = "visitor_remove";
        public static final String VISITOR_ARRIVABLE = "visitor_arrivable";
        public static final String VISITOR_TICKET = "visitor_ticket";
    }

    Companion COMPANION = Companion.INSTANCE;

    String UNIT = "unit";
    String CUSTOM_DURATION = "custom_duration";
    String STAFF = "staff";
    String ROOM = "room";
    String START_TIME = "start_time";
    String SERVICE = "service";
    /**
     * The annotation's copy keeps the same "description" value for COMMENT as Companion does, so
     * both sets stay equal.
     */
    String COMMENT = "description";
    String TOTAL_ARRIVED = "total_arrived";
    String CAPACITY = "capacity";
    String STATUS_PLANNED = "status_planned";
    String STATUS_CANCELLED = "status_cancelled";
    String STATUS_DONE = "status_done";
    String CANCELLATION_REASON = "cancellation_reason";
    String VISITORS = "visitors";
    String VISITOR_ADD = "visitor_add";
    String VISITOR_REMOVE = "visitor_remove";
    String VISITOR_ARRIVABLE = "visitor_arrivable";
    String VISITOR_TICKET = "visitor_ticket";
}
