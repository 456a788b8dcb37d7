/*
 * Exposes one Date through getTime, for any type that carries a point in time.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

import java.util.Date;

public interface TimeWrapper {

    Date getTime();

}
