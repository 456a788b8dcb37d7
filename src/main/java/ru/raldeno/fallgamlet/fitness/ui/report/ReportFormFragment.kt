/*
 * Shows a report-settings form whose fields mirror the view model's view state; taps open pickers
 * and dialogs whose results go back through the view model's setters, and observers then redraw
 * the affected field. The binding exists only between onViewCreated and onDestroyView, so every
 * field getter must be used inside that window. Observers are attached in onActivityCreated, after
 * the binding is set. The apply button first asks for storage permissions, and a finished report
 * file arrives through the reportFile observer, which turns it into a content URI and opens it in
 * the document viewer.
 */
package ru.raldeno.fallgamlet.fitness.ui.report

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ReportFormFragmentBinding
import ru.raldeno.fallgamlet.fitness.domain.model.dto.SimpleItemDto
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.models.args.WebViewArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.start.OnToolbarInteractionListener
import ru.raldeno.fallgamlet.fitness.utils.reactive.mapToBoolean
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import java.io.File
import javax.inject.Inject

class ReportFormFragment() : DaggerBaseFragment(R.layout.report_form_fragment) {

    @Inject lateinit var viewModel: ReportFormViewModel
    @Inject lateinit var router: RouterFacade

    private var _binding: ReportFormFragmentBinding? = null
    /**
     * Throws a NullPointerException if touched before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val applyButton get() = binding.applyButton
    private val blockView get() = binding.block.root
    private val reportFormActivityTypeField get() = binding.reportFormActivityTypeField
    private val reportFormColumnsField get() = binding.reportFormColumnsField
    private val reportFormEndTimeField get() = binding.reportFormEndTimeField
    private val reportFormFormatTypeField get() = binding.reportFormFormatTypeField
    private val reportFormStaffField get() = binding.reportFormStaffField
    private val reportFormStartTimeField get() = binding.reportFormStartTimeField
    private val reportFormUnitField get() = binding.reportFormUnitField
    private val toolbar get() = binding.appbar.toolbar

    /**
     * Full weekday name, two-digit day, short month name and four-digit year, using the device's
     * default locale.
     */
    private val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy")

    /**
     * Any unknown or null code yields an empty string, so the field is shown blank rather than
     * keeping stale text.
     */
    private fun getActivityTypeTitle(v: String?): String = when (v) {
        "personal" -> getString(R.string.report_activity_type_personal)
        "group" -> getString(R.string.report_activity_type_group)
        "all" -> getString(R.string.report_activity_type_all)
        else -> ""
    }

    /**
     * An unknown code still adds an entry, so a list holding "Date" and an unknown code renders as
     * the Date title followed by ", " and nothing.
     */
    private fun getColumnTitle(v: String): String = when (v) {
        "Service" -> getString(R.string.report_column_services)
        "Date" -> getString(R.string.report_column_dates)
        "Clients" -> getString(R.string.report_column_clients)
        else -> ""
    }

