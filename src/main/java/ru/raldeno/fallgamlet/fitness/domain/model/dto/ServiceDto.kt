/*
 * Describes a service. isEmpty uses data-class equality against the all-default EMPTY, so changing
 * any var field changes the result.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class ServiceDto(
        var id: String = "",
        var title: String = "",
        var duration: Int = 0,
        var activityType: Int = 0,
        var roomId: String = "",
        var capacity: Int = 0,
        val paymentRequired: Boolean = false
) {

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {

        val EMPTY: ServiceDto = ServiceDto()
    }
}
