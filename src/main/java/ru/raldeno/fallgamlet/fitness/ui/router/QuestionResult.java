/*
 * Declares three answer strings twice: as annotation constants, and again as static fields of the
 * nested Companion. The only Companion instance is exposed through the companion field, and both
 * copies hold equal values.
 */
package ru.raldeno.fallgamlet.fitness.ui.router;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Результаты выбора в диалоге вопроса
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QuestionResult {

    String POSITIVE = "POSITIVE";

    String NEGATIVE = "NEGATIVE";

    String NEUTRAL = "NEUTRAL";

    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String POSITIVE = "POSITIVE";

        public static final String NEGATIVE = "NEGATIVE";

        public static final String NEUTRAL = "NEUTRAL";

        private Companion() {
        }

    }

    Companion companion = Companion.INSTANCE;

}
