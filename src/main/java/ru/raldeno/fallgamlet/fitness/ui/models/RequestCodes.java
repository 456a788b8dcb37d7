/*
 * Holds a single integer code named for barcode requests, as an annotation constant.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

public @interface RequestCodes {
    int REQUEST_BARCODE = 123;
}
