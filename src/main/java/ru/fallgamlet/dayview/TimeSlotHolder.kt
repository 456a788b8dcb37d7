package ru.fallgamlet.dayview

/**
 * Holder of a view that takes a slot of the time line.
 */
interface TimeSlotHolder : DayEventHolder
