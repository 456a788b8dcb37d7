/*
 * Immutable snapshot of the auth screen, copied on each change; state holds one of the State
 * constants.
 */
package ru.raldeno.fallgamlet.fitness.ui.auth

data class AuthViewState(
        val isLoading: Boolean = false,
        val authType: String = "",
        val state: String = State.NONE,
        val phone: String = "",
        val code: String = "",
        val codeMaxLength: Int = 0,
        val resendAllowedSinceTime: Long = 0
) {
    /**
     * Values allowed for state.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State {
        companion object {
            const val CODE = "state_code"
            const val NONE = "state_none"
            const val PHONE = "state_phone"
        }
    }
}
