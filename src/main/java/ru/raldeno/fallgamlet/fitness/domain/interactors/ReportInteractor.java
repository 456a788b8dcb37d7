package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.io.File;

import n9.m_2;

import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs;

/**
 * Builds the appointments report and hands it back as a file.
 */
public interface ReportInteractor {

    m_2<File> getAppointmentsReport(AppointmentsReportArgs args);

}
