package ru.raldeno.fallgamlet.fitness.data.repository.local.entities

/**
 * Время работы клуба
 * weekDay - день недели: 1 - понедельник, 7 - воскресенье
 * start - время открытия (например, '36000000' => 10 часов (в мс.))
 * end - время закрытия (например, '68400000' => 19 часов (в мс.))
 */
data class DbWorkTime(
    var weekDay: Int = 0,
    var start: Long = 0L,
    var end: Long = 0L,
)
