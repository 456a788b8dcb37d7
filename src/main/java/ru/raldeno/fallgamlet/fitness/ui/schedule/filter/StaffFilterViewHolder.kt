/*
 * Binds one checkable list row to the StaffFilterDto that dataProvider returns for a position and
 * reports row clicks back as a position through onClickListener. The holder keeps no item of its
 * own, so each bind shows whatever the provider holds at that moment.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder

class StaffFilterViewHolder(
    view: View,
    private val dataProvider: (Int) -> StaffFilterDto,
    private val onClickListener: (Int) -> Unit
) : SimpleViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val checkedView: Checkable = view.findViewById(R.id.checkView)

    init {
        // The listener is set once, but dataPosition is read inside the lambda, so it is taken at
        // click time rather than at creation.
        itemView.setOnClickListener { onClickListener.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val dto = dataProvider.invoke(position)
        titleView.text = dto.title
        checkedView.isChecked = dto.selected
    }
}
