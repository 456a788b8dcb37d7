/*
 * Declares nineteen string keys for returned results as constants on an annotation kept at
 * runtime, each key's value equal to its own name. The nested Companion repeats every key as a
 * public static field with the same value, listed in a slightly different order. Its private
 * constructor leaves INSTANCE, reached through the companion field, as its only object. Either
 * copy can be read, and both give the same strings.
 */
package ru.raldeno.fallgamlet.fitness.ui.router;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResultCodes {

    String SERVICE = "SERVICE";

    String SERVICE_CUSTOMER_NOMENCLATURE = "SERVICE_CUSTOMER_NOMENCLATURE";

    String SERVICE_CUSTOMER_TICKET = "SERVICE_CUSTOMER_TICKET";

    String CUSTOMER_DETAILS = "CUSTOMER_DETAILS";

    String CLIENT = "CLIENT";

    String STAFF = "STAFF";

    String ROOM = "ROOM";

    String TIME = "TIME";

    String DATE = "DATE";

    String NUMBER_PICKER_VALUE = "NUMBER_PICKER_VALUE";

    String APPOINTMENT = "APPOINTMENT";

    String UNIT = "UNIT";

    String QUESTION_ABORT = "QUESTION_ABORT";

    String CANCELLATION_REASON = "CANCELLATION_REASON";

    String COMMENT = "COMMENT";

    String CUSTOM_DURATION = "CUSTOM_DURATION";

    String WORK_TIME = "WORK_TIME";

    String ARRIVED_COUNT = "ARRIVED_COUNT";

    String AUTH = "AUTH";

    /**
     * CANCELLATION_REASON is listed first here but later in the outer list; the order has no
     * effect because the constants are looked up by name.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String CANCELLATION_REASON = "CANCELLATION_REASON";

        public static final String SERVICE = "SERVICE";

        public static final String SERVICE_CUSTOMER_NOMENCLATURE = "SERVICE_CUSTOMER_NOMENCLATURE";

        public static final String SERVICE_CUSTOMER_TICKET = "SERVICE_CUSTOMER_TICKET";

        public static final String CUSTOMER_DETAILS = "CUSTOMER_DETAILS";

        public static final String CLIENT = "CLIENT";

        public static final String STAFF = "STAFF";

        public static final String ROOM = "ROOM";

        public static final String TIME = "TIME";

        public static final String DATE = "DATE";

        public static final String NUMBER_PICKER_VALUE = "NUMBER_PICKER_VALUE";

        public static final String APPOINTMENT = "APPOINTMENT";

        public static final String UNIT = "UNIT";

        public static final String QUESTION_ABORT = "QUESTION_ABORT";

        public static final String COMMENT = "COMMENT";

        public static final String CUSTOM_DURATION = "CUSTOM_DURATION";

        public static final String WORK_TIME = "WORK_TIME";

        public static final String ARRIVED_COUNT = "ARRIVED_COUNT";

        public static final String AUTH = "AUTH";

        private Companion() {}

    }

    /**
     * Interface fields are implicitly public, static and final, so companion is a shared constant
     * fixed when the class is initialized.
     */
    Companion companion = Companion.INSTANCE;


}
