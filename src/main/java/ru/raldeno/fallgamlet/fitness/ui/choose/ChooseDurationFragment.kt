/*
 * Shows a vertical list of durations in minutes and passes the tapped value to the injected view
 * model. Arguments are read in onCreate and given to the view model in onActivityCreated, which
 * then observes the view model's item list. The binding exists only between onViewCreated and
 * onDestroyView. The system back press and the toolbar's navigation icon both call exit, and a
 * negative or missing duration is shown as the default label.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.LayoutDurationChooseBinding
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseDurationArgs
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseDurationViewModel
import ru.raldeno.fallgamlet.fitness.utils.ViewUtils

class ChooseDurationFragment : DaggerBaseFragment(R.layout.layout_duration_choose) {
    @Inject
    lateinit var viewModel: ChooseDurationViewModel

    private var _binding: LayoutDurationChooseBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val listView get() = binding.listView
    private val toolbar get() = binding.appbar.toolbar

    private lateinit var listAdapter: BaseRecyclerAdapter<Int>

    /**
     * Stays EMPTY until onCreate rebuilds it from the arguments bundle.
     */
    private var args = ChooseDurationArgs.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ChooseDurationArgs(arguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setData(args)
        // onActivityCreated runs after onViewCreated, so listAdapter is already initialized when
        // the first list arrives. viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.viewState.items.observe(viewLifecycleOwner) { onItemsChanged(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LayoutDurationChooseBinding.bind(view)

        ViewUtils.initViewForBackButtonPress(view) { viewModel.exit() }

        initToolbar()
        initListView()
    }

    private fun initListView() {
        listAdapter = BaseRecyclerAdapter(
            { parent, _ ->
                val v =
                    layoutInflater.inflate(R.layout.base_choose_item, parent, false)
                ViewHolder(v)
            }
        )
        // Null items are ignored, and the position argument is unused.
        listAdapter.setListener { item, position ->
            item?.let { viewModel.selectItem(it) }
        }
        val context = listView.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listView.layoutManager = layoutManager
        listView.itemAnimator = DefaultItemAnimator()
        listView.addItemDecoration(DividerItemDecorationLine(context, layoutManager.orientation))
        listView.adapter = listAdapter
    }

    private fun initToolbar() {
        with(ToolbarHelper.with(toolbar)) {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
            setTitle(R.string.label_duration)
            setNavigationOnClickListener { viewModel.exit() }
        }
    }

    /**
     * A null list is skipped, so the previous rows stay on screen.
     */
    private fun onItemsChanged(list: List<Int>?) {
        if (list == null) {
            return
        }

        listAdapter.setData(list)
        // Redraws every row rather than computing individual changes.
        listAdapter.notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<Int>(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.titleView)

        override fun reviewData() {
            // A null item becomes -1 and shows the default text. For example, 45 gives the plural
            // quantity string for 45 minutes, and 0 also goes to the plural branch.
            val duration = item ?: -1
            val res = titleView.resources
            titleView.text = if (duration < 0) {
                res.getString(R.string.duration_by_default)
            } else {
                res.getQuantityString(R.plurals.plural_duration_minutes, duration, duration)
            }
        }
    }

    companion object {
        /**
         * Storing the args as the fragment's arguments lets onCreate read them back, including
         * after the fragment is recreated.
         */
        fun newInstance(args: ChooseDurationArgs): ChooseDurationFragment {
            return ChooseDurationFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

}
