/*
 * Declares one operation that turns AppointmentsReportArgs into a report File delivered through a
 * Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.io.File;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs;

public interface ReportInteractor {

    Single<File> getAppointmentsReport(AppointmentsReportArgs args);

}
