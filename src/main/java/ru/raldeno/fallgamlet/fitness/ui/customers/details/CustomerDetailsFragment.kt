/*
 * Shows one customer's details as a list built from the view model's viewDto: a header row, a
 * ticket-list header only when tickets exist, then one row per available ticket. onViewCreated
 * binds the views and wires the toolbar, list, swipe refresh and apply button; onActivityCreated
 * later passes the fragment arguments to the view model and starts observing its viewState. Each
 * data emission toggles the call action and the apply button, then redraws the list. Rows read
 * viewModel.viewDto through lambdas, so no data is copied into the adapter. The binding exists
 * only between onViewCreated and onDestroyView, and every view getter below depends on it.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.CustomerDetailsScreenBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.RangesRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomerDetailsArgs
import ru.raldeno.fallgamlet.fitness.utils.IntentUtils
import ru.raldeno.fallgamlet.fitness.utils.initBackButtonPress
import ru.raldeno.fallgamlet.fitness.utils.initSwipeRefreshColors

class CustomerDetailsFragment : DaggerBaseFragment(R.layout.customer_details_screen) {

    private var _binding: CustomerDetailsScreenBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val toolbar get() = binding.appbar.toolbar
    private val listView get() = binding.listView
    private val swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val applyButton get() = binding.applyButton

    @Inject
    lateinit var viewModel: CustomerDetailsViewModel

    private fun callCustomer()
    {
        if (viewModel.viewDto.phone.isBlank())
        {
            return
        }
        // A "+" is added when missing, so "123" becomes "+123", while "+123" stays unchanged.
        var customerPhone = viewModel.viewDto.phone
        if (!customerPhone.startsWith("+"))
        {
            customerPhone = "+$customerPhone"
        }
        IntentUtils.callPhone(context, customerPhone, null)
    }

    private fun initListView() {
        val createLayout: (ViewGroup, Int) -> View = { parent, id ->
            layoutInflater.inflate(id, parent, false)
        }
        // Each row count is a lambda that reads the current viewDto, so counts follow the latest
        // data. For example, two tickets give 1 + 1 + 2 = 4 rows, and no tickets give only the
        // header row.
        val ranges = listOf(
                RangesRecyclerAdapter.RangeItem(
                    { 1 },
                    { parent, _ ->
                        val view = createLayout(parent, R.layout.customer_details_header)
                        // The header gets a lambda rather than a snapshot, so it sees the newest
                        // viewDto on each bind.
                        CustomerDetailsViewHolder(view, { customerViewDto },
                                ::onTicketClicked)
                    }
                ),
                RangesRecyclerAdapter.RangeItem(
                    {
                        when {
                            customerViewDto.availableTickets.isEmpty() -> 0
                            else -> 1
                        }
                    },
                    { parent, _ ->
                        val view = createLayout(parent, R.layout.customer_details_list_header_customer_ticket)
                        SimpleViewHolder(view)
                    }
                ),
                RangesRecyclerAdapter.RangeItem(
                    { customerViewDto.availableTickets.size },
                    { parent, _ ->
                        val view = createLayout(parent, R.layout.customer_details_list_item_customer_ticket)
                        AvailableTicketViewHolder(view, ::getAvailableTicket)
                    }
                )
        )
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = RangesRecyclerAdapter(ranges)
    }

    private fun initSwipeRefresh() {
        swipeRefreshLayout.initSwipeRefreshColors()
        // Pull-to-refresh only asks for a reload. The spinner is switched off through onLoading
        // when the loading state changes.
        swipeRefreshLayout.setOnRefreshListener { viewModel.loadData() }

    }

    private fun initToolbar()
    {
        ToolbarHelper(toolbar)
                .setTitle(R.string.label_customer)
                .setPopupTheme(R.style.AppTheme_PopupOverlay)
                .setNavigationIcon(R.drawable.ic_clear_black_24dp, R.color.colorBgLight)
                .inflateMenu(R.menu.menu_customer_details)
                .setOnMenuItemClickListener(::onMenuItemClicked)
                .setNavigationOnClickListener(viewModel::exit)
    }

    private val customerViewDto: CustomerDetailsViewDto
        get() = viewModel.viewDto

    private fun getAvailableTicket(position: Int): CustomerDetailsViewDto.AvailableTicket
    {
        return viewModel.viewDto.availableTickets[position]
    }

    /**
     * Returns true only for the call action and reports every other item, including a null one, as
     * unhandled.
     */
    private fun onMenuItemClicked(item: MenuItem?) : Boolean
    {
        return when(item?.itemId)
        {
            R.id.action_call ->
            {
                callCustomer()
                true
            }
            else -> false
        }
    }

    private fun onTicketClicked()
    {
        viewModel.chooseTicket()
    }

    private fun onViewDataChanged(value: CustomerDetailsViewDto?) {
        if (value == null)
        {
            return
        }
        // The call action is hidden for a blank phone, matching the early return in callCustomer.
        toolbar.menu?.findItem(R.id.action_call)?.isVisible = !value.phone.isBlank()
        applyButton.isVisible = value.isApplyChangesEnabled
        // Redraws every row, since rows have no cached data and re-read viewDto when bound.
        listView.adapter?.notifyDataSetChanged()
    }

    fun initViewStateObservers()
    {
        val viewState = viewModel.viewState
        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before any
        // binding-based getter could fail.
        viewState.data.observe(viewLifecycleOwner, ::onViewDataChanged)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding and list already exist when the first data
        // arrives.
        viewModel.setArgData(CustomerDetailsArgs(arguments))
        initViewStateObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoading(loading: Boolean?) {
        super.onLoading(loading)
        // A null loading value is treated as not loading.
        swipeRefreshLayout.isRefreshing = loading ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CustomerDetailsScreenBinding.bind(view)

        view.initBackButtonPress { viewModel.exit() }
        initToolbar()
        initListView()
        initSwipeRefresh()
        // Visibility of this button follows isApplyChangesEnabled in onViewDataChanged.
        applyButton.setOnClickListener { viewModel.exitWithResult() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.refreshViewState()
    }

    companion object {

        fun newInstance(data: CustomerDetailsArgs) = CustomerDetailsFragment().apply {
            // onActivityCreated reads this bundle back by wrapping arguments in
            // CustomerDetailsArgs.
            arguments = data.toBundle()
        }
    }
}
