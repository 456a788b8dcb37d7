package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the ranges one after another. The view type of a row is the index of its range, and each
 * holder is given the row's index within its own range.
 */
class RangesRecyclerAdapter(private val ranges: List<RangeItem>) : RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * The count is asked again on every layout pass, so a range can grow or shrink between
     * updates.
     */
    class RangeItem(
        val countProvider: () -> Int,
        val viewHolderProvider: (ViewGroup, Int) -> SimpleViewHolder
    )

    /**
     * Every provider is asked again on each call.
     */
    override fun getItemCount(): Int = ranges.sumOf { it.countProvider() }

    /**
     * The view type is the range index, so each range keeps its own holder pool, and
     * onCreateViewHolder indexes ranges with it.
     */
    override fun getItemViewType(position: Int): Int = findRange(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        ranges[viewType].viewHolderProvider(parent, viewType)

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.applyData(findRange(position).second)
    }

    /**
     * The range index and the position inside that range; for counts 1, 3, 2 position 2 gives
     * (1, 1).
     */
    private fun findRange(position: Int): Pair<Int, Int> {
        // A linear scan that calls every countProvider up to the matching range on each lookup.
        var start = 0
        ranges.forEachIndexed { index, range ->
            val count = range.countProvider()
            if (position < start + count) {
                return Pair(index, position - start)
            }
            start += count
        }
        // Reached only when the position is not below the total count.
        throw IndexOutOfBoundsException("Position $position is outside all ranges ($start items)")
    }
}