    private fun getFileUri(
        file: File?
    ): Uri? {
        // Returns null if there is no file or the fragment is detached, and the caller then does
        // nothing.
        if (file == null) return null

        val context = context ?: return null
        // The authority must match a FileProvider declared in the manifest; a file outside that
        // provider's configured paths makes this call throw IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            "ru.raldeno.fallgamlet.fitness.fileprovider",
            file
        )
    }

    private fun getFormatTitle(v: String?): String = when (v) {
        "pdf" -> getString(R.string.report_format_pdf)
        "xls" -> getString(R.string.report_format_xls)
        "html" -> getString(R.string.report_format_html)
        else -> ""
    }

    fun onActivityTypeChanged(v: String?) {
        reportFormActivityTypeField.text = getActivityTypeTitle(v)
    }

    private fun onActivityTypeFieldPressed() {
        val selectedType = viewModel.viewState.activityType.value
        val items = listOf(
            "personal" to getString(R.string.report_activity_type_personal),
            "group" to getString(R.string.report_activity_type_group),
            "all" to getString(R.string.report_activity_type_all)
        )
        // Gives -1 when the current value is null or not in the list, so the dialog opens with
        // nothing checked.
        val selectedPos = items.indexOfFirst { t -> t.first == selectedType }

        showDialogForSelectItem(items, selectedPos) { i -> viewModel.setActivityType(i) }
    }

    private fun onApplyButtonPressed() {
        // RxPermissions emits one combined result, true only if both permissions are granted, and
        // the report is requested only in that case.
        RxPermissions(this)
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .doOnNext {
                if (it) {
                    viewModel.apply()
                }
            }
            .mapToBoolean()
            .subscribeDisposable()
    }

    fun onColumnsChanged(v: List<String>?) {
        // A null list clears the field.
        reportFormColumnsField.text = v?.joinToString(", ") { getColumnTitle(it) } ?: ""
    }

    private fun onColumnsFieldPressed() {

        // Previously chosen codes become the initial checked flags (the third value of each
        // Triple).
        val selectedIds = viewModel.viewState.columns.value ?: emptyList()
        val items = listOf(
            "Clients" to getString(R.string.report_column_clients),
            "Date" to getString(R.string.report_column_dates),
            "Service" to getString(R.string.report_column_services),
        ).map { t -> Triple(t.first, t.second, selectedIds.contains(t.first)) }

        showDialogForMultiSelectItem(items) { list ->
            viewModel.setColumns(list)
        }
    }

    fun onFormatChanged(v: String?) {
        reportFormFormatTypeField.text = getFormatTitle(v)
    }

    private fun onFormatTypeFieldPressed() {
        val selectedFormat = viewModel.viewState.format.value
        val items = listOf(
            "pdf" to getString(R.string.report_format_pdf),
            "xls" to getString(R.string.report_format_xls),
            "html" to getString(R.string.report_format_html)
        )
        val selectedPos = items.indexOfFirst { t -> t.first == selectedFormat }

        showDialogForSelectItem(items, selectedPos) { i -> viewModel.setFormat(i) }
    }

    fun onReportFileChanged(file: File?) {
        val fileUri = getFileUri(file) ?: return
        // Clearing the value matters because LiveData replays its last value to a new observer;
        // without this, coming back to a recreated view would open the viewer again. The resulting
        // null emission returns early at the line above.
        viewModel.viewState.reportFile.value = null

        router.navigateToDocViewer(
            WebViewArgs(
                url = fileUri.toString(),
                title = getString(R.string.page_title_report)
            )
        )
    }

    fun onStaffChanged(v: SimpleItemDto?) {
        reportFormStaffField.text = v?.title
    }

    fun onTimeEndChanged(h: LocalDateTime?) {
        // A null value leaves the previous text in place, unlike unit and staff, which clear it.
        if (h != null) {
            reportFormEndTimeField.text = h.format(dateTimeFormat)
        }
    }

    fun onTimeStartChanged(h: LocalDateTime?) {
        if (h != null) {
            reportFormStartTimeField.text = h.format(dateTimeFormat)
        }
    }

    fun onUnitChanged(v: SimpleItemDto?) {
        reportFormUnitField.text = v?.title
    }

    private fun showDateSelection(
        time: LocalDateTime,
        handler: (h: LocalDateTime) -> Unit = {},
    ) {
        // The picker works with zero-based months
        DatePickerDialog.newInstance({ dateDialog, year, month, day ->
            dateDialog.dismissAllowingStateLoss()
            // The picker's zero-based month is shifted back, so 0 becomes January. withMonth runs
            // before withDayOfMonth: if the start date is the 31st and February is picked,
            // withMonth first clamps the day to February's last day, and then the chosen day is
            // applied. The time of day is kept.
            val resultTime = time.withYear(year)
                .withMonth(month + 1)
                .withDayOfMonth(day)
            handler.invoke(resultTime)
        }, time.year, time.monthValue - 1, time.dayOfMonth)
            .apply {
                setThemeDark(true)
                // Shown with an empty tag in the child fragment manager.
                show(this@ReportFormFragment.childFragmentManager, "")
            }
    }

    private fun <T> showDialogForMultiSelectItem(
        items: List<Triple<T, String, Boolean>>,
        handler: (h: List<T>) -> Unit,
    ) {
        context?.also { ctx ->
            val itemsTitles = items.map { it.second }
                .toTypedArray()
            // This array is changed in place by the checkbox listener and read only when OK is
            // pressed, so Cancel throws the edits away.
            val selectedList = items.map { it.third }
                .toBooleanArray()

            AlertDialog.Builder(ctx)
                .setMultiChoiceItems(itemsTitles, selectedList) { _, which, isChecked ->
                    selectedList[which] = isChecked
                }
                .setPositiveButton(R.string.OK) { d, _ ->
                    d.dismiss()
                    // The result keeps list order, not click order: checking Service and then
                    // Clients yields Clients, Service.
                    val list = items.filterIndexed { index, s -> selectedList[index] }
                        .map { t -> t.first }
                    handler.invoke(list)
                }
                .setNegativeButton(R.string.mdtp_cancel) { d, _ -> d.dismiss() }
                .show()
        }
    }

    /**
     * A selected value of -1 opens the dialog with nothing checked.
     */
    private fun <T> showDialogForSelectItem(
        items: List<Pair<T, String>>,
        selected: Int = -1,
        handler: (h: T) -> Unit,
    ) {
        context?.also { ctx ->
            val itemsTitles = items.map { it.second }
                .toTypedArray()

            AlertDialog.Builder(ctx)
                .setSingleChoiceItems(itemsTitles, selected) { d, which ->
                    d.dismiss()
                    // There is no confirm button: a tap dismisses the dialog and reports the
                    // choice at once.
                    handler.invoke(items[which].first)
                }
                .show()
        }
    }

    fun initViewStateObservers() {
        viewModel.viewState.run {

            // Error and loading live data are passed to the base fragment, which drives onLoading.
            setErrorLive(error)
            setLoadingLive(loading)

            timeStart.observe(viewLifecycleOwner) { onTimeStartChanged(it) }
            timeEnd.observe(viewLifecycleOwner) { onTimeEndChanged(it) }
            unit.observe(viewLifecycleOwner) { onUnitChanged(it) }
            staff.observe(viewLifecycleOwner) { onStaffChanged(it) }
            activityType.observe(viewLifecycleOwner) { onActivityTypeChanged(it) }
            format.observe(viewLifecycleOwner) { onFormatChanged(it) }
            columns.observe(viewLifecycleOwner) { onColumnsChanged(it) }

            // Only a non-null file leads to navigation, as handled in onReportFileChanged.
            reportFile.observe(viewLifecycleOwner) { onReportFileChanged(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding is already set by now, because onViewCreated runs before onActivityCreated,
        // so observer callbacks can write to the fields safely.
        initViewStateObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoading(loading: Boolean?) {
        // A null value counts as not loading and hides the blocking overlay.
        blockView.isVisible = loading == true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the document viewer or another screen.
        viewModel.loadData()
        (activity as? OnToolbarInteractionListener)?.apply {
            onSetToolbar(toolbar)
            onSetToolbarTitleVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ReportFormFragmentBinding.bind(view)

        ToolbarHelper(toolbar)
            .setTitle(R.string.page_title_report)
            .setNavigationOnClickListener { viewModel.cancel() }

        reportFormStartTimeField.setOnClickListener {
            // With no start time set yet, the picker opens on the current date.
            showDateSelection(viewModel.viewState.timeStart.value ?: LocalDateTime.now()) {
                viewModel.setTimeStart(it)
            }
        }
        reportFormEndTimeField.setOnClickListener {
            showDateSelection(viewModel.viewState.timeEnd.value ?: LocalDateTime.now()) {
                viewModel.setTimeEnd(it)
            }
        }
        reportFormUnitField.setOnClickListener {
            // Unit and staff choices are left to the view model, and the results come back through
            // the unit and staff observers.
            viewModel.onChooseUnitActivated()
        }
        reportFormStaffField.setOnClickListener {
            viewModel.onChooseStaffActivated()
        }
        reportFormActivityTypeField.setOnClickListener { onActivityTypeFieldPressed() }
        reportFormFormatTypeField.setOnClickListener { onFormatTypeFieldPressed() }
        reportFormColumnsField.setOnClickListener {
            onColumnsFieldPressed()
        }
        // The view model is not called directly here; the permission check comes first.
        applyButton.setOnClickListener {
            onApplyButtonPressed()
        }
    }
}
