/*
 * Runs the report feature end to end on AppTestBase's sign-in and server helpers: open the form
 * from the side menu, set values through its dialogs, apply, answer the storage permission prompt,
 * then check the viewer fragment and the file written to the external cache. Permission prompts
 * are answered by taking the request intent the activity started, granting or denying its names on
 * the shadow application and returning the result to the activity. Dialogs and fragment changes
 * complete asynchronously, so each step is followed by settle. The @Before hook clears
 * FileProvider's static root cache so each test's folders are resolved anew.
 */
package ru.raldeno.fallgamlet.fitness.report

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.report.DocsViewerFragment
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment
import ru.raldeno.fallgamlet.fitness.ui.views.XlsSheetView
import java.io.File

/** The report form from the side menu and the viewer it opens. */
@RunWith(RobolectricTestRunner::class)
class ReportTest : AppTestBase() {

    /** FileProvider keeps the folders it resolved in a static cache, and each test has other folders. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * A denial on the first apply must leave the form open with no report call and no file;
     * granting on the second apply fetches the PDF and shows it in the viewer.
     */
    @Test
    fun applyAsksStoragePermissionsAndOpensTheFetchedReport() {
        val activity = openReportForm()
        // Defaults after opening: the chosen club, the signed-in trainer and PDF as the format.
        assertEquals(listOf("Фитнес-клуб «Центр»", "Петров Иван", "PDF"),
            listOf(field(activity, R.id.reportFormUnitField), field(activity, R.id.reportFormStaffField),
                field(activity, R.id.reportFormFormatTypeField)))
        // Switching the trainer makes the report name the second trainer, which the PDF text check
        // below relies on.
        activity.findViewById<View>(R.id.reportFormStaffField).performClick()
        chooseInSingleChoice(activity, "Сидорова Мария")
        assertEquals("Сидорова Мария", field(activity, R.id.reportFormStaffField))

        activity.findViewById<View>(R.id.applyButton).performClick()
        // Both storage permissions come in one prompt, in this order.
        assertEquals(listOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
            answerPermissionPrompt(activity, grant = false))
        // A full second gives any report call made after the denial time to appear in the server
        // output.
        settle(1000)
        assertTrue(current(activity) is ReportFormFragment)
        assertTrue(server.output().none { "GetReportAppointments" in it })
        val file = File(activity.externalCacheDir, "appointments_report.pdf")
        assertFalse(file.exists())

        activity.findViewById<View>(R.id.applyButton).performClick()
        answerPermissionPrompt(activity, grant = true)
        // Up to 20 seconds for the fetch, the decode and the switch to the viewer.
        assertTrue(settle(20000) { current(activity) is DocsViewerFragment })
        val pdfView = activity.findViewById<PDFView>(R.id.docsViewerPdfView)
        assertTrue(pdfView.isShown)
        // The viewer loads the report through the app's FileProvider under the external_cache
        // root, not by a file path.
        assertEquals(Uri.parse("content://ru.raldeno.fallgamlet.fitness.fileprovider/external_cache/appointments_report.pdf"),
            pdfView.documentUri)
        // the stand-in's PDF of the sub-trainer's one appointment so far this month (its text is transliterated)
        val text = file.readText(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF") && "Sidorova Mariya" in text && "Total: 1" in text)
    }

    @Test
    fun viewerShowsTheXlsGridAndSendsTheFile() {
        val activity = openReportForm()
        // Starting three days back puts the appointments of two days ago and of today inside the
        // period.
        val start = LocalDate.now().minusDays(3)
        activity.findViewById<View>(R.id.reportFormStartTimeField).performClick()
        settle(300)
        // The date picker is a child of the form fragment, so it is looked up there and not in the
        // activity.
        val picker = current(activity)!!.childFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        // The picker's month is zero-based, hence the minus one.
        picker.onDayOfMonthSelected(start.year, start.monthValue - 1, start.dayOfMonth)
        picker.dialog!!.findViewById<View>(R.id.mdtp_ok).performClick()
        chooseInDialog(activity, R.id.reportFormActivityTypeField, 0)   // personal
        chooseInDialog(activity, R.id.reportFormFormatTypeField, 1)     // xls
        activity.findViewById<View>(R.id.reportFormColumnsField).performClick()
        settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            listView.performItemClick(null, 0, 0L)                      // uncheck "clients"
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(300)
        // The columns field shows the remaining columns by their localized labels, while the
        // grid's header row below reads Date and Service.
        assertEquals(listOf(start.format(DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy")),
            activity.getString(R.string.report_activity_type_personal), "Excel (XLS)", "Даты, Услуги"),
            listOf(R.id.reportFormStartTimeField, R.id.reportFormActivityTypeField, R.id.reportFormFormatTypeField,
                R.id.reportFormColumnsField).map { field(activity, it) })

        activity.findViewById<View>(R.id.applyButton).performClick()
        answerPermissionPrompt(activity, grant = true)
        assertTrue(settle(20000) { current(activity) is DocsViewerFragment })
        val grid = activity.findViewById<XlsSheetView>(R.id.docsViewerXlsView)
        assertTrue(grid.isShown && !activity.findViewById<View>(R.id.docsViewerPdfView).isShown)
        // Each row is read as its cells' contents; the empty row between title and header comes
        // back as an empty list.
        val sheet = grid.sheet!!
        val rows = (0 until sheet.rows).map { r -> sheet.getRow(r).map { it.contents } }
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // tr-1's personal, not cancelled appointments of the period: two days ago 10:00 and today 09:00
        assertEquals(listOf(
            listOf("Фитнес-клуб «Центр»: Петров Иван, ${start.format(day)} - ${LocalDate.now().format(day)} (personal)"),
            listOf(),
            listOf("Date", "Service"),
            listOf("${LocalDate.now().minusDays(2).format(day)} 10:00", "Персональная тренировка"),
            listOf("${LocalDate.now().format(day)} 09:00", "Персональная тренировка")), rows)

        // Both the open and the share intents must point at this content URI, not at the cache
        // file path.
        val url = Uri.parse("content://ru.raldeno.fallgamlet.fitness.fileprovider/external_cache/appointments_report.xls")
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // Each toolbar action starts a chooser, and the intent wrapped inside it is what gets
        // checked.
        val sent = listOf(R.id.action_open, R.id.action_share).map { item ->
            menu.performIdentifierAction(item, 0)
            // nextStartedActivity removes the intent from the queue, so each action yields its own
            // chooser.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_SEND), sent.map { it.action })
        assertEquals(listOf(url, url), sent.map { it.data })
        assertEquals(url, sent[1].getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Both intents grant read access, which the receiving app needs to read through the
        // content URI.
        assertTrue(sent.all { it.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0 })
    }

    /** Signs in, answers the start-up notification prompt, picks club-1 and opens "Report" from the side menu. */
    private fun openReportForm(): FragmentActivity {
        // The first prompt after sign-in asks for notifications; denying it also consumes it from
        // the start queue.
        val activity = signIn().get()
        answerPermissionPrompt(activity, grant = false)
        val drawer = activity.findViewById<DrawerLayout>(R.id.splashDrawerLayout)
        // Opening without animation makes the drawer usable at once.
        drawer.openDrawer(GravityCompat.START, false)
        val units = activity.findViewById<RecyclerView>(R.id.sideMenuUnitListView)
        // Re-queried on each call because the list binds its rows asynchronously.
        fun club() = (0 until units.childCount).map { units.getChildAt(it) }.firstOrNull { "Фитнес-клуб «Центр»" in visibleTexts(it) }
        assertTrue(settle { club() != null })
        club()!!.performClick()
        drawer.openDrawer(GravityCompat.START, false)
        val report = activity.findViewById<View>(R.id.sideMenuReportButton)
        // The report entry is waited for until it is shown before clicking it.
        assertTrue(settle { report.isShown })
        report.performClick()
        // A filled staff field means the form has loaded its data, not only been attached.
        assertTrue(settle { current(activity) is ReportFormFragment && field(activity, R.id.reportFormStaffField).isNotEmpty() })
        return activity
    }

    /**
     * The fragment currently shown in the activity's main content container.
     */
    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.splashContentFragment)

    /**
     * Each form field is a compound view whose value sits in its inner textView.
     */
    private fun field(activity: Activity, id: Int) =
        activity.findViewById<View>(id).findViewById<TextView>(R.id.textView).text.toString()

    /**
     * Clicks a field and picks the row at position in the list of the latest AlertDialog, so it
     * relies on that field's dialog being the newest one shown.
     */
    private fun chooseInDialog(activity: Activity, fieldId: Int, position: Int) {
        activity.findViewById<View>(fieldId).performClick()
        settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
        settle(300)
    }

    /**
     * Waits for the single-choice fragment to have a view, clicks the only row whose visible text
     * contains the title, then waits for the fragment to close.
     */
    private fun chooseInSingleChoice(activity: FragmentActivity, title: String) {
        settle { activity.supportFragmentManager.fragments.any { it is SingleChoiceDialogFragment && it.view != null } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SingleChoiceDialogFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.listView)
        (0 until list.childCount).map { list.getChildAt(it) }.single { title in visibleTexts(it) }.performClick()
        // Waiting for the dialog fragment to be gone keeps the next step from acting while it is
        // still attached.
        settle { activity.supportFragmentManager.fragments.none { it is SingleChoiceDialogFragment } }
    }

    /**
     * Answers the runtime-permission prompt the activity has open as the platform does with the
     * user's choice: the permissions are granted or denied, then the result goes back to the activity.
     */
    private fun answerPermissionPrompt(activity: Activity, grant: Boolean): List<String> {
        settle(300)
        // Drains the started-for-result queue and takes the last permission request in it; earlier
        // entries are consumed and dropped.
        val prompt = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .map { it.intent }.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val app = shadowOf(activity.application)
        // Granting or denying on the shadow application makes later permission checks agree with
        // the result sent back.
        if (grant) app.grantPermissions(*names) else app.denyPermissions(*names)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result carries the same names and one grant state per name, the shape the platform's
        // permission activity returns.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        settle(300)
        // The asked names are returned so a test can check which permissions were requested.
        return names.toList()
    }
}
