/*
 * Defines the app's coded exception type, whose code drives message lookup, equality and hashing.
 */
package ru.raldeno.fallgamlet.fitness.exceptions

/**
 * Application exception carrying an error code; equality is by code only.
 * */
class CustomException(val code: Int = 0, message: String? = null ) : RuntimeException(message) {

    /**
     * Copies the other exception's code; a null message falls back to that exception's own
     * message.
     */
    constructor(exception: CustomException, message: String?) : this(
        exception.code,
        message ?: exception.message
    )

    constructor(code: Int) : this(code, null)

    override fun equals(other: Any?): Boolean {
        return other is CustomException && code == other.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String {
        return "<${CustomException::class.java.simpleName}> Code $code, ${super.toString()}"
    }
}
