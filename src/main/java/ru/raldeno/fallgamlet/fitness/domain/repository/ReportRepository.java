/*
 * Report contract that turns AppointmentsReportArgs, a type from the ui layer, into a File
 * delivered through a Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.io.File;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs;

public interface ReportRepository {

    Single<File> getAppointmentsReport(AppointmentsReportArgs args);

}
