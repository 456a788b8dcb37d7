/*
 * Runs the schedule screen: a toolbar with a date title, a vertical sliding pane holding a month
 * calendar, a content area that swaps between a day pager and a list pager, and a floating action
 * button. View-model state (date, filter flags, view type, edit permission) reaches the views
 * through LiveData observers, and again each time the options menu is prepared. The button's
 * visibility is tracked as a set of named reasons: sliding pane open, search bar expanded, editing
 * denied. The binding exists only between onViewCreated and onDestroyView, and every view accessor
 * at the end goes through it.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Date
import java.util.Locale

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ScheduleFragmentBinding
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleViewType
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.SearchMenuItemHelper
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment
import ru.raldeno.fallgamlet.fitness.ui.start.OnToolbarInteractionListener
import ru.raldeno.fallgamlet.fitness.ui.views.DateTitleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.views.FabShowReasonHolder
import ru.raldeno.fallgamlet.fitness.ui.views.VerticalSlidingPaneLayout
import ru.raldeno.fallgamlet.fitness.ui.views.ViewShowReasonHolder
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.hideKeyboard

class ScheduleFragment : DaggerBaseFragment(R.layout.schedule_fragment) {

    /**
     * Keys given to fabShowReasonHolder; each is added while its condition holds and removed when
     * the condition ends.
     */
    annotation class Reasons {
        companion object {
            var SLIDING_PANEL = "sliding_panel"
            var SEARCH_BAR = "search_bar"
            var ADD_DENIED = "add_denied"
        }
    }

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view tree; read only
     * through binding.
     */
    private var _binding: ru.raldeno.fallgamlet.fitness.databinding.ScheduleFragmentBinding? = null

    /**
     * Read by onActivityCreated, the button listener and the menu handlers; as a lateinit it must
     * be assigned before any of them run, or the read throws.
     */
    lateinit var viewModel: ScheduleViewModel

    private lateinit var dateTitleViewHolder: DateTitleViewHolder
    private lateinit var fabShowReasonHolder: FabShowReasonHolder

    /**
     * Last view type whose fragment was installed, so a repeated value does not recreate the
     * content fragment.
     */
    @ScheduleViewType
    private var scheduleViewType: String? = null

    /**
     * Runs after onViewCreated, so the binding, holders and viewLifecycleOwner already exist when
     * the observers are registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_schedule, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both actions collapse the search bar first, so it is not left expanded under the filter
     * dialog or after jumping to today.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                setSearchBarOpen(false)
                showScheduleFilter()
                true
            }

            R.id.action_totoday -> {
                setSearchBarOpen(false)
                toTodayActivated()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Collapses the search bar so it is not still expanded when the screen comes back.
     */
    override fun onPause() {
        setSearchBarOpen(false)
        super.onPause()
    }

    /**
     * Menu items may not exist when the observers first fire, since the handlers skip a missing
     * item; re-applying the current state here updates the items once the menu is ready.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        SearchMenuItemHelper(
            searchItem = menu.findItem(R.id.action_search),
            onQueryChanged = this::changeSearchFilter,
            onExpandChanged = { barVisible ->
                if (barVisible) {
                    // While the search bar is expanded, the button has a reason to hide.
                    fabShowReasonHolder.addReason(Reasons.SEARCH_BAR)
                } else {
                    fabShowReasonHolder.removeReason(Reasons.SEARCH_BAR)
                }
            }
        )

        applyDataFromViewState()
    }

    override fun onResume() {
        super.onResume()
        (activity as? OnToolbarInteractionListener)?.also { listener ->
            listener.onSetToolbar(scheduleToolbar)
            listener.onSetToolbarTitleVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ru.raldeno.fallgamlet.fitness.databinding.ScheduleFragmentBinding.bind(view)

        // Order matters: the pane listener set up in iniSlidingPaneLayout uses dateTitleViewHolder
        // and fabShowReasonHolder, so the holders and toolbar are initialised first.
        initViewListeners()
        initViewHolders()
        initToolbar()
        iniSlidingPaneLayout()
        initCalendarFragment()

        activity?.let { currentActivity ->
            currentActivity.hideKeyboard()
        }
    }

    private fun applyDataFromViewState() {
        // Reads current values directly; each handler copes with null (date and view type are
        // ignored, booleans count as false).
        viewModel.viewState.also { viewState ->
            onSelectDateChanged(viewState.date.value)
            onFilterEnableChanged(viewState.filterEnabled.value)
            setFilterMenuItemActivated(viewState.filterActivated.value)
            onScheduleViewTypeChanged(viewState.scheduleViewType.value)
        }
    }

    private fun getScheduleDayFragment(viewType: String): Fragment {
        // Only "schedule_day" selects the day pager; any other string selects the list pager.
        return if (viewType == "schedule_day") {
            ScheduleDayPagerFragment()
        } else {
            ScheduleListPagerFragment()
        }
    }

    private fun iniSlidingPaneLayout() {
        // The pane starts closed with dragging off; dragging is enabled only while fully open, so
        // it can be dragged shut but is opened only by tapping the title.
        scheduleSlidingPaneLayout.closePane()
        scheduleSlidingPaneLayout.setCanDrag(false)
        scheduleSlidingPaneLayout.setPanelSlideListener(object : VerticalSlidingPaneLayout.PanelSlideListener {
            override fun onPanelClosed(panel: View) {
                scheduleSlidingPaneLayout.setCanDrag(false)
            }

            override fun onPanelOpened(panel: View) {
                scheduleSlidingPaneLayout.setCanDrag(true)
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // An offset of 0 or below counts as closed. For example, at 0.3 the title gets
                // partial state 0.3, search is hidden and SLIDING_PANEL is added; back at 0 the
                // reason is removed and search returns.
                val closed = slideOffset <= 0f
                dateTitleViewHolder.setPartialState(slideOffset)
                setSearchMenuItemVisible(closed)

                if (closed) {
                    fabShowReasonHolder.removeReason(Reasons.SLIDING_PANEL)
                } else {
                    fabShowReasonHolder.addReason(Reasons.SLIDING_PANEL)
                }
            }
        })
    }

    private fun initCalendarFragment() {
        val fm = childFragmentManager

        val tag = MonthCalendarFragment::class.java.name
        // Looks up an existing calendar by its class-name tag, such as one the child manager
        // restored, before creating a new one.
        val fragment = (fm.findFragmentByTag(tag) as? MonthCalendarFragment)
            ?: MonthCalendarFragment.newInstance()

        (if (!fragment.isAdded) fm else null)?.beginTransaction()?.also { tr ->
            with(tr) {
                replace(R.id.scheduleMonthCalendar, fragment, tag)
                commit()
            }
        }
    }

    private fun initToolbar() {
        dateTitleViewHolder = DateTitleViewHolder(
            view = scheduleToolbarTitleView,
            listener = { sender ->
                scheduleSlidingPaneLayout.apply {
                    // Toggles the pane from the title holder's closed state.
                    if (sender.isClosed()) openPane() else closePane()
                }
            })

        // Starts closed to match the pane, which iniSlidingPaneLayout closes.
        dateTitleViewHolder.close()
    }

    private fun initViewHolders() {
        fabShowReasonHolder = FabShowReasonHolder(scheduleActionButton).apply {
            isHideWhenHasReasons = true
            // Added at once so the button stays hidden until editEnabled reports true.
            addReason(Reasons.ADD_DENIED)
        }
    }

    private fun initViewListeners() {
        // Root view takes clicks so they are not passed to views beneath it
        view?.setOnClickListener {

        }
        // Tapping the button is handed to the view model.
        scheduleActionButton.setOnClickListener {
            viewModel.scheduleActionActivated()
        }
    }

    private fun initViewState() {
        // error and loading are passed to the base-class helpers; the other observers use
        // viewLifecycleOwner and stop when the view is destroyed.
        viewModel.viewState.also { viewState ->
            setErrorLive(viewState.error)
            setLoadingLive(viewState.loading)

            viewState.date.observe(viewLifecycleOwner, this::onSelectDateChanged)
            viewState.filterEnabled.observe(viewLifecycleOwner, this::onFilterEnableChanged)
            viewState.filterActivated.observe(viewLifecycleOwner, this::setFilterMenuItemActivated)
            viewState.scheduleViewType.observe(viewLifecycleOwner, this::onScheduleViewTypeChanged)
            viewState.editEnabled.observe(viewLifecycleOwner, this::onEditEnabledChanged)
        }
    }

    private fun onEditEnabledChanged(enabled: Boolean?) {
        // Null counts as false, so with unknown permission the button stays hidden.
        val editEnabled = enabled == true
        if (editEnabled) {
            fabShowReasonHolder.removeReason(Reasons.ADD_DENIED)
        } else {
            fabShowReasonHolder.addReason(Reasons.ADD_DENIED)
        }
    }

    private fun onFilterEnableChanged(enabled: Boolean?) {
        scheduleToolbar.menu.findItem(R.id.action_filter)?.also { item ->
            item.isVisible = enabled == true
            item.isEnabled = enabled == true
        }
    }

    private fun onScheduleViewTypeChanged(scheduleViewType: String?) {
        if (scheduleViewType == null) return
        // applyDataFromViewState runs on every menu preparation, so this check stops it from
        // reinstalling a pager that an observer has already placed for the same type.
        if (scheduleViewType == this.scheduleViewType) return

        this.scheduleViewType = scheduleViewType

        val fragment = getScheduleDayFragment(scheduleViewType)
        childFragmentManager.beginTransaction().also { tr ->
            with(tr) {
                // Replaces the content without a tag or back stack entry, so Back does not return
                // to the previous pager.
                replace(R.id.scheduleDayContent, fragment)
                commit()
            }
        }
    }

    private fun onSelectDateChanged(date: Date?) {
        if (date == null) return

        val title = DateTimeUtils.getNamedMonthYear(date, Locale.getDefault())
        dateTitleViewHolder.setTitle(title)
        // Each new date collapses the pane, so choosing a day in the calendar closes it.
        scheduleSlidingPaneLayout.closePane()
    }

    private fun setFilterMenuItemActivated(activated: Boolean?) {
        val isActivated = activated == true

        // Filled icon while the filter is active, outline otherwise, null included.
        scheduleToolbar.menu.findItem(R.id.action_filter)?.also { item ->
            item.setIcon(
                if (isActivated)
                    R.drawable.ic_filter
                else R.drawable.ic_filter_outline
            )
        }
    }

    private fun setSearchBarOpen(isOpen: Boolean) {
        // Does nothing when the toolbar menu has no search item.
        val item = scheduleToolbar.menu.findItem(R.id.action_search) ?: return
        if (isOpen) {
            item.expandActionView()
        } else {
            item.collapseActionView()
        }
    }

    private fun setSearchMenuItemVisible(visible: Boolean) {
        val item = scheduleToolbar.menu.findItem(R.id.action_search)
        if (item != null) {
            // Hidden and disabled together; the pane slide listener shows it only while the pane
            // is closed.
            item.isVisible = visible
            item.isEnabled = visible
        }
    }

    private fun showScheduleFilter() {
        StaffsFilterFragment().show(childFragmentManager, StaffsFilterFragment::class.java.simpleName)
    }

    private fun changeSearchFilter(filter: String) {
        viewModel.changeSearchFilter(filter)
    }

    private fun toTodayActivated() {
        viewModel.toToday()
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Each accessor reads through binding on every call, so the same lifetime rule applies.
     */
    private val scheduleActionButton: FloatingActionButton
        get() = binding.scheduleActionButton
    private val scheduleSlidingPaneLayout: VerticalSlidingPaneLayout
        get() = binding.scheduleSlidingPaneLayout
    private val scheduleToolbar: Toolbar
        get() = binding.scheduleToolbar
    private val scheduleToolbarTitleView: LinearLayout
        get() = binding.scheduleToolbarTitleView.root
}
