/*
 * Shows a bottom sheet of staff members with checkboxes and a select-all row, all driven by
 * StaffsFilterViewModel. The binding is inflated in onCreateView and the list is built in
 * onViewCreated. LiveData observers are attached and loading starts in onActivityCreated. Each
 * items update replaces staffsFilter, which the adapter reads through lambdas. Taps become toggle
 * calls keyed by staff id, and the view model's apply runs on every pause.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.StaffsFilterScreenBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageView

class StaffsFilterFragment : DaggerBaseBottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and the binding getter throws
     * outside that window, as do the accessors below.
     */
    private var _binding: StaffsFilterScreenBinding? = null


    private val binding get() = _binding!!

    private val scheduleFilterAllSelectedCheckView: CheckedImageView get() = binding.scheduleFilterAllSelectedCheckView
    private val scheduleFilterAllSelectedLayout: ConstraintLayout get() = binding.scheduleFilterAllSelectedLayout
    private val scheduleFilterRecyclerView: RecyclerView get() = binding.scheduleFilterRecyclerView

    /**
     * Must be assigned before onActivityCreated runs, or the lateinit read there throws.
     */
    lateinit var viewModel: StaffsFilterViewModel

    /**
     * This is the latest list from the view model. Because the adapter reads its size and elements
     * lazily, replacing the list and notifying is enough to refresh the rows.
     */
    internal var staffsFilter: List<StaffFilterDto> = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = StaffsFilterScreenBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewState = viewModel.viewState

        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)

        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        viewState.isAllSelected
            .observe(viewLifecycleOwner, Observer { onAllSelectedChanged(it) })

        viewState.items
            .observe(viewLifecycleOwner, Observer { onItemsChanged(it) })

        // Loading starts only after all observers are registered.
        viewModel.loadData()
    }


    override fun onPause() {
        super.onPause()
        // Runs whenever the sheet leaves the foreground, not only on dismissal.
        viewModel.apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        scheduleFilterAllSelectedLayout.setOnClickListener {
            viewModel.toggleSelectAll()
        }
    }

    private fun initRecyclerView() {

        val context = scheduleFilterRecyclerView.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val itemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        ContextCompat
            .getDrawable(scheduleFilterRecyclerView.context, R.drawable.item_decoration)
            ?.let {
                itemDecoration.setDrawable(it)
            }

        scheduleFilterRecyclerView.addItemDecoration(itemDecoration)
        scheduleFilterRecyclerView.layoutManager = layoutManager
        // The second adapter parameter keeps its default value
        scheduleFilterRecyclerView.adapter = SimpleRecyclerAdapter(
            { staffsFilter.size }
        ) { parent: ViewGroup, _: Int ->
            StaffFilterViewHolder(
                layoutInflater.inflate(
                    R.layout.list_item_1_line_checkable,
                    parent,
                    false
                ),
                { staffsFilter[it] },
                { onItemPressed(it) }
            )
        }
    }

    /**
     * The view model toggles by id, so the position is mapped back to an id. The position must lie
     * within the current staffsFilter, or indexing throws.
     */
    internal fun onItemPressed(position: Int) {

        val staffFilter = staffsFilter[position]
        viewModel.toggleSelect(staffFilter.id)
    }

    internal fun onAllSelectedChanged(checked: Boolean?) {
        // A null value is shown as unchecked.
        scheduleFilterAllSelectedCheckView.isChecked = checked ?: false
    }

    internal fun onItemsChanged(items: List<StaffFilterDto>?) {
        // A null update is ignored and keeps the previous list.
        items ?: return
        staffsFilter = items

        // The select-all row appears only for two or more entries. It is hidden for one entry or
        // an empty list.
        scheduleFilterAllSelectedLayout.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        // The whole list is swapped, so a full refresh is used instead of any per-item diff.
        scheduleFilterRecyclerView.adapter?.notifyDataSetChanged()
    }
}
