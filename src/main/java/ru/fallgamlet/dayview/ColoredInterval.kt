package ru.fallgamlet.dayview

/**
 * A band of the time line painted with the given color (an ARGB int, not a resource id).
 */
class ColoredInterval(val color: Int, val interval: MinuteInterval)
