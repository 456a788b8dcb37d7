/*
 * Validates a schedule item and an optional customer once, from init, and exposes the outcome
 * through messageId and isCheck, which only this class can set.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.utils.isZero

class TicketAvailableChecker(
    private val item: ScheduleItemDto,
    private val customer: CustomerDto?
) {

    var messageId : Int = 0
        private set

    var isCheck = false
        private set

    init {
        process()
    }

    private fun process(){

        var message = 0

        // Checks run in this order and stop at the first failure, so an item missing both club and
        // trainer reports only the club message.
        if (item.unit.isEmpty()) {
            message = R.string.msg_need_specify_the_club
        } else if (item.staff.isEmpty()) {
            message = R.string.msg_need_specify_the_trainer
        } else if (customer == null) {
            message = R.string.msg_need_specify_the_client
        } else if (item.service.isEmpty()) {
            message = R.string.msg_need_specify_the_service
        } else if (item.start.isZero()) {
            message = R.string.msg_need_specify_the_date_start
        }

        messageId = message
        // Zero means no check failed, so isCheck is true exactly when no message was chosen.
        isCheck = message == 0
    }
}
