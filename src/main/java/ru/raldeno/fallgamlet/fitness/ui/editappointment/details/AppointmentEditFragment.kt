/*
 * Shows and edits one appointment. It binds the layout, mirrors each LiveData field of
 * AppointmentEditViewModel into the toolbar, combo boxes, status buttons and the client list, and
 * sends every click, back press, menu action and barcode scan back to the view model. The setup
 * order matters. onCreate builds the client adapter listener and the mapper. onViewCreated binds
 * the views and wires them, and the list needs that listener. onActivityCreated passes the
 * argument key and item to the view model, then attaches the observers. The binding and the status
 * holder live only between onViewCreated and onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.data.BaseMapper
import ru.raldeno.fallgamlet.fitness.databinding.AppointmentEditFragmentBinding
import ru.raldeno.fallgamlet.fitness.databinding.BlockLayoutBinding
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.ui.choose.DividerItemDecorationLine
import ru.raldeno.fallgamlet.fitness.ui.editappointment.CustomerCodeHandler
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.ui.views.ComboBoxView
import ru.raldeno.fallgamlet.fitness.ui.views.StatusButtonHolder
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class AppointmentEditFragment :
    DaggerBaseFragment(R.layout.appointment_edit_fragment),
    CustomerCodeHandler {

    /**
     * Non-null only between onViewCreated and onDestroyView. The binding getter and every view
     * getter below go through it, so any of them used outside that window throws.
     */
    private var _binding: AppointmentEditFragmentBinding? = null

    private val binding: AppointmentEditFragmentBinding get() = _binding!!
    private val blockView: BlockLayoutBinding get() = binding.block
    private val toolbar: Toolbar get() = binding.appbar.toolbar
    private val toolbarTitleView: AppCompatTextView get() = binding.appbar.toolbarTitleView
    private val toolbarSubtitleView: AppCompatTextView get() = binding.appbar.toolbarSubtitleView
    private val toolbarSubtitleIconView: AppCompatImageView get() = binding.appbar.toolbarSubtitleIconView
    private val toolbarInnerLayout: ConstraintLayout get() = binding.appbar.toolbarInnerLayout
    private val cancellationReasonLabel: MaterialTextView get() = binding.content.cancellationReasonLabel
    private val cancellationReasonField: ComboBoxView get() = binding.content.cancellationReasonField
    private val staffLabel: MaterialTextView get() = binding.content.staffLabel
    private val staffField: ComboBoxView get() = binding.content.staffField
    private val serviceField: ComboBoxView get() = binding.content.serviceField
    private val roomField: ComboBoxView get() = binding.content.roomField
    private val timeStartField: ComboBoxView get() = binding.content.startTimeField
    private val durationField: ComboBoxView get() = binding.content.durationField
    private val clientAddButton: MaterialButton get() = binding.content.clientAddButton
    private val totalArrivedLabel: MaterialTextView get() = binding.content.labelTotalArrived
    private val totalArrivedField: ComboBoxView get() = binding.content.totalArrivedField
    private val clientListView: RecyclerView get() = binding.content.clientListView
    private val commentLabel: MaterialTextView get() = binding.content.commentLabel
    private val commentField: MaterialTextView get() = binding.content.commentField
    private val saveButton: MaterialButton get() = binding.saveButton

    /**
     * Registered as a field initializer because registerForActivityResult must run while the
     * fragment is being created. A null or blank scan result, such as a cancelled scan, is
     * ignored. Any other code goes through handleCustomerCodeEvent, the same entry point the
     * CustomerCodeHandler interface exposes.
     */
    private val barcodeScanningLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intentResult: IntentResult? = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
                val scanResult = intentResult?.contents
                if (!scanResult.isNullOrBlank()) {
                    handleCustomerCodeEvent(scanResult)
                }
            }

    private var statusButtonHolder: StatusButtonHolder? = null
    /**
     * Produces the weekday abbreviation, day number, full month name and four-digit year for the
     * toolbar title. The locale is fixed when the fragment is constructed.
     */
    private val dateFormatter: DateFormat = SimpleDateFormat("E, d MMMM yyyy", Locale.getDefault())

    lateinit var viewModel: AppointmentEditViewModel
    private lateinit var visitorToClientViewDtoMapper: BaseMapper<VisitorDto, ClientViewDto>
    private lateinit var clientAdapterListener: OnAdapterListener
    private lateinit var clientsAdapter: ClientRecyclerAdapter

    /**
     * The adapter calls this with a position. It reads the view model's current visitor list, not
     * the adapter's copy. A null list or a position past the end maps VisitorDto.EMPTY instead of
     * throwing.
     */
    private fun getClientViewDto(position: Int): ClientViewDto {
        val visitors: List<VisitorDto> = viewModel.viewState.visitors.value ?: emptyList()
        val dto = visitors.getOrElse(position) { VisitorDto.EMPTY }
        return visitorToClientViewDtoMapper.getItem(dto)
    }

    /**
     * Uses viewLifecycleOwner, so the observers are dropped when the view is destroyed and
     * attached again for a new view. The handlers touch views, so this must run after the binding
     * is set.
     */
    private fun initViewStateObservers() {
        with(viewModel.viewState) {
            setErrorLive(error)
            setLoadingLive(loading)

            message.observe(viewLifecycleOwner) { onMessage(it) }

            statusPlanedEnabled.observe(viewLifecycleOwner) { onStatusPlanedEnabledChanged(it) }
            statusDoneEnabled.observe(viewLifecycleOwner) { onStatusDoneEnabledChanged(it) }
            statusCanceledEnabled.observe(viewLifecycleOwner) {
                onStatusCanceledEnabledChanged(
                    it
                )
            }
            status.observe(viewLifecycleOwner) { onStatusChanged(it) }
            unit.observe(viewLifecycleOwner) { onUnitChanged(it) }
            staff.observe(viewLifecycleOwner) { onStaffChanged(it) }
            cancellationReason.observe(viewLifecycleOwner) { onCancellationReasonChanged(it) }
            service.observe(viewLifecycleOwner) { onServiceChanged(it) }
            room.observe(viewLifecycleOwner) { onRoomChanged(it) }
            start.observe(viewLifecycleOwner) { onStartChanged(it) }
            duration.observe(viewLifecycleOwner) { onDurationChanged(it) }
            arrivedCount.observe(viewLifecycleOwner) { onTotalArrivedChanged(it) }
            visitors.observe(viewLifecycleOwner) { onVisitorUpdate(it) }
            visitorAddEnabled.observe(viewLifecycleOwner) { onAddVisitorEnabledChanged(it) }
            comment.observe(viewLifecycleOwner) { onCommentChanged(it) }
            saveEnabled.observe(viewLifecycleOwner) { onSaveEnabledChanged(it) }
        }
    }

    /**
     * A null value counts as disabled. The same holds for the two handlers below.
     */
    private fun onStatusPlanedEnabledChanged(enabled: Boolean?) {
        statusButtonHolder?.setStatePlanedEnabled(enabled == true)
    }

    private fun onStatusDoneEnabledChanged(enabled: Boolean?) {
        statusButtonHolder?.setStateDoneEnabled(enabled == true)
    }

    private fun onStatusCanceledEnabledChanged(enabled: Boolean?) {
        statusButtonHolder?.setStateCanceledEnabled(enabled == true)
    }

    /**
     * If the holder has already been released in onDestroyView, both calls do nothing.
     */
    private fun onStatusChanged(field: Field<Int>?) {
        if (field == null) return

        statusButtonHolder?.setStatus(field.value)
        statusButtonHolder?.setEnabled(field.editEnable)
    }

    /**
     * The subtitle shows only when it is non-blank. The chevron icon and the click that opens the
     * unit chooser also need editEnable. Setting the listener to null stops an earlier chooser
     * listener from still firing once the field is no longer editable.
     */
    private fun onUnitChanged(field: Field<String>?) {
        if (field == null) return

        val visible = !field.value.isNullOrBlank()
        val clickable = visible && field.editEnable
        toolbarSubtitleView.text = field.value
        toolbarSubtitleView.visibility = if (visible) View.VISIBLE else View.GONE
        toolbarSubtitleIconView.visibility = if (clickable) View.VISIBLE else View.GONE

        if (clickable) {
            toolbarInnerLayout.setOnClickListener { viewModel.onChooseUnitActivated() }
        } else {
            toolbarInnerLayout.setOnClickListener(null)
        }
    }

    /**
     * Staff and its label are hidden whenever the value is blank, even if the field is editable.
     */
    private fun onStaffChanged(field: Field<String>?) {
        if (field == null) return

        val visible = !field.value.isNullOrBlank()
        staffField.setText(field.value)
        staffField.isEnabled = field.editEnable
        staffField.visibility = if (visible) View.VISIBLE else View.GONE
        staffLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike staff, visibility here follows editEnable alone, so a non-empty reason on a
     * non-editable field stays hidden.
     */
    private fun onCancellationReasonChanged(field: Field<String>?) {
        if (field == null) return

        cancellationReasonField.setText(field.value)
        cancellationReasonField.isEnabled = field.editEnable
        cancellationReasonField.visibility = if (field.editEnable) View.VISIBLE else View.GONE
        cancellationReasonLabel.visibility = if (field.editEnable) View.VISIBLE else View.GONE
    }

    private fun onRoomChanged(field: Field<String>?) {
        if (field == null) return

        roomField.setText(field.value)
        roomField.isEnabled = field.editEnable
    }

    private fun onServiceChanged(field: Field<String>?) {
        if (field == null) return

        serviceField.setText(field.value)
        serviceField.isEnabled = field.editEnable
    }

    /**
     * The one Date feeds two places: its date part goes into the toolbar title and its time part
     * into the start time field.
     */
    private fun onStartChanged(field: Field<Date>?) {
        if (field == null) return

        val dateString = dateFormatter.format(field.value)
        val timeString = DateTimeUtils.getTimeOnly(field.value)

        toolbarTitleView.text = dateString
        timeStartField.setData(timeString)
        timeStartField.isEnabled = field.editEnable
    }

    /**
     * count is passed both as the quantity that selects the plural form and as the format
     * argument.
     */
    private fun onDurationChanged(field: Field<Int>?) {
        if (field == null) return

        val count = field.value
        durationField.setText(
                resources.getQuantityString(R.plurals.plural_duration_minutes, count, count)
        )
        durationField.isEnabled = field.editEnable
    }

    /**
     * The label and the field are shown or hidden by editEnable, not by the count. A count of 0 is
     * still formatted.
     */
    private fun onTotalArrivedChanged(field: Field<Int>?) {
        if (field == null) return

        val count = field.value
        totalArrivedField.setData(resources.getQuantityString(R.plurals.plural_clients_count, count, count))
        totalArrivedLabel.visibility = if (field.editEnable) View.VISIBLE else View.GONE
        totalArrivedField.visibility = if (field.editEnable) View.VISIBLE else View.GONE
    }

    /**
     * A null list becomes an empty list. toMutableList hands the adapter its own copy, not the
     * LiveData's list.
     */
    private fun onVisitorUpdate(list: List<VisitorDto>?) {
        val visitors = list?.toMutableList() ?: mutableListOf()

        clientsAdapter.setData(visitors)
    }

    private fun onAddVisitorEnabledChanged(enabled: Boolean?) {
        // The scan menu item and the add button share one flag. The ?. skips the menu item when
        // the menu has no such entry.
        toolbar.menu.findItem(R.id.action_barcode)?.setVisible(enabled == true)
        clientAddButton.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    private fun onCommentChanged(field: Field<String>?) {
        if (field == null) return

        // Shown when editable, even if empty, so it can be filled in, or when it holds text. It is
        // hidden only when it is both read-only and blank.
        val visible = (field.editEnable || !field.value.isNullOrBlank())
        commentField.text = field.value
        commentField.isEnabled = field.editEnable
        commentField.visibility = if (visible) View.VISIBLE else View.GONE
        commentLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onSaveEnabledChanged(enabled: Boolean?) {
        saveButton.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    /**
     * The value is a string resource id, and 0 means no message. Setting it back to 0 before
     * showing stops the same Snackbar from reappearing when the observer fires again, for example
     * after the view is recreated. Without a view, the message stays pending.
     */
    private fun onMessage(messageRes: Int?) {
        val view = view ?: return
        if (messageRes != null && messageRes != 0) {
            viewModel.viewState.message.value = 0
            Snackbar.make(view, getString(messageRes), Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Each click only notifies the view model. Any chooser or change it triggers comes back
     * through the observed LiveData, not through these listeners.
     */
    private fun initClickEvents() {
        staffField.setOnClickListener { viewModel.onChooseStaffActivated() }
        serviceField.setOnClickListener { viewModel.onChooseServiceActivated() }
        roomField.setOnClickListener { viewModel.onChooseRoomActivated() }
        timeStartField.setOnClickListener { viewModel.onChooseTimeActivated() }
        cancellationReasonField.setOnClickListener { viewModel.onChooseCancellationActivated() }
        durationField.setOnClickListener { viewModel.onChooseDurationActivated() }
        clientAddButton.setOnClickListener { viewModel.onAddClientActivated() }
        totalArrivedField.setOnClickListener { viewModel.onTotalArrivedActivated() }
        commentField.setOnClickListener { viewModel.onCommentActivated() }
        saveButton.setOnClickListener { viewModel.onSaveActivated() }
    }

    /**
     * Each override keeps the base behaviour by calling super first, then forwards only the item
     * to the view model.
     */
    private fun createCustomerAdapterListener(): OnAdapterListener {
        return object : BaseClientAdapterListener() {
            override fun onItemArrivedPressed(item: VisitorDto, position: Int) {
                super.onItemArrivedPressed(item, position)
                viewModel.onArrivedActivated(item)
            }

            override fun onItemDeletePressed(item: VisitorDto, position: Int) {
                super.onItemDeletePressed(item, position)
                viewModel.onDeleteActivated(item)
            }

            override fun onItemPressed(item: VisitorDto, position: Int) {
                super.onItemPressed(item, position)
                viewModel.onVisitorActivated(item)
            }
        }
    }

    private fun initListView() {
        // clientAdapterListener must already exist from onCreate. Items are pulled by position
        // through getClientViewDto, so rows always show the mapped view model state.
        clientsAdapter = ClientRecyclerAdapter({ getClientViewDto(it) }, clientAdapterListener)
        clientListView.also { list: RecyclerView ->
            val context: Context = list.context
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val itemsAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
            val dividerItemDecoration = DividerItemDecorationLine(context, layoutManager.orientation)
            list.layoutManager = layoutManager
            list.itemAnimator = itemsAnimator
            list.addItemDecoration(dividerItemDecoration)

            list.adapter = clientsAdapter
        }
    }

    /**
     * The root takes focus so it receives key events. Back is acted on only at ACTION_UP, so one
     * press calls cancel once. Returning true consumes the event, and other keys return false and
     * pass through.
     */
    private fun initRootView(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Swallow clicks on the root so they do not fall through
        view.setOnClickListener { }
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                viewModel.cancel()
                true
            } else {
                false
            }
        }
    }

    /**
     * The navigation icon and the hardware back key both lead to viewModel.cancel.
     */
    private fun initToolbar() {
        ToolbarHelper(toolbar)
                .setPopupTheme(R.style.AppTheme_PopupOverlay)
                .setNavigationIcon(R.drawable.ic_clear_black_24dp, R.color.colorBgLight)
                .inflateMenu(R.menu.menu_appointment_edit)
                .setOnMenuItemClickListener { onMenuItemClick(it) }
                .setNavigationOnClickListener { viewModel.cancel() }
    }

    private fun initViews(view: View) {
        initRootView(view)
        initToolbar()

        // Wraps the three-state status button. Each selection is sent to the view model. The
        // holder is destroyed and cleared in onDestroyView.
        statusButtonHolder = StatusButtonHolder(view.findViewById(R.id.statusTripleButton)).apply {
            setListener { _, status -> viewModel.onStatusActivated(status) }
        }

        initClickEvents()
        initListView()
    }

    /**
     * For the scan item, the scanner is limited to one-dimensional barcode types, rotation stays
     * unlocked and the beep is off. The intent goes out through barcodeScanningLauncher, so the
     * result reaches its callback. Returning false for other items leaves them to default
     * handling.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_barcode -> {
                val intent = IntentIntegrator.forSupportFragment(this)
                        .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                        .setRequestCode(123)
                        .setOrientationLocked(false)
                        .setBeepEnabled(false)
                        .createScanIntent()
                barcodeScanningLauncher.launch(intent)
                true
            }
            else -> false
        }
    }

    /**
     * Runs after onViewCreated, so the views exist when the observers first deliver. A missing key
     * becomes "". The item is rebuilt from the same arguments that newInstance filled. setData is
     * called before the observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val key = arguments?.getString(ARG_KEY) ?: ""
        val item = AppointmentEditPrepareHelper.from(arguments).getItem()
        viewModel.setData(key, item)
        initViewStateObservers()
    }

    /**
     * The listener and the mapper are created once per fragment instance and survive view
     * recreation. The mapper's lambdas query viewModel only when a row is mapped, so viewModel
     * must be set by then, not at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientAdapterListener = createCustomerAdapterListener()

        val context = requireContext()
        visitorToClientViewDtoMapper = VisitorDtoToClientViewDtoMapper(
            context,
            { visitorDto ->
                viewModel.isArrivedChangeable(visitorDto)
            },
            { visitorDto ->
                viewModel.isDeletable(visitorDto)
            }
        )
    }

    /**
     * Dropping the binding and the holder keeps them from holding on to the destroyed view. After
     * this, the binding-based getters throw and any statusButtonHolder?. call does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        statusButtonHolder?.let {
            it.destroy()
            statusButtonHolder = null
        }
    }

    /**
     * A null value counts as not loading. While loading, the block overlay is visible over the
     * content.
     */
    override fun onLoading(loading: Boolean?) {
        blockView.blockView.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AppointmentEditFragmentBinding.bind(view)

        initViews(view)
    }

    /**
     * Both the scanner callback and outside callers of CustomerCodeHandler end here, and the code
     * is passed on unchanged.
     */
    override fun handleCustomerCodeEvent(code: String) {
        viewModel.onCustomerCodeActivated(code)
    }

    companion object {
        private val TAG = AppointmentEditFragment::class.java.simpleName

        private const val ARG_KEY = "arg_key"

        /**
         * The arguments start as the helper's bundle of the schedule item. A fresh random UUID
         * under ARG_KEY gives each new instance a distinct key, which onActivityCreated reads
         * back.
         */
        fun newInstance(data: ScheduleItemDto): AppointmentEditFragment {
            val fragment = AppointmentEditFragment()
            fragment.arguments = AppointmentEditPrepareHelper.from(data).bundle
            fragment.arguments?.putString(ARG_KEY, UUID.randomUUID().toString())
            return fragment
        }
    }
}
