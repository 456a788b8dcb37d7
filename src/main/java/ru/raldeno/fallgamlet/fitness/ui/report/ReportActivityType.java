/*
 * Holds three activity-type strings for reports. The private constructor makes INSTANCE the only
 * object, so the class serves purely as a constant holder.
 */
package ru.raldeno.fallgamlet.fitness.ui.report;

public final class ReportActivityType {

    public static final ReportActivityType INSTANCE = new ReportActivityType();

    public static final String ALL = "all";
    public static final String GROUP = "group";
    public static final String PERSONAL = "personal";

    private ReportActivityType() {
    }

}
