/*
 * Lets the user choose a cancellation reason, building on the base choose dialog. Each reason's
 * title is shown in a base_choose_item row, and the swipe direction is TOP, so pulling down
 * reloads the list instead of paging. The arguments that newInstance stores are handed to the view
 * model before the base class requests its first refresh.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.MultiSelectRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseCancellationReasonViewModel

class ChooseCancellationReasonFragment : BaseChooseFragment<CancellationReasonDto>() {

    /**
     * Must be injected before onActivityCreated, because both this class and the base class read
     * it there.
     */
    @Inject
    override lateinit var viewModel: ChooseCancellationReasonViewModel

    /**
     * With only the TOP direction, swipes reach refresh and never loadMore.
     */
    override fun getRefreshDirection(): SwipyRefreshLayoutDirection = SwipyRefreshLayoutDirection.TOP

    override fun getViewHolderFactory(): BaseRecyclerAdapter.ViewHolderFactory<CancellationReasonDto> {
        // viewType is ignored, so every row uses the same layout and holder.
        return BaseRecyclerAdapter.ViewHolderFactory { parent: ViewGroup, viewType: Int ->
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemView: View = layoutInflater.inflate(R.layout.base_choose_item, parent, false)
            ViewHolder(itemView)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This has to run before super, because the base onActivityCreated calls refresh, which
        // would otherwise run without the arguments.
        viewModel.setData(ChooseBaseArgs(arguments))
        super.onActivityCreated(savedInstanceState)
    }

    class ViewHolder(view: View) : MultiSelectRecyclerAdapter.SelectableViewHolder<CancellationReasonDto>(view) {

        private val titleView: TextView = view.findViewById(R.id.titleView)

        override fun reviewData() {
            // Sets the row text from whichever item the holder is currently bound to.
            titleView.text = item.title
        }

    }

    companion object {
        /**
         * The arguments are kept as fragment arguments, so they outlive recreation and are read
         * back in onActivityCreated.
         */
        fun newInstance(args: ChooseBaseArgs): ChooseCancellationReasonFragment {
            return ChooseCancellationReasonFragment().apply {
                this.arguments = args.toBundle()
            }
        }
    }
}
