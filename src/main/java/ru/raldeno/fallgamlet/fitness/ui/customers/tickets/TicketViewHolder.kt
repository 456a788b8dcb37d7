/*
 * Binds one list row to a Ticket item. applyData fetches the item for the position through
 * dataProvider and shows its name. The same isPaid flag drives both the paid or not-paid label and
 * the green or red tint of the status icon. A click forwards dataPosition, inherited from
 * SimpleViewHolder, to onClickHandler, so the owner looks the item up itself.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder

class TicketViewHolder (
        view: View,
        private val dataProvider: (Int) -> ChooseTicketViewDto.Ticket,
        private val onClickHandler: (Int) -> Unit
) : SimpleViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val statusIconView: ImageView = view.findViewById(R.id.statusIconView)
    private val statusView: TextView = view.findViewById(R.id.statusView)

    init {
        view.setOnClickListener {
            onClickHandler.invoke(dataPosition)
        }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val data = dataProvider.invoke(position)

        titleView.text = data.name
        statusView.text = getStatusText(data.isPaid)
        // Tinting keeps a single icon resource for both states. A list built by valueOf applies
        // the one colour in every view state, including pressed and disabled.
        ImageViewCompat.setImageTintList(statusIconView, getColorStateList(data.isPaid))
    }

    private fun getStatusText(isPaid: Boolean): String {
        return if (isPaid) {
            itemView.context.getString(R.string.label_paid)
        } else {
            itemView.context.getString(R.string.label_not_paid)
        }
    }

    /**
     * Green for paid and red for unpaid, matching the label chosen by getStatusText for the same
     * flag.
     */
    private fun getColorStateList(isPaid: Boolean): ColorStateList {
        return if (isPaid) {
            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorGreen))
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorRed))
        }
    }

}
