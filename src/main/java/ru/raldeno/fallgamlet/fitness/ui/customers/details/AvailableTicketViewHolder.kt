/*
 * Fills one list row with a ticket fetched by position through the supplied provider: title, type
 * text, a count label and a colored status line. The mappers are built once per holder from the
 * row's context and reused on every applyData call.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import android.content.Context
import android.view.View
import android.widget.TextView

import java.text.DecimalFormat

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.SimpleViewHolder
import ru.raldeno.fallgamlet.fitness.ui.mappers.NomenclatureStatusMapper
import ru.raldeno.fallgamlet.fitness.ui.mappers.NomenclatureType2String
import ru.raldeno.fallgamlet.fitness.utils.isZero

import kotlin.Function1

/**
 * dataProvider turns an adapter position into the ticket to show; applyData calls it once per
 * bind.
 */
class AvailableTicketViewHolder(view: View, private val dataProvider : Function1<in Int, CustomerDetailsViewDto.AvailableTicket>)
    : SimpleViewHolder(view)
{
    private val titleView : TextView = view.findViewById(R.id.titleView)
    private val statusView : TextView = view.findViewById(R.id.statusView)
    private val typeView : TextView = view.findViewById(R.id.typeView)
    private val countView : TextView = view.findViewById(R.id.countView)

    private val statusMapper: NomenclatureStatusMapper = NomenclatureStatusMapper(itemView.context, "dd.MM.yyyy")
    private val typeMapper: NomenclatureType2String = NomenclatureType2String(itemView.context)

    /**
     * A negative count reads as unlimited and exactly zero as used up; otherwise the balance
     * string is followed by at most two decimals, so 3.456 shows 3.46 and 5.0 shows 5.
     */
    private fun getCountTitle(count: Float) : String {
        val context: Context = itemView.context
        return when {
            count<0 -> context.getString(R.string.unlimited)
            count==0.0f -> context.getString(R.string.wasted)
            else -> context.getString(R.string.balance) +": "+DecimalFormat("#.##").format(count)
        }
    }

    override fun applyData(modelPosition: Int)
    {
        super.applyData(modelPosition)
        val ticket = dataProvider(modelPosition)

        titleView.text = ticket.name
        typeView.text = typeMapper.getItem(ticket.type)
        countView.text = getCountTitle(ticket.count.toFloat())

        // Color and text both come from the same status, so they stay in step.
        statusView.setTextColor(statusMapper.getColor(ticket.status))
        // zero dates are passed as missing
        statusView.text = statusMapper.getText(ticket.status,
                ticket.statusDate.takeUnless { it.isZero() },
                ticket.endDate.takeUnless { it.isZero() })
    }
}
