/*
 * Declares the read-only view an event offers: ids, title and subtitle, start and end dates, four
 * status flags, a test against a filter string, and ordering by date.
 */
package ru.raldeno.fallgamlet.fitness.ui.models;

import java.util.Date;

/**
 * Класс-обёртка для элемента календаря
 */

public interface IEventItem {

    long getId();

    String getUuid();

    String getTitle();

    String getSubtitle();

    Date getDateStart();

    Date getDateEnd();

    boolean customFilter(String filter);

    boolean isPlanned();

    boolean isDone();

    boolean isCanceled();

    boolean isPaid();

    int compareByDate(IEventItem item);

}
