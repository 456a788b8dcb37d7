/*
 * Screen for choosing a day and time slots, built from a horizontal strip of days and a grid of
 * time slots grouped into titled sections. User actions go to the view model: picking a day,
 * tapping a slot, applying, picking a unit and closing. Values from viewModel.viewState flow back
 * through the on…Changed methods, which redraw the views. onViewCreated binds the layout and
 * creates both adapters. onActivityCreated then sets the start date and subscribes the observers,
 * so the adapters already exist when the first values arrive. The binding is dropped in
 * onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.util.Calendar
import java.util.Date

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.WorktimeEditorFragmentBinding
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.ChoosableDayRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.WorkTimeListAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.helpers.WeekDaysHelper
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableDate
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableDto
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableGroup
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTypeGroupType
import ru.raldeno.fallgamlet.fitness.ui.models.args.WorkTimeEditArgs
import ru.raldeno.fallgamlet.fitness.ui.views.LinearLayoutPagerManager
import ru.raldeno.fallgamlet.fitness.ui.views.SnapToBlock
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class WorkTimeEditorFragment : DaggerBaseFragment(R.layout.worktime_editor_fragment) {

    companion object {
        const val ARG_WORK_TIME = "arg_work_time"

        /**
         * A null args value gives an empty bundle. argsWorkTime then uses a default
         * WorkTimeEditArgs() whenever fromBundle returns null.
         */
        fun newInstance(args: WorkTimeEditArgs?): WorkTimeEditorFragment {
            return WorkTimeEditorFragment().apply {
                arguments = args?.toBundle() ?: Bundle.EMPTY
            }
        }
    }

    private lateinit var daysAdapter: ChoosableDayRecyclerAdapter
    private lateinit var timeListAdapter: WorkTimeListAdapter
    /**
     * The arguments bundle is parsed again on every read, so each use of this property builds a
     * new object.
     */
    private val argsWorkTime: WorkTimeEditArgs get() = WorkTimeEditArgs.fromBundle(arguments) ?: WorkTimeEditArgs()
    private var _binding: WorktimeEditorFragmentBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView. Every view accessor below reads
     * through it, so they are only valid while the view exists.
     */
    private val binding: WorktimeEditorFragmentBinding
        get() = _binding!!

    private val workTimeEditSelectedDateView: AppCompatTextView get() = binding.workTimeEditSelectedDateView
    private val workTimeEditApplyButton: MaterialButton get() = binding.workTimeEditApplyButton
    private val workTimeEditToolbar: Toolbar get() = binding.workTimeEditToolbar
    private val workTimeEditBlockView: FrameLayout get() = binding.workTimeEditBlockView.root
    private val workTimeEditListView: RecyclerView get() = binding.workTimeEditListView
    private val workTimeEditToolbarTitleIconView: AppCompatImageView get() = binding.workTimeEditToolbarTitleIconView
    private val workTimeEditToolbarSubtitleView: AppCompatTextView get() = binding.workTimeEditToolbarSubtitleView
    private val workTimeEditToolbarTitleLayout: ConstraintLayout get() = binding.workTimeEditToolbarTitleLayout
    private val workTimeEditDayListView: RecyclerView get() = binding.workTimeEditDayListView

    lateinit var viewModel: WorkTimeEditorViewModel

    /**
     * Builds the day list from the earlier of the argument date and now up to the later of the two
     * plus six weeks. For example, an argument date ten days ago gives the range from that date to
     * now plus six weeks. A future argument date gives the range from now to that date plus six
     * weeks.
     */
    private fun getDates(): List<ChoosableDate> {

        val intervalStart = argsWorkTime.date
        val intervalEnd = Date()

        // When both dates are equal, both expressions pick intervalEnd.
        val startDate: Date = if (intervalStart.before(intervalEnd)) intervalStart else intervalEnd

        val endDate: Date = if (!intervalStart.after(intervalEnd)) intervalEnd else intervalStart

        val end = Calendar.getInstance()
        end.time = endDate
        end.add(Calendar.WEEK_OF_YEAR, 6)

        return WeekDaysHelper.instance
            .getFullWeekDates(startDate, end.time)
            .map {
                // The value is true for today and every later day and is handed over as isEnabled,
                // so only days strictly before today are shown disabled.
                val disabled = DateTimeUtils.isEqualsByDay(it, intervalEnd) || it.after(intervalEnd)
                ChoosableDate(it, disabled)
            }
            .toList()
    }

    /**
     * Divides the screen width in dp by a minimum cell width of 90 dp and drops the fraction. For
     * example, 1080 px at density 2.625 is about 411 dp, and 411 / 90 gives 4 columns.
     */
    private fun getListColumnCount(): Int {
        val metrics = workTimeEditListView.context.resources.displayMetrics
        val itemMinWidth = 90
        return (metrics.widthPixels / metrics.density / itemMinWidth).toInt()
    }

    private fun getSection(group: WorkTimeSelectableGroup): WorkTimeListAdapter.SectionItem {
        return WorkTimeListAdapter.SectionItem(getSectionTitle(group.type), group.items)
    }

    /**
     * Any type other than the three known ones gets an empty section title.
     */
    private fun getSectionTitle(@WorkTypeGroupType type: String): String {
        return when (type) {
            "morning" -> getString(R.string.morning)
            "afternoon" -> getString(R.string.afternoon)
            "evening" -> getString(R.string.evening)
            else -> ""
        }
    }

    private fun initDayListAdapter() {
        // viewType is ignored, so every cell is inflated from day_item.
        daysAdapter = ChoosableDayRecyclerAdapter { parent, viewType ->
            val view = LayoutInflater.from(parent.context).inflate(R.layout.day_item, parent, false)
            ChoosableDayRecyclerAdapter.DayViewHolder(view)
        }
        daysAdapter.setData(getDates())
        // Only a non-null selected item is forwarded, as its date. The second callback argument is
        // not used.
        daysAdapter.setListener(BaseRecyclerAdapter.OnAdapterListener { selectedItem, item ->
            selectedItem?.let { viewModel.setDate(it.time) }
        })
    }

    private fun initDayListView() {
        initDayListAdapter()
        // Horizontal and not reversed. SnapToBlock(1) below is attached to the same list.
        val manager = LinearLayoutPagerManager(context, RecyclerView.HORIZONTAL, false, 7)
        workTimeEditDayListView.layoutManager = manager
        workTimeEditDayListView.adapter = daysAdapter
        SnapToBlock(1)
            .attachToRecyclerView(workTimeEditDayListView)
    }

    private fun initTimeListView() {
        initTimesAdapter()

        val columnCount = getListColumnCount()
        val layoutManager = GridLayoutManager(context, columnCount)
        // The adapter and the RecyclerView get the same manager instance, so both work with one
        // grid.
        timeListAdapter.setLayoutManager(layoutManager)
        workTimeEditListView.layoutManager = layoutManager
        workTimeEditListView.adapter = timeListAdapter

        // The gap is 4 dp converted to pixels. With density 3 it is 12 px at the sides and 6 px
        // above and below each cell, plus the cell's own padding.
        val space = (4 * resources.displayMetrics.density).toInt()
        val bottomSpace = resources.getDimensionPixelSize(R.dimen.FabSizeWithMargin)
        workTimeEditListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // getChildAdapterPosition can return NO_POSITION (-1), which matches here only
                // when itemCount is 0.
                val isLast = when (parent.getChildAdapterPosition(view)) {
                    state.itemCount - 1 -> true
                    else -> false
                }
                val left = space + view.paddingLeft
                val top = space / 2 + view.paddingTop
                val right = space + view.paddingRight
                // the last item leaves room for the floating button
                val bottom = space / 2 + view.paddingBottom +
                        if (isLast) bottomSpace else 0

                outRect.set(left, top, right, bottom)
            }
        })
    }

    private fun initTimesAdapter() {
        timeListAdapter = WorkTimeListAdapter()
        // Every group received from viewState gets its header, even when it has no slots.
        timeListAdapter.shouldShowHeadersForEmptySections(true)
        timeListAdapter.shouldShowFooters(true)
        timeListAdapter.setItemListener { item ->
            onItemSelected(item)
        }
        // Called while no RecyclerView is attached to the adapter yet.
        timeListAdapter.notifyDataSetChanged()
    }

    private fun initToolbar() {
        ToolbarHelper.with(workTimeEditToolbar)
            .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
            .setNavigationOnClickListener {
                viewModel.close()
            }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops once the view is destroyed. The
     * error and loading streams are handed to the base class helpers.
     */
    private fun initViewStateObservers() {

        val viewState = viewModel.viewState

        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)

        viewState.date.observe(viewLifecycleOwner) {
            onDateChanged(it)
        }

        viewState.timeGroups.observe(viewLifecycleOwner) {
            onTimeGroupsChanges(it)
        }

        viewState.applyEnabled.observe(viewLifecycleOwner) { enabled ->
            onApplyEnabledChanged(enabled)
        }
        viewState.unitTitle.observe(viewLifecycleOwner) {
            onUnitTitleChanged(it)
        }
        viewState.units.observe(viewLifecycleOwner) {
            onUnitsChanged(it)
        }
    }

    private fun initViews() {
        initToolbar()
        initTimeListView()
        initDayListView()

        workTimeEditApplyButton.setOnClickListener {
            viewModel.apply()
        }
    }

    /**
     * Runs after onViewCreated, so the adapters used by the observers are already set. The start
     * date is pushed before the observers subscribe.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setDate(argsWorkTime.date)
        initViewStateObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null value counts as not loading. The block view is only shown while loading is true.
     */
    override fun onLoading(loading: Boolean?) {
        workTimeEditBlockView.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorktimeEditorFragmentBinding.bind(view)
        initViews()
    }

    /**
     * Null items are ignored, and only the slot's time is passed on.
     */
    private fun onItemSelected(item: WorkTimeSelectableDto?) {
        if (item == null) return
        viewModel.onTimeActivated(item.time)
    }

    /**
     * Every emission clears the adapter and rebuilds all sections. A null list leaves the grid
     * empty but still refreshes it.
     */
    fun onTimeGroupsChanges(groups: List<WorkTimeSelectableGroup>?) {
        timeListAdapter.clearAll()
        groups?.forEach { group ->
            timeListAdapter.addSection(getSection(group))
        }
        timeListAdapter.notifyDataSetChanged()
    }

    /**
     * A null date falls back to now. After the day is highlighted, the strip scrolls to the first
     * day of that date's week. If that day is not in the list, getPosition gives NO_POSITION and
     * the strip does not scroll.
     */
    fun onDateChanged(date: Date?) {
        val selectedTime = date ?: Date()
        val selectedDateName = DateTimeUtils.getDateNamed(selectedTime)
        workTimeEditSelectedDateView.text = selectedDateName

        daysAdapter.changeSelected(selectedTime)
        val firstDayOfSelectedTime = WeekDaysHelper.instance
            .getFirstDayOfWeek(selectedTime)
        val selectedDate = ChoosableDate(firstDayOfSelectedTime)
        val position: Int = daysAdapter.getPosition(selectedDate)
        if (position != RecyclerView.NO_POSITION) {
            workTimeEditDayListView.scrollToPosition(position)
        }
    }

    /**
     * The apply button is hidden, not just disabled, when the value is false or null.
     */
    fun onApplyEnabledChanged(enabled: Boolean?) {
        val visibility = if (enabled == true) View.VISIBLE else View.GONE
        workTimeEditApplyButton.visibility = visibility
    }

    fun onUnitTitleChanged(title: String?) {
        workTimeEditToolbarSubtitleView.text = title ?: ""
    }

    /**
     * The icon and the click on the title appear only when there is at least one unit. Otherwise
     * the listener is removed, so the title no longer opens the chooser.
     */
    fun onUnitsChanged(units: List<UnitDto>?) {
        val clubsExists = (units?.size ?: 0) > 0
        workTimeEditToolbarTitleIconView.visibility = if (!clubsExists) View.GONE else View.VISIBLE
        if (clubsExists) {
            workTimeEditToolbarTitleLayout.setOnClickListener {
                showUnitsForSelect()
            }
        } else {
            workTimeEditToolbarTitleLayout.setOnClickListener(null)
        }
    }

    /**
     * Reads the current LiveData value at click time, so the dialog lists the latest units. A null
     * or empty list shows nothing.
     */
    private fun showUnitsForSelect() {
        val clubs =
            viewModel.viewState.units.value
                ?: return
        if (clubs.isEmpty()) {
            return
        }

        AlertDialog.Builder(requireContext())
            .setItems(clubs.map { it.clubTitle ?: "" }.toTypedArray()) { dialog, which ->
                clubs.getOrNull(which)?.clubId?.also { clubId ->
                    viewModel.setUnit(clubId)
                }
                // The dialog closes after any pick, including a unit whose clubId is null, which
                // changes nothing. Units with a null title appear as blank rows.
                dialog.dismiss()
            }
            .setCancelable(true)
            .create()
            .show()
    }
}
