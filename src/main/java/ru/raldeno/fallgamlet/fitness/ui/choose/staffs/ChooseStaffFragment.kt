/*
 * Shows a searchable list of staff to pick from. The view model receives the fragment arguments
 * and then emits view states and commands. Each new state is cached in `state`, and the recycler
 * adapter and view holders read `state.items` through lambdas. Taps and search text go back to the
 * view model as `selectItem` and `setFilter` calls. The binding exists only between onViewCreated
 * and onDestroyView, while the view model subscriptions are made earlier, in onCreate.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose.staffs

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ListItem1LineCheckableBinding
import ru.raldeno.fallgamlet.fitness.databinding.StaffsScreenBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.SearchMenuItemHelper
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseStaffArgs
import ru.raldeno.fallgamlet.fitness.utils.reactive.UiRxObserver.Companion.observe

class ChooseStaffFragment : DaggerBaseFragment(R.layout.staffs_screen) {

    companion object {
        /**
         * Stores the args in the arguments bundle, which onCreate reads back through
         * ChooseStaffArgs(arguments).
         */
        fun newInstance(args: ChooseStaffArgs): ChooseStaffFragment {
            return ChooseStaffFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

    /**
     * The three getters below use !! on this, so they throw if called before onViewCreated or
     * after onDestroyView.
     */
    private var binding: StaffsScreenBinding? = null

    private val listView: RecyclerView get() = binding!!.listView
    private val progressView: ProgressBar get() = binding!!.progressBar
    private val toolbar: Toolbar get() = binding!!.appbar.toolbar

    private var searchView: SearchView? = null
    private var searchHelper: SearchMenuItemHelper? = null

    /**
     * Must be assigned before onCreate runs, because onCreate calls setData on it and subscribes
     * to it.
     */
    lateinit var viewModel: ChooseStaffViewModel

    /**
     * The adapter and view holders own no copy of the items; they index this field at bind or
     * click time, so replacing it and notifying the adapter is what refreshes the list.
     */
    private var state: ChooseStaffViewState = ChooseStaffViewState.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setData(ChooseStaffArgs(arguments))

        viewModel.observeState().observe(this, this::onStateChanged)
        // Only Throwable commands are handled; any other command falls through the when and is
        // ignored.
        viewModel.observeCommands().observe(this, { command ->
            when (command) {
                is Throwable -> onError(command)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases references to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StaffsScreenBinding.bind(view)
        initToolbar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        listView.itemAnimator = DefaultItemAnimator()
        // The item count is read from the current state on every query, and every row uses view
        // type 0.
        listView.adapter = SimpleRecyclerAdapter({ state.items.size }, { 0 }, ::createViewHolder)
    }

    /**
     * Both lambdas look up state.items by position when they run, so a tap selects the id of the
     * item at that position in the latest state.
     */
    private fun createViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return StaffViewHolder(
            ListItem1LineCheckableBinding.inflate(layoutInflater, parent, false),
            { state.items[it] },
            { viewModel.selectItem(state.items[it].id) }
        )
    }

    private fun initToolbar() {
        ToolbarHelper(toolbar)
            .setTitle(R.string.label_choose_trainer)
            .setPopupTheme(R.style.AppTheme_PopupOverlay)
            .setNavigationIcon(R.drawable.ic_clear_black_24dp, R.color.colorBgLight)
            .inflateMenu(R.menu.menu_search, this::prepareMenu)
            .setNavigationOnClickListener { viewModel.exit() }
    }

    private fun onStateChanged(state: ChooseStaffViewState) {
        this.state = state

        progressView.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        // No per-item diff is computed, so every visible row is rebound.
        listView.adapter?.notifyDataSetChanged()
    }

    private fun prepareMenu(menu: Menu) {
        // Runs the fragment's own onPrepareOptionsMenu on the toolbar menu before the search item
        // is wired.
        super.onPrepareOptionsMenu(menu)

        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem.actionView as SearchView
        // Filter text reaches the view model only through this helper callback.
        searchHelper = SearchMenuItemHelper(searchItem, { filter ->
            viewModel.setFilter(filter)
        })
    }

    class StaffViewHolder(
        private val binding: ListItem1LineCheckableBinding,
        private val dataProvider: (Int) -> ChooseStaffViewState.Item,
        private val clickListener: (Int) -> Unit
    ) : SimpleViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads dataPosition when the tap happens, so
            // it follows rebinding to other positions.
            binding.root.setOnClickListener { clickListener(dataPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)

            val item = dataProvider(position)
            binding.root.isEnabled = item.enabled

            binding.titleView.text = item.title
            binding.checkView.isChecked = item.selected
            // An unselected item hides the check view entirely rather than showing it unchecked.
            binding.checkView.visibility = if (item.selected) View.VISIBLE else View.GONE
        }
    }
}
