/*
 * Shows a screen for picking a day from a horizontal strip and then a time slot from a grid split
 * into sections. onCreate reads the arguments. onViewCreated binds the layout and builds both
 * lists. onActivityCreated passes the unit id and starting date to the view model and then starts
 * observing its state. The view model owns the selection: its selected date updates the header
 * text and the highlighted day, and its list of time groups rebuilds the grid, while taps on days
 * and enabled times are sent back to it.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ScreenChooseTimeBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.ChoosableDayRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.TimeAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper.Companion.helper
import ru.raldeno.fallgamlet.fitness.ui.helpers.WeekDaysHelper
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableDate
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTime
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTimeGroup
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTypeGroupType
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTimeArgs
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseTimeViewModel
import ru.raldeno.fallgamlet.fitness.ui.views.LinearLayoutPagerManager
import ru.raldeno.fallgamlet.fitness.ui.views.SnapToBlock
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class ChooseTimeFragment
    : DaggerBaseFragment(R.layout.screen_choose_time)
{
    companion object {

        /**
         * Arguments travel in the fragment's Bundle, so onCreate can rebuild them with
         * ChooseTimeArgs(arguments).
         */
        fun newInstance(args: ChooseTimeArgs) : ChooseTimeFragment {
            val fragment = ChooseTimeFragment()
            fragment.arguments = args.toBundle()
            return fragment
        }

    }

    // Must be assigned from outside before onActivityCreated runs, since that method uses it and
    // an unassigned lateinit throws on access.
    lateinit var viewModel : ChooseTimeViewModel
    // Non-null only between onViewCreated and onDestroyView; outside that window the binding
    // getter's !! throws.
    private var _binding : ScreenChooseTimeBinding? = null
    // Stays EMPTY until onCreate replaces it with the parsed arguments.
    private var args : ChooseTimeArgs = ChooseTimeArgs.EMPTY
    private lateinit var daysAdapter : ChoosableDayRecyclerAdapter
    private lateinit var timeAdapter : TimeAdapter

    //region inner implementation
    private fun createTimeListAdapter(): TimeAdapter {
        val adapter = TimeAdapter()
        adapter.shouldShowHeadersForEmptySections(true)
        adapter.shouldShowFooters(true)
        adapter.notifyDataSetChanged()

        // Time taps go through onItemSelected, which drops null and disabled items.
        adapter.setItemListener { item -> this.onItemSelected(item) }

        return adapter
    }

    // The range runs from the earlier of args.date and now to the later one plus six weeks. For
    // example, with args.date in the past, it runs from args.date to six weeks after today.
    // WeekDaysHelper then expands it to whole weeks, and every day is built with the flag set to
    // true.
    private fun getDates(): List<ChoosableDate> {
        val start: Date = args.date
        val now = Date()
        val firstDate: Date = if (start.before(now)) start else now
        var lastDate: Date = if (start.after(now)) start else now


        // Calendar.getInstance uses the device's default time zone and locale when adding the six
        // weeks.
        var calendar = Calendar.getInstance()
        calendar.time = lastDate
        calendar.add(Calendar.WEEK_OF_YEAR, 6)
        lastDate = calendar.time

        val dates: List<Date> = WeekDaysHelper.instance.getFullWeekDates(firstDate, lastDate)
        return dates.map { ChoosableDate(it, true) }
    }

    // The number of columns is the screen width in dp divided by 90, rounded down. For example,
    // 1080 px at density 3 gives 360 dp and 4 columns.
    private fun getListColumnCount(): Int {
        val displaymetrics: DisplayMetrics = timeListView.context.getResources().getDisplayMetrics()
        val dpWidth = displaymetrics.widthPixels / displaymetrics.density
        return (dpWidth / 90).toInt()
    }

    private fun getSection(timeGroup: ChoosableTimeGroup): TimeAdapter.SectionItem {
        val title = getSectionTitle(timeGroup.key)
        return TimeAdapter.SectionItem(title, timeGroup.items)
    }

    // A null key or any other unlisted key gives an empty title.
    private fun getSectionTitle(@WorkTypeGroupType string: String?): String {
        var title: String = ""
        if ("morning" == string) {
            title = getString(R.string.morning)
        } else if ("afternoon" == string) {
            title = getString(R.string.afternoon)
        } else if ("evening" == string) {
            title = getString(R.string.evening)
        }
        return title
    }

    private fun initDayListAdapter() {
        // Each day cell is inflated without attaching it to the parent, because RecyclerView
        // attaches it itself.
        this.daysAdapter = ChoosableDayRecyclerAdapter({ parent, viewType -> ChoosableDayRecyclerAdapter.DayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.day_item, parent, false)) })
        this.daysAdapter.setData(getDates())
        // A day tap only informs the view model; the highlight changes later, when the
        // selectedDate observer fires.
        this.daysAdapter.setListener(BaseRecyclerAdapter.OnAdapterListener { model: ChoosableDate?, position: Int ->
            if (model != null) {
                viewModel.setDate(model.time)
            }
        })
    }

    private fun initDayListView() {
        this.initDayListAdapter()

        val llManager = LinearLayoutPagerManager(context, RecyclerView.HORIZONTAL, false, 7)
        dayListView.layoutManager = llManager
        dayListView.adapter = this.daysAdapter

        val snapHelper = SnapToBlock(1);
        snapHelper.attachToRecyclerView(dayListView);
    }

    private fun initTimeListView() {
        this.timeAdapter = createTimeListAdapter()

        // Reads timeListView's context, so the binding must already exist, which is why this runs
        // after bind in onViewCreated.
        val columnsNum: Int = getListColumnCount()
        val manager: GridLayoutManager = GridLayoutManager(context, columnsNum)
        // The adapter and the RecyclerView share the same GridLayoutManager instance.
        this.timeAdapter.setLayoutManager(manager)
        timeListView.layoutManager = manager

        timeListView.adapter = this.timeAdapter

        // 4 dp converted to pixels, so density 2.5 gives 10 px. Each cell gets the full spacing on
        // its left and right and half of it above and below, each added to the cell's own padding.
        val spacing = (resources.displayMetrics.density * 4).toInt()
        timeListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val left = spacing + view.paddingLeft
                val right = spacing + view.paddingRight
                val top = spacing / 2 + view.paddingTop
                val bottom = spacing / 2 + view.paddingBottom
                outRect.set(left, top, right, bottom)
            }
        })
    }

    private fun initToolBar() {
        // The back arrow asks the view model to cancel instead of popping the fragment here.
        toolbar.helper()
            .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
            .setTitle(R.string.label_date_start)
            .setPopupTheme(R.style.AppTheme_PopupOverlay)
            .inflateMenu(R.menu.menu_empty)
            .setNavigationOnClickListener { viewModel.cancel() }
    }

    private fun initViewStateObservers() {
        val state = viewModel.viewState

        // The error and loading streams go to the base class, and loading changes come back
        // through onLoading.
        setErrorLive(state.error)
        setLoadingLive(state.loading)

        // Tied to viewLifecycleOwner so callbacks stop once the view is destroyed and never touch
        // a cleared binding.
        state.selectedDate.observe(viewLifecycleOwner, { date -> this.onSelectedDateChanged(date) })
        state.times.observe(viewLifecycleOwner, { list -> this.onTimesChanged(list) })
    }

    private fun onItemSelected(item: ChoosableTime?) {
        if (item != null && item.isEnabled) {
            viewModel.timeSelected(item.time)
        }
    }

    private val binding: ScreenChooseTimeBinding
    get() { return _binding!! }

    private val blockView: FrameLayout
    get() { return binding.blockView.root }

    private val dayListView: RecyclerView
    get() { return binding.dayListView }

    private val selectedDateView: AppCompatTextView
    get() { return binding.selectedDateView }

    private val timeListView: RecyclerView
    get() { return binding.listView }

    private val toolbar: Toolbar
    get() { return binding.appbar.toolbar }
    //endregion

    //region Live listeners
    private fun onSelectedDateChanged(date: Date?) {
        if (date == null) return
        val dateText = DateTimeUtils.getDateNamed(date)
        selectedDateView.text = dateText

        // When changeSelected returns false, the strip is left where it is. The strip only scrolls
        // when the selection actually changed.
        val changed = daysAdapter.changeSelected(date)
        if (!changed) return

        // The strip scrolls to the first day of the selected date's week. That day is found by
        // comparing ChoosableDate values, and -1 means it is not in the list.
        val firstDayOfWeek = WeekDaysHelper.instance.getFirstDayOfWeek(date)
        val firstChoosableDate = ChoosableDate(firstDayOfWeek)
        val position = daysAdapter.getPosition(firstChoosableDate)
        if (position != -1) {
            dayListView.scrollToPosition(position)
        }
    }

    private fun onTimesChanged(list: List<ChoosableTimeGroup>?) {
        if (list == null) return
        // The old sections are cleared and the change announced before the groups are added, then
        // the grid is refreshed once more.
        timeAdapter.clearAll()
        timeAdapter.notifyDataSetChanged()

        for (group in list) {
            timeAdapter.addSection(getSection(group))
        }
        timeAdapter.notifyDataSetChanged()
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The unit and the date are set before the observers attach, so the first observed state
        // already reflects the arguments.
        viewModel.setUnit(args.unitId)
        viewModel.setDate(args.date)
        initViewStateObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.args = ChooseTimeArgs(this.arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoading(loading: Boolean?) {
        // A null value counts as not loading and hides the block view.
        blockView.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScreenChooseTimeBinding.bind(view)
        // An empty click listener makes the root clickable, so taps on empty areas are consumed
        // and do not reach views beneath it.
        view.setOnClickListener{}

        initToolBar()
        initDayListView()
        initTimeListView()
    }

}
