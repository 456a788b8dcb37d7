/*
 * Runs ScheduleItemValidatorImpl.validate and reduces its result to a set of CustomException
 * codes. A case therefore passes when exactly the expected codes appear, in any order or count.
 * The complete fixture item is the baseline, and most cases alter one condition to raise a single
 * code.
 */
package ru.raldeno.fallgamlet.fitness.domain

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemValidatorImpl
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException

class ScheduleItemValidatorImplTest {

    /**
     * The cast requires every reported error to be a CustomException. Any other type makes the
     * test throw.
     */
    private fun codes(dto: ScheduleItemDto) =
        ScheduleItemValidatorImpl().validate(dto).map { (it as CustomException).code }.toSet()

    @Test
    fun completeItemPassesAndEmptyItemReportsEveryMissingField() {
        assertEquals(emptySet<Int>(), codes(item()))
        // unit, staff, service, room, start, end, and the unset type
        assertEquals(setOf(-10104, -10105, -10106, -10107, -10109, -10110, -10103), codes(ScheduleItemDto()))
        // Type 3 yields the same code the default item gives for its unset type.
        assertEquals(setOf(-10103), codes(item(type = 3)))
    }

    @Test
    fun requiredFieldsDependOnTypeStatusAndUnit() {
        // a personal appointment needs a client; a split one may be saved without
        assertEquals(setOf(-10108), codes(item(visitors = emptyList())))
        assertEquals(emptySet<Int>(), codes(item(type = 4, visitors = emptyList())))
        // a cancelled one needs a reason (both cancelled codes)
        assertEquals(setOf(-10112), codes(item(status = 2)))
        assertEquals(emptySet<Int>(), codes(item(status = 5).copy(cancellationReason = CancellationReasonDto("cr-1", "Ill"))))
        // the staff may be left out only when the unit has a main staff member
        assertEquals(emptySet<Int>(), codes(item().copy(staff = StaffDto.EMPTY)))
        // StaffDto.EMPTY passes on the fixture because its unit has staffId tr-1. Clearing staffId
        // as well brings -10105 back.
        assertEquals(setOf(-10105), codes(item().copy(staff = StaffDto.EMPTY, unit = unit.copy(staffId = ""))))
    }

    @Test
    fun timeOrderAndPaymentOfPayingVisitors() {
        val ok = item()
        // An end one millisecond before the start gives -10111. An end equal to the start passes,
        // so only a strictly earlier end fails.
        assertEquals(setOf(-10111), codes(ok.copy(end = Date(ok.start.time - 1))))
        assertEquals(emptySet<Int>(), codes(ok.copy(end = ok.start)))

        // With paymentRequired, a paying visitor needs either a ticket or a nomenclature price. A
        // non-paying visitor needs neither.
        val paid = ok.copy(service = ok.service.copy(paymentRequired = true))
        assertEquals(setOf(-10128), codes(paid.copy(visitors = listOf(visitor("c-1", isPaying = true)))))
        assertEquals(emptySet<Int>(), codes(paid.copy(visitors = listOf(visitor("c-1", isPaying = true, ticket = TicketDto("t-1", "10 visits"))))))
        assertEquals(emptySet<Int>(), codes(paid.copy(visitors = listOf(
            visitor("c-1", isPaying = true).copy(nomenclaturePrice = NomenclaturePrice("n-1", "Single", 500))))))
        assertEquals(emptySet<Int>(), codes(paid.copy(visitors = listOf(visitor("c-1")))))
    }
}
