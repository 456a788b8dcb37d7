/*
 * Names three report columns as string constants. Because the constructor is private, INSTANCE is
 * the only object of this class ever created.
 */
package ru.raldeno.fallgamlet.fitness.ui.report;

public final class ReportColumns {

    public static final ReportColumns INSTANCE = new ReportColumns();

    public static final String DATE = "Date";
    public static final String SERVICE = "Service";
    public static final String CLIENT = "Clients";

    private ReportColumns() {
    }

}
