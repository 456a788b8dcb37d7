/*
 * Gives default handling for the five visitor row callbacks: each one only logs the pressed
 * visitor under the "Visitor" tag. The class is open, so subclasses can override just the
 * callbacks they need.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

open class BaseClientAdapterListener: OnAdapterListener {
    /**
     * The position is ignored here, and only the item's string form is logged.
     */
    override fun onItemPressed(item: VisitorDto, position: Int) {
        LogUtils.log("Visitor", "press on Visitor: $item")
    }

    override fun onItemArrivedPressed(item: VisitorDto, position: Int) {
        LogUtils.log("Visitor", "arrived change pressed for Visitor: $item")
    }

    override fun onItemPaidPressed(item: VisitorDto, position: Int) {
        LogUtils.log("Visitor", "paid change press on Visitor: $item")
    }

    override fun onItemConfirmedPressed(item: VisitorDto, position: Int) {
        LogUtils.log("Visitor", "confirmed press on Visitor: $item")
    }

    override fun onItemDeletePressed(item: VisitorDto, position: Int) {
        LogUtils.log("Visitor", "delete press on Visitor: $item")
    }
}
