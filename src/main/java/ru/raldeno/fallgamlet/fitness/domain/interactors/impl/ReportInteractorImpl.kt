/*
 * Passes appointment report requests to the report repository and returns the resulting file as a
 * Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import java.io.File

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository
import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs

class ReportInteractorImpl(
    private val reportRepository: ReportRepository
) : ReportInteractor {

    override fun getAppointmentsReport(args: AppointmentsReportArgs): Single<File> {
        return reportRepository.getAppointmentsReport(args)
    }
}
