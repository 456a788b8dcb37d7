/*
 * Shows a screen where the customer picks either an available ticket or a nomenclature item, with
 * pull-to-refresh and an empty-state message. onViewCreated binds the views and sets up the
 * toolbar, refresh and a list of four ranges. onActivityCreated passes the fragment arguments to
 * the view model and starts observing its state. Each range reads its size from the view model's
 * current viewDto, so a data change only needs notifyDataSetChanged. Row clicks send the row's
 * index back to the view model.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textview.MaterialTextView

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ChooseTicketScreenBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.RangesRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper.Companion.helper
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTicketArgs
import ru.raldeno.fallgamlet.fitness.utils.initSwipeRefreshColors

class ChooseTicketFragment : DaggerBaseFragment(R.layout.choose_ticket_screen) {
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroyView clears it.
     */
    private val binding: ChooseTicketScreenBinding get() = _binding!!
    private val toolbar: Toolbar get() = binding.appbar.toolbar
    private val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val listView: RecyclerView get() = binding.listView
    private val emptyDataView: MaterialTextView get() = binding.emptyDataView

    private var _binding: ChooseTicketScreenBinding? = null

    /**
     * Must be assigned before onActivityCreated, which calls setData on it directly.
     */
    lateinit var viewModel: ChooseTicketViewModel
    /**
     * Read again on every access, so the adapter's size lambdas always see the latest dto.
     */
    internal val viewDto get() = viewModel.viewDto

    companion object {

        fun newInstance(data: ChooseTicketArgs): ChooseTicketFragment {
            val fragment = ChooseTicketFragment()
            // Arguments are kept as a Bundle and rebuilt into ChooseTicketArgs in
            // onActivityCreated.
            fragment.arguments = data.toBundle()
            return fragment
        }
    }

    private fun initListView() {
        fun createLayout(parent: ViewGroup, @LayoutRes layoutId: Int): View = layoutInflater.inflate(layoutId, parent, false)
        listView.layoutManager = LinearLayoutManager(listView.context)
        // Ranges are listed in display order: ticket header, tickets, nomenclature header,
        // nomenclatures. A header row appears only when its list is non-empty. For example, 2
        // tickets and 0 nomenclatures give 3 rows: the ticket header plus two ticket rows.
        listView.adapter = RangesRecyclerAdapter(listOf(
                RangesRecyclerAdapter.RangeItem({if (viewDto.availableTickets.isNotEmpty()) 1 else 0}) {parent, _ -> SimpleViewHolder(createLayout(parent, R.layout.choose_ticket_list_ticket_header))},
                RangesRecyclerAdapter.RangeItem({viewDto.availableTickets.size}) {parent, _ -> TicketViewHolder(
                        createLayout(parent, R.layout.choose_ticket_list_ticket_item), ::getAvailableTicket, ::onTicketClicked)},
                RangesRecyclerAdapter.RangeItem({if (viewDto.nomenclatures.isNotEmpty()) 1 else 0}) {parent, _ -> SimpleViewHolder(createLayout(parent, R.layout.choose_ticket_list_nomenclature_header))},
                RangesRecyclerAdapter.RangeItem({viewDto.nomenclatures.size}) {parent, _ -> NomenclatureViewHolder(
                        createLayout(parent, R.layout.choose_ticket_list_nomenclature_item),::getNomenclature, {viewDto.currency}, ::onNomenclatureClicked)}
        ))
    }

    private fun initSwipeRefresh() {
        swipeRefreshLayout.initSwipeRefreshColors()
        // onLoading sets isRefreshing from the loading value.
        swipeRefreshLayout.setOnRefreshListener { viewModel.loadData() }
    }

    private fun initToolbar() {
        toolbar.helper()
                .setPopupTheme(R.style.AppTheme_PopupOverlay)
                .setTitle(R.string.label_choose_ticket)
                .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
                .setNavigationOnClickListener { viewModel.exit() }
    }

    private fun initViewStateObservers() {
        // Loading and error are handed to the base class. Data is observed with
        // viewLifecycleOwner, so callbacks stop once the view and its binding are gone.
        viewModel.viewState.also { viewState ->
            setLoadingLive(viewState.loading)
            setErrorLive(viewState.error)
            viewState.data.observe(viewLifecycleOwner) { onViewDtoChanged(it) }
        }
    }

    internal fun onViewDtoChanged(dto: ChooseTicketViewDto?) {
        // A null dto is ignored, and the list and empty view keep their previous state.
        if (dto == null) return
        listView.adapter?.notifyDataSetChanged()
        // The empty message shows only when both lists are empty.
        emptyDataView.visibility = if (dto.availableTickets.isEmpty() && dto.nomenclatures.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = ChooseTicketArgs(arguments)
        viewModel.setData(args)
        initViewStateObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. The binding-backed properties throw after this point.
        _binding = null
    }

    override fun onLoading(loading: Boolean?) {
        // A null loading value counts as not loading.
        val isLoading = loading == true
        super.onLoading(isLoading)
        swipeRefreshLayout.isRefreshing = isLoading
        // Hides the empty message while loading. onViewDtoChanged decides its visibility again
        // when new data arrives.
        if (isLoading) emptyDataView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the init calls, since they all reach views through binding.
        _binding = ChooseTicketScreenBinding.bind(view)
        initToolbar()
        initSwipeRefresh()
        initListView()
    }

    /**
     * The index must be within the list's bounds, or list indexing throws.
     */
    internal fun getAvailableTicket(index: Int): ChooseTicketViewDto.Ticket = viewDto.availableTickets[index]
    internal fun getNomenclature(index: Int): ChooseTicketViewDto.Nomenclature = viewDto.nomenclatures[index]

    /**
     * Forwards the index unchanged to the view model.
     */
    internal fun onNomenclatureClicked(index: Int) {
        viewModel.selectNomenclature(index)
    }

    internal fun onTicketClicked(index: Int) {
        viewModel.selectTicket(index)
    }
}
