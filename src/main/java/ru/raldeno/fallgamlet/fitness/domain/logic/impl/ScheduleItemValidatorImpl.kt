/*
 * Validates a schedule item and returns every problem found as a list of exceptions instead of
 * stopping at the first one. A helper first checks the required fields and the payment rule; then
 * the type, the time order and the visitor rule for personal appointments are checked. Errors are
 * collected in a set before being returned as a list, so exceptions that compare equal appear only
 * once.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemValidator
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException
import ru.raldeno.fallgamlet.fitness.utils.isZero

class ScheduleItemValidatorImpl : ScheduleItemValidator {

    override fun validate(data: ScheduleItemDto): List<Throwable> {
        val errorList = mutableSetOf<Throwable>()

        errorList.addAll(getExceptionByExpectedField(data))

        if (!isCorrectType(data)) {
            errorList.add(CustomException(-10103))
        }

        // Only a start strictly after the end is an error; equal start and end times pass.
        if (data.start.after(data.end)) {
            errorList.add(CustomException(-10111))
        }

        if (data.type == AppointmentType.PERSONAL && data.visitors.isEmpty()) {
            // a personal appointment needs a client
            errorList.add(CustomException(-10108))
        }

        return errorList.toList()
    }

    private fun getExceptionByExpectedField(data: ScheduleItemDto): List<Throwable> {
        val errorList = mutableSetOf<Throwable>()

        if (data.unit.isEmpty()) {
            errorList.add(getException(-10104))
        }
        // A missing staff member is accepted when the unit has a main staff member.
        if (data.staff.isEmpty() && !data.unit.hasMainStaff) {
            errorList.add(getException(-10105))
        }
        if (data.service.isEmpty()) {
            errorList.add(getException(-10106))
        }
        if (data.room.isEmpty) {
            errorList.add(getException(-10107))
        }
        if (data.isCanceled && data.cancellationReason.isEmpty) {
            errorList.add(getException(-10112))
        }
        if (data.start.isZero()) {
            errorList.add(getException(-10109))
        }
        if (data.end.isZero()) {
            errorList.add(getException(-10110))
        }
        if (hasPaymentRequireError(data)) {
            errorList.add(getException(-10128))
        }

        return errorList.toList()
    }

    private fun hasPaymentRequireError(data: ScheduleItemDto): Boolean {
        // Reports an error when the service requires payment and at least one paying visitor has
        // neither a ticket nor a nomenclature price.
        return data.service.paymentRequired
            && data.visitors.any {
            it.isPaying && it.ticket.isEmpty() && it.nomenclaturePrice.isEmpty
        }
    }

    private fun isCorrectType(data: ScheduleItemDto): Boolean {
        // Only these three type values pass, and any other value adds an error.
        return arrayOf(2, 4, 1).contains(data.type)
    }

    private fun getException(code: Int): CustomException {
        return CustomException(code)
    }
}
