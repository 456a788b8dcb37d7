/*
 * Signs in through the auth screen, then opens each screen through the activity's router. For each
 * one it waits until a fragment of the expected type shows its key view, and it collects every
 * failure into one assertion message. After each check, backToRoot and an empty back stack reset
 * the activity. The appointment editor is started as its own activity from the intent the router
 * built. A second test reaches the schedule's nested fragments by clicking the views that open
 * them.
 */
package ru.raldeno.fallgamlet.fitness.ui

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jxl.Workbook
import jxl.write.Label
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.ui.about.AboutFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.NumberPickerFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment
import ru.raldeno.fallgamlet.fitness.ui.models.args.*
import ru.raldeno.fallgamlet.fitness.ui.report.DocsViewerFragment
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment
import java.io.File
import java.util.Date

/**
 * Each screen opens the way the app opens it (the router of a signed-in MainActivity) with its
 * real layout, and every injected fragment finds its injector in the real App's graph.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTestBase() {

    /** The newest fragment anywhere in the activity that is a [T], once its [keyView] (0: its view) is shown. */
    private inline fun <reified T : Fragment> FragmentActivity.shown(keyView: Int): T? =
        allFragments(supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull()
            ?.takeIf { it.view?.let { v -> keyView == 0 || v.findViewById<View>(keyView)?.isShown == true } == true }

    /**
     * Depth-first, a parent before its children. shown takes the last match in this order.
     */
    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    @Test
    fun everyScreenOpensThroughTheRouter() {
        val controller = signIn() // through the auth screen
        val activity = controller.get()
        val router = activity.router
        // Club and trainer ids used in every args object below.
        val unit = "club-1"
        val staff = "tr-1"
        val xls = File(activity.cacheDir, "report.xls").also { f ->
            Workbook.createWorkbook(f).apply { createSheet("s", 0).addCell(Label(0, 0, "cell")); write(); close() }
        }
        val failed = mutableListOf<String>()
        // Both opening and waiting are guarded. An exception or a screen that never appears is
        // recorded as its root cause, and the later checks still run.
        fun check(name: String, open: () -> Unit, shown: () -> Any?) {
            try {
                open()
                if (!settle { shown() != null }) failed += "$name: not shown"
            } catch (e: Throwable) {
                failed += "$name: " + generateSequence(e) { it.cause }.last()
            }
            // Runs after a failure too, so a screen left open does not affect the next check. The
            // settle result is ignored.
            router.backToRoot()
            settle { activity.supportFragmentManager.backStackEntryCount == 0 }
        }
        check("customers", { router.navigateToCustomers(CustomersArgs(unit, staff)) }) { activity.shown<CustomersFragment>(R.id.tabLayout) }
        check("customer details", {
            router.navigateToClientDetails(CustomerDetailsArgs(unit, staff, VisitorDto(CustomerDto(id = "cl-1", title = "Иванова Анна"))))
        }) { activity.shown<CustomerDetailsFragment>(R.id.listView) }
        check("choose ticket", {
            // The end is one hour (3,600,000 ms) after the start.
            router.navigateToChooseTicket(ChooseTicketArgs(unit, staff, "cl-1", "svc-pt", Date(), Date(System.currentTimeMillis() + 3600000)))
        }) { activity.shown<ChooseTicketFragment>(R.id.listView) }
        check("choose staff", { router.navigateToChooseStaff(ChooseStaffArgs(unit, staff)) }) { activity.shown<ChooseStaffFragment>(R.id.listView) }
        check("choose service", { router.navigateToChooseService(ChooseServiceArgs(unit, staff)) }) { activity.shown<ChooseServiceFragment>(R.id.listView) }
        check("choose room", { router.navigateToChooseRoom(ChooseBaseArgs(unit, staff)) }) { activity.shown<ChooseRoomFragment>(R.id.listView) }
        check("choose cancellation reason", { router.navigateToChooseCancellationReason(ChooseBaseArgs(unit, staff)) }) {
            activity.shown<ChooseCancellationReasonFragment>(R.id.listView)
        }
        check("choose duration", { router.navigateToChooseDuration(ChooseDurationArgs(unit, staff, 60)) }) { activity.shown<ChooseDurationFragment>(R.id.listView) }
        check("choose time", { router.navigateToChooseTime(ChooseTimeArgs(unit, staff, Date())) }) { activity.shown<ChooseTimeFragment>(R.id.dayListView) }
        // The abort question is checked by its positive button.
        check("question", { router.navigateToAppointmentEditAbort() }) { activity.shown<QuestionDialogFragment>(R.id.positiveBtn) }
        check("single choice", {
            router.navigateToSingleChoice(SingleChoiceArgs("t", listOf(SingleChoiceArgs.Item("1", "one")), "code"))
        }) { activity.shown<SingleChoiceDialogFragment>(R.id.listView) }
        check("edit text", { router.navigateToEditText(EditTextArgs("t", "h", "v", "code")) }) {
            activity.shown<EditTextBottomSheetDialogFragment>(R.id.valueField)
        }
        check("arrived count", { router.navigateToAppointmentTotalArrivedEdit(3) }) { activity.shown<ArrivedCountEditFragment>(R.id.valueEditText) }
        check("report form", { router.navigateToReportForm() }) { activity.shown<ReportFormFragment>(R.id.reportFormStartTimeField) }
        check("docs viewer", { router.navigateToDocViewer(WebViewArgs(Uri.fromFile(xls).toString(), "report")) }) {
            activity.shown<DocsViewerFragment>(R.id.docsViewerXlsView)
        }
        check("about", { router.navigateToAbout() }) { activity.shown<AboutFragment>(R.id.versionView) }
        // Nothing routes to the number picker: it opens as a plain dialog fragment.
        check("number picker", {
            // Shown directly through the fragment manager rather than the router.
            NumberPickerFragment.newInstance(R.string.app_name, 0, 5).show(activity.supportFragmentManager, "picker")
        }) { activity.shown<NumberPickerFragment>(R.id.numberPicker) }

        // The edit screen is its own activity, started with the intent the router builds.
        router.navigateToAppointmentEdit(null)
        // Waits until the router's startActivity call has been recorded by Robolectric.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // The main activity is paused before the edit activity is built from the captured intent.
        controller.pause()
        val edit = Robolectric.buildActivity(AppointmentEditActivity::class.java, intent).setup().get()
        // Recorded like the other failures, so the final assertion reports it together with the
        // rest.
        if (!settle { edit.shown<AppointmentEditFragment>(R.id.saveButton) != null }) failed += "appointment edit: not shown"
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    fun scheduleChildrenFindTheirInjectors() {
        val activity = signIn().get()
        // Key view 0: any created view of the fragment counts.
        assertTrue("month calendar", settle { activity.shown<MonthCalendarFragment>(0) != null })
        assertTrue("list pager", settle { activity.shown<ScheduleListPagerFragment>(R.id.scheduleOnDayAsListEventListView) != null })
        activity.findViewById<View>(R.id.sideMenuViewTypeDayButton).performClick()
        assertTrue("day pager", settle { activity.shown<ScheduleDayPagerFragment>(R.id.scheduleOnDayViewPager) != null })
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        assertTrue("staffs filter", settle { activity.shown<StaffsFilterFragment>(R.id.scheduleFilterRecyclerView) != null })
        // Dismissed so it no longer covers the schedule before the action button is clicked.
        activity.shown<StaffsFilterFragment>(R.id.scheduleFilterRecyclerView)!!.dismiss()
        activity.findViewById<View>(R.id.scheduleActionButton).performClick()
        assertTrue("schedule actions", settle { activity.shown<ScheduleActionFragment>(R.id.workTimeButton) != null })
        activity.shown<ScheduleActionFragment>(R.id.workTimeButton)!!.view!!.findViewById<View>(R.id.workTimeButton).performClick()
        assertTrue("work time editor", settle { activity.shown<WorkTimeEditorFragment>(R.id.workTimeEditListView) != null })
    }
}
