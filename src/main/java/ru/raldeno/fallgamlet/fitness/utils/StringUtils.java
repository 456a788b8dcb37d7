/*
 * Null-tolerant string helpers: null counts as length zero, so isEmpty treats null and "" alike.
 */
package ru.raldeno.fallgamlet.fitness.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence sequence) {
        return getLength(sequence) == 0;
    }

    public static int getLength(CharSequence sequence) {
        return sequence == null ? 0 : sequence.length();
    }
}
