package ru.fallgamlet.dayview

/**
 * Place of an event on the time line, in minutes from midnight.
 */
class TimeInterval {
    /**
     * The end is exclusive: an event ending at a minute does not overlap one that starts then.
     */
    var startMinutes: Int = 0
        private set
    var endMinutes: Int = 0
        private set

    fun set(startMinutes: Int, endMinutes: Int) {
        this.startMinutes = startMinutes
        this.endMinutes = endMinutes
    }
}
