package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps no data of its own: the count, the view types and the holders all come from the
 * providers, and each bind hands the row position to the holder.
 */
class SimpleRecyclerAdapter(
    private val countProvider: () -> Int,
    private val viewTypeProvider: (Int) -> Int = { 0 },
    private val viewHolderProvider: (ViewGroup, Int) -> SimpleViewHolder
) : RecyclerView.Adapter<SimpleViewHolder>() {

    // Read on every call; when the owner's data changes it must still call a notify method for the
    // list to redraw.
    override fun getItemCount(): Int = countProvider()

    override fun getItemViewType(position: Int): Int = viewTypeProvider(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        viewHolderProvider(parent, viewType)

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // The holder fetches its own data for this position.
        holder.applyData(position)
    }
}
