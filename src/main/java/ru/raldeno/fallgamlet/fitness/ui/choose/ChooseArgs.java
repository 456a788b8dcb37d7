/*
 * Generic contract pairing a hint string with a payload of type T.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

public interface ChooseArgs<T> {
    String getHint();

    T getData();
}
