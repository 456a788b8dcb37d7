/*
 * Routes action-permission queries for a schedule item to a checker picked by the edited item's
 * type code, with each checker built once from the same two item providers. The type is read again
 * from editedItemProvider on every call, so changing the edited type switches the checker. An
 * unknown type code yields false.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

class ScheduleItemActionCheckerFacade(
    private val originItemProvider: () -> ScheduleItemDto,
    private val editedItemProvider: () -> ScheduleItemDto
): ScheduleItemActionChecker {

    // keys are schedule item type codes
    private val checkersMap = mapOf(
        2 to ScheduleItemPersonalActionChecker(originItemProvider, editedItemProvider),
        4 to ScheduleItemPersonalSplitActionChecker(originItemProvider, editedItemProvider),
        1 to ScheduleItemGroupActionChecker(originItemProvider, editedItemProvider)
    )

    private val type get() = editedItemProvider().type

    override fun isActionEnabled(action: String): Boolean {
        // Only item-level actions check the original unit's readOnly flag; isVisitorActionEnabled
        // does not.
        if (originItemProvider().unit.readOnly) {
            return false
        }
        return checkersMap[type]?.isActionEnabled(action)?: false
    }

    override fun isVisitorActionEnabled(action: String, visitor: VisitorDto): Boolean {
        return checkersMap[type]?.isVisitorActionEnabled(action, visitor)?: false
    }

}
