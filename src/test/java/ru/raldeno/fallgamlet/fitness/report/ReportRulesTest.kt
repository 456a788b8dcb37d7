/*
 * Drives ReportFormViewModel against a reflective FitnessApi proxy that records every report
 * request and replies with whatever Base64 text `answer` holds, so the test checks both what the
 * form sends and the file it writes. The view model reaches the proxy through the report
 * repository from RepositoryModule and a fetcher that hands out the proxy for any unit. Each apply
 * finishes asynchronously, so results are awaited by running the main looper until the view state
 * changes.
 */
package ru.raldeno.fallgamlet.fitness.report

import android.os.Looper
import io.reactivex.Single
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import ru.lannera.api.FitnessApi
import ru.lannera.api.models.ReportAppointmentsReq
import ru.raldeno.fallgamlet.fitness.dagger.RepositoryModule
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ReportInteractorImpl
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormViewModel
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import java.io.File
import java.lang.reflect.Proxy
import java.util.Base64

/** The report request the form builds, and the Base64 answer written to the cache folder. */
@RunWith(RobolectricTestRunner::class)
class ReportRulesTest {

    /**
     * Every request the proxy receives, in call order; the test reads the last one after each
     * apply.
     */
    private val requests = ArrayList<ReportAppointmentsReq.Data>()
    /**
     * Base64 text the proxy returns; the test assigns it before each apply whose answer matters.
     */
    private var answer: String? = null

    /**
     * Any FitnessApi method other than getReportAppointments fails the check, so an unexpected
     * call surfaces as an error instead of a default value.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessApi::class.java)) { _, method, args ->
        check(method.name == "getReportAppointments")
        requests += args[0] as ReportAppointmentsReq.Data
        Single.just(ReportAppointmentsReq.Result(answer))
    } as FitnessApi

    /**
     * Only getApiForUnit is served; the other two lookups throw if called.
     */
    private val fetcher = object : FitnessApiFetcher {
        override fun getApiForUnit(unitId: String) = Single.just(api)
        override fun getApiForUnits(units: List<ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto>) = throw UnsupportedOperationException()
        override fun getAvailableApi() = throw UnsupportedOperationException()
    }

    @Test
    fun formPeriodTypeAndFormatMakeTheRequestAndTheDecodedFile() {
        val app = RuntimeEnvironment.getApplication()
        val repository = RepositoryModule().provideReportRepository(app, fetcher)
        // Every AccountInteractor call throws, so any use of the account on this path fails the
        // test.
        val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountInteractor::class.java)) { _, _, _ ->
            throw UnsupportedOperationException() } as AccountInteractor
        // Both router lambdas call error, so any navigation from this flow throws.
        val vm = ReportFormViewModel(account, ReportInteractorImpl(repository), RouterFacade({ error("") }, { error("") }))
        val bytes = byteArrayOf(0x25, 0x50, 0x44, 0x46, 0, -1, 10, 13)
        // The written file must equal these bytes exactly, including the zero, negative and
        // line-break values, which catches any text decoding of the answer.
        answer = Base64.getEncoder().encodeToString(bytes)

        // whole days from the first day's start to the end of the last; "all" types and no trainer send nulls
        vm.setTimeStart(LocalDateTime.of(2026, 3, 5, 14, 35))
        // Worked example: a start at 14:35 on the 5th and an end at 09:10 on the 7th become
        // midnight of the 5th and midnight of the 8th.
        vm.setTimeEnd(LocalDateTime.of(2026, 3, 7, 9, 10))
        vm.setFormat("xls")
        vm.setColumns(listOf("Date", "Service"))
        val file = applyForFile(vm)
        assertEquals(ReportAppointmentsReq.Data("2026-03-05T00:00", "2026-03-08T00:00", null, null, "xls", listOf("Date", "Service")),
            requests.last())
        assertEquals(File(app.externalCacheDir, "appointments_report.xls"), file)
        assertArrayEquals(bytes, file.readBytes())

        // an end before the start pulls the start to it; a chosen type is sent as it is
        vm.setActivityType("group")
        // The end on the 2nd falls before the start on the 5th, so the period becomes midnight of
        // the 2nd to midnight of the 3rd.
        vm.setTimeEnd(LocalDateTime.of(2026, 3, 2, 8, 0))
        applyForFile(vm)
        assertEquals(listOf("2026-03-02T00:00", "2026-03-03T00:00", "group"),
            requests.last().let { listOf(it.start, it.end, it.typeAppointments) })

        // an empty answer is an error, not an empty file
        answer = ""
        // Clearing the file first keeps a file left from the previous apply from hiding a wrongly
        // written one.
        vm.viewState.reportFile.value = null
        vm.apply()
        idleUntil { vm.viewState.error.value != null }
        assertNotNull(vm.viewState.error.value)
        assertNull(vm.viewState.reportFile.value)
    }

    /**
     * Resets the file, applies and waits for a new one; if none arrives in time, the !! throws.
     */
    private fun applyForFile(vm: ReportFormViewModel): File {
        vm.viewState.reportFile.value = null
        vm.apply()
        idleUntil { vm.viewState.reportFile.value != null }
        return vm.viewState.reportFile.value!!
    }

    /**
     * Polls for at most five seconds, running pending main-looper tasks with 20 ms sleeps between
     * checks, and returns quietly on timeout so the caller's assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
