/*
 * Defines the string keys for the two schedule layouts, a list and a single day. They are
 * constants on a runtime-retained annotation and are repeated on its Companion.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleViewType {

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        public static final String LIST = "schedule_list";
        public static final String DAY = "schedule_day";
    }

    Companion COMPANION = Companion.INSTANCE;

    String LIST = "schedule_list";
    String DAY = "schedule_day";
}
