package ru.raldeno.fallgamlet.fitness.data.repository

import java.io.File
import io.reactivex.Single
import ru.lannera.api.models.ReportAppointmentsReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorCodes
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs

/**
 * The decoder turns the server's Base64 text into the file bytes; the file factory only names the
 * file, the bytes are written here.
 */
class ReportRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher,
    private val decoder: (String) -> ByteArray,
    private val fileFactory: (fileName: String) -> File
) : ReportRepository {

    override fun getAppointmentsReport(args: AppointmentsReportArgs): Single<File> {
        // A blank trainer is sent as null, so the report is not limited to one trainer.
        val data = ReportAppointmentsReq.Data(
            start = args.start.toString(),
            end = args.end.toString(),
            employeeID = args.employeeID.takeIf { it.isNotBlank() },
            typeAppointments = args.typeAppointments,
            format = args.format,
            columns = args.columns
        )
        // The unit comes from args, not from stored state, so this repository needs no setUnit.
        return apiFetcher.getApiForUnit(args.unitId)
            .flatMap {
                it.getReportAppointments(data)
            }
            .map { result ->
                val content = result.content
                // Empty content counts as a server failure, so an empty file is never produced.
                if (content.isNullOrBlank()) {
                    throw ErrorUtils.getException(ErrorCodes.REQUEST_TO_SERVER)
                }
                // The extension is the format asked for, so the viewer can tell pdf from xls.
                val file = fileFactory("appointments_report.${args.format}")
                // Decoding and writing happen inside map, so malformed text or a write error fails
                // the Single.
                file.writeBytes(decoder(content))
                file
            }
    }
}
