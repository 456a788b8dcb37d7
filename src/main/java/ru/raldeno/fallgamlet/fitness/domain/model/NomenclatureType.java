/*
 * Defines the string values that name a nomenclature's type, including "None", as constants on a
 * runtime-retained annotation and on its Companion.
 */
package ru.raldeno.fallgamlet.fitness.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NomenclatureType {

    final class Companion {
        /**
         * INSTANCE is built here through the only constructor, which is private, so no other
         * Companion object can be created.
         */
        static final Companion INSTANCE = new NomenclatureType.Companion();
        private Companion() {}
        public static final String MEMBERSHIP = "Membership";
        public static final String PACKAGE = "Package";
        public static final String SERVICE = "Service";
        public static final String NONE = "None";
    }

    Companion COMPANION = Companion.INSTANCE;

    String MEMBERSHIP = "Membership";
    String PACKAGE = "Package";
    String SERVICE = "Service";
    String NONE = "None";
}
