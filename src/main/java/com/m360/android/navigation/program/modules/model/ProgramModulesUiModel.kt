/*
 * Represents the modules screen state as loading, error, or content holding modules and a current
 * item number.
 */
package com.m360.android.navigation.program.modules.model

sealed class ProgramModulesUiModel {
    object Loading : ProgramModulesUiModel()
    object Error : ProgramModulesUiModel()
    data class Content(
        val modules: List<ModuleUiModel>,
        val currentItem: Int,
    ) : ProgramModulesUiModel()
}
