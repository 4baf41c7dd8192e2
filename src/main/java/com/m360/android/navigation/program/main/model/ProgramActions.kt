package com.m360.android.navigation.program.main.model

/**
 * The buttons of the program header. primaryActionLabel goes back on a registration (cancel the
 * request, free my seat); secondaryActionLabel goes forward (request a registration) and is
 * usable only when canJoin; showRestartProgramButton shows the play button that opens the current
 * module. A null label hides its button.
 */
data class ProgramActions(
    val primaryActionLabel: String?,
    val secondaryActionLabel: CharSequence?,
    val canJoin: Boolean,
    val showRestartProgramButton: Boolean,
)
