/*
 * Describes what one program module shows, as a closed set of two cases: a course, carrying its
 * header view model, rich-text content, elements, stats, language options and attempt details, or
 * a classroom wrapping a ClassroomUiModel. Because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.m360.android.navigation.program.modules.model

import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.module.ModuleView
import com.m360.android.richtext.RichText
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class ModuleUiModel {
    data class Course(
        val moduleUiModel: ModuleView.UiModel,
        val authorImage: Image?,
        val description: RichText?,
        val externalContentLabelResId: Int?,
        val externalContentUrl: String?,
        val elements: List<CourseElementUiModel>,
        val stats: Stats?,
        val canBePlayedOffline: Boolean,
        val isScorm: Boolean,
        val canBeStarted: Boolean,
        val courseLanguage: String,
        val shouldShowTranslations: Boolean,
        val courseTranslations: List<String>,
        val attemptId: Id<Attempt>?,
        val attemptContext: AttemptContext,
        val canSwitchLanguage: Boolean,
    ) : ModuleUiModel() {
        /**
         * Both values are held as display strings, and either may be null independently of the
         * other.
         */
        data class Stats(
            val time: String?,
            val medianScore: String?,
        )
    }

    data class Classroom(
        val classroomUiModel: ClassroomUiModel
    ) : ModuleUiModel()
}
