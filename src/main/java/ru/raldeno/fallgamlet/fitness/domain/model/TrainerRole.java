/*
 * Defines the string names of trainer roles, "Trainer" and "MasterTrainer". They are constants on
 * a runtime-retained annotation and are repeated on its Companion singleton.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TrainerRole {

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
        public static final String TRAINER = "Trainer";
        public static final String MASTER_TRAINER = "MasterTrainer";
    }

    Companion COMPANION = Companion.INSTANCE;

    String TRAINER = "Trainer";
    String MASTER_TRAINER = "MasterTrainer";
}
