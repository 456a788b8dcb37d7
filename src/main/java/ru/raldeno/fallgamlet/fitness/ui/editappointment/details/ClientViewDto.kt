/*
 * Display-ready state for one client row; `applyData` reads every field except `id`, and all
 * fields have defaults.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

data class ClientViewDto(
    val id: String = "",
    val title: String = "",
    val isPaying: Boolean = false,
    val isArrived: Boolean = false,
    val canChangeArrived: Boolean = false,
    val canDelete: Boolean = false,
    val ticketTitle: String = "",
    val isPaid: Boolean = false,
    val hasNotPaidAlert: Boolean = false
)
