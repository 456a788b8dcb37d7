/*
 * Shows customers on two pages, favorites and search, and redraws itself from a view model's state
 * flow. The view model gets the fragment arguments in onCreate. The view is set up and the state
 * is collected while the view is resumed. onDataChanged copies the active page's sub-state into
 * pageState, and the adapter and view holders read their count and items from it. Tab picks,
 * toolbar clicks, search text and item actions go back to the view model. viewModel must be
 * assigned before onCreate, and searchView before the first state arrives.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.CustomersScreenBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.SearchMenuItemHelper
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomersArgs
import ru.raldeno.fallgamlet.fitness.utils.initBackButtonPress

class CustomersFragment : DaggerBaseFragment(R.layout.customers_screen) {

    private var _binding: CustomersScreenBinding? = null
    /**
     * Read in onCreate, so it must be assigned before then or the lateinit access throws.
     */
    lateinit var viewModel: CustomersViewModel

    /**
     * Last full state received; the page-position helpers use its page count.
     */
    private var state: CustomersViewState = CustomersViewState.EMPTY
    /**
     * Sub-state of the active page only; it is the single source for the list count and item
     * lookup.
     */
    private var pageState: CustomersViewState.State = CustomersViewState.State.EMPTY

    /**
     * Throws outside the span from onViewCreated to onDestroyView.
     */
    private val binding: CustomersScreenBinding get() = _binding!!
    private val recyclerView get() = binding.listView
    private val progressBar get() = binding.progressBar
    private val tabLayout get() = binding.tabLayout
    private val toolbar get() = binding.appbar.toolbar
    private val toolbarInnerLayout get() = binding.appbar.toolbarInnerLayout
    private val toolbarTitleView get() = binding.appbar.toolbarTitleView
    private val toolbarSubtitleView get() = binding.appbar.toolbarSubtitleView
    private val toolbarSubtitleIconView get() = binding.appbar.toolbarSubtitleIconView

    private var searchHelper: SearchMenuItemHelper? = null
    /**
     * onDataChanged sets its hint, so prepareMenu must have run before the first state, or the
     * lateinit access throws.
     */
    private lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setData(CustomersArgs(arguments))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = CustomersScreenBinding.bind(view)

        view.initBackButtonPress { viewModel.exit() }

        initToolbar()
        initTabLayout()
        initRecyclerView()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on each resume, so
            // every resume gets the latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    onDataChanged(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Count comes from pageState, so the same adapter shows whichever page is active.
        recyclerView.adapter = SimpleRecyclerAdapter(
            countProvider = { pageState.items.size },
            viewTypeProvider = { 0 },
            viewHolderProvider = { parent, viewType -> createViewHolder(parent, viewType) }
        )
    }

    private fun initTabLayout() {
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val pageId = getPageId(it.position)
                        // Skips the call when onDataChanged itself selected the tab, so a state
                        // update is not sent back to the view model.
                        if (pageId != state.activePage) {
                            viewModel.setActivePage(pageId)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    private fun initToolbar() {
        toolbarTitleView.setText(R.string.clients)

        toolbarInnerLayout.setOnClickListener { viewModel.selectUnit() }

        ToolbarHelper(toolbar)
            .setPopupTheme(R.style.AppTheme_PopupOverlay)
            .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
            .inflateMenu(R.menu.menu_search, this::prepareMenu)
            .setNavigationOnClickListener(viewModel::exit)
    }

    /**
     * For example, an active page of PAGE_ID_FAVORITES with the same items as before sets
     * pageState to favorites and leaves pageStateChanged false, so the list is not refreshed.
     */
    fun onDataChanged(state: CustomersViewState) {
        this.state = state

        val pageStateChanged: Boolean
        if (state.activePage == PAGE_ID_FAVORITES) {
            // Lists are compared before pageState is replaced; switching pages counts as a change
            // only when the item lists differ.
            pageStateChanged = this.state.favorites.items != pageState.items
            pageState = this.state.favorites
        } else {
            pageStateChanged = this.state.searchedItems.items != pageState.items
            pageState = this.state.searchedItems
        }

        toolbarSubtitleView.text = this.state.unitTitle
        toolbarSubtitleView.isVisible = this.state.unitVisible
        toolbarSubtitleView.isEnabled = this.state.unitChangeEnabled
        toolbarInnerLayout.isEnabled = this.state.unitChangeEnabled
        toolbarSubtitleIconView.isVisible =
            this.state.unitVisible && this.state.unitChangeEnabled

        // Tabs are shown only when there is more than one page to choose.
        tabLayout.isVisible = state.pages.size > 1
        val pagePosition = getPagePosition(this.state.activePage)
        if (tabLayout.selectedTabPosition != pagePosition) {
            // With one page, favorites maps to -1; getTabAt returns null for it and nothing is
            // selected.
            tabLayout.getTabAt(pagePosition)?.select()
        }

        // A minimum of zero or less gets the plain hint; any positive minimum gets the other hint.
        searchView.queryHint = if (pageState.minSearchLength <= 0) {
            getString(R.string.hint_search)
        } else {
            getString(R.string.hint_search_by_all)
        }

        progressBar.isVisible = pageState.isLoading

        if (pageStateChanged) {
            // The whole list is rebound, because only list equality is known and not which rows
            // changed.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun getPagePosition(pageId: String): Int {
        return if (pageId == PAGE_ID_FAVORITES) {
            getPagePositionFavorites()
        } else {
            getPagePositionSearch()
        }
    }

    /**
     * With two or more pages, position 0 is favorites and anything else is search; with one page,
     * favorites is -1, so every real position maps to search.
     */
    private fun getPageId(position: Int): String {
        return if (position == getPagePositionFavorites()) {
            PAGE_ID_FAVORITES
        } else {
            PAGE_ID_SEARCH
        }
    }

    private fun getPagePositionFavorites(): Int {
        // -1 means the favorites page has no tab.
        return if (state.pages.size > 1) 0 else -1
    }

    private fun getPagePositionSearch(): Int {
        return if (state.pages.size > 1) 1 else 0
    }

    internal fun createViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = layoutInflater.inflate(R.layout.customer_list_item, parent, false)
        return CustomerViewHolder(
            view,
            dataProvider = { pageState.items[it] },
            onClickListener = this::onItemClicked,
            onAddListener = this::onItemAdd,
            onDeleteListener = this::onItemDelete
        )
    }

    internal fun onItemClicked(position: Int) {
        // getOrNull ignores positions that no longer exist, for example a click arriving after the
        // list shrank.
        val item = pageState.items.getOrNull(position) ?: return
        viewModel.selectItem(item.id)
    }

    internal fun onItemAdd(position: Int) {
        val item = pageState.items.getOrNull(position) ?: return
        viewModel.addToFavorite(item.id)
    }

    internal fun onItemDelete(position: Int) {
        val item = pageState.items.getOrNull(position) ?: return
        viewModel.removeFromFavorite(item.id)
    }

    internal fun prepareMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        searchView = searchMenuItem.actionView as SearchView
        // Each search text change is passed to the view model as the filter.
        searchHelper = SearchMenuItemHelper(searchMenuItem, { viewModel.setFilter(it) })
    }

    companion object {
        internal const val PAGE_ID_FAVORITES = "page_favorites"
        internal const val PAGE_ID_SEARCH = "page_search"

        fun newInstance(args: CustomersArgs): CustomersFragment {
            // The bundle stored here is read back in onCreate through CustomersArgs(arguments).
            return CustomersFragment().apply { arguments = args.toBundle() }
        }
    }
}
