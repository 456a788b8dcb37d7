package ru.fallgamlet.dayview

/**
 * Interval of a day in minutes from midnight: 09:30 to 10:15 is start 570, end 615. The end may
 * pass 1440 when the interval runs over midnight.
 */
class MinuteInterval(val start: Int, val end: Int)
