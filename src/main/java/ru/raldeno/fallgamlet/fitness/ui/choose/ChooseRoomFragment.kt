/*
 * Provides the room picker on top of BaseChooseFragment. This subclass supplies only the injected
 * view model, a top refresh direction and a row view holder that shows each room's title. The
 * selection and refresh behaviour come from the base class and MultiSelectRecyclerAdapter.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.MultiSelectRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseRoomViewModel

class ChooseRoomFragment : BaseChooseFragment<RoomDto>() {

    @Inject
    override lateinit var viewModel: ChooseRoomViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The arguments are parsed on every onActivityCreated, and setData runs before the base
        // class's onActivityCreated is called.
        val args = ChooseBaseArgs(arguments)
        viewModel.setData(args)
        super.onActivityCreated(savedInstanceState)
    }

    override fun getRefreshDirection(): SwipyRefreshLayoutDirection {
        return SwipyRefreshLayoutDirection.TOP
    }

    override fun getViewHolderFactory(): BaseRecyclerAdapter.ViewHolderFactory<RoomDto> {
        // viewType is ignored, so every row uses the same layout.
        return BaseRecyclerAdapter.ViewHolderFactory { parent, viewType ->
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.base_choose_item, parent, false)
            ViewHolder(v)
        }
    }

    /**
     * As an inner class, each holder keeps a reference to the enclosing fragment.
     */
    inner class ViewHolder(view: View) : MultiSelectRecyclerAdapter.SelectableViewHolder<RoomDto>(view) {
        private val titleView = view.findViewById<TextView>(R.id.titleView)

        override fun reviewData() {
            titleView.text = item.title
        }
    }

    companion object {
        /**
         * The args are kept in the arguments bundle, which onActivityCreated reads back.
         */
        fun newInstance(args: ChooseBaseArgs): ChooseRoomFragment {
            return ChooseRoomFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

}
