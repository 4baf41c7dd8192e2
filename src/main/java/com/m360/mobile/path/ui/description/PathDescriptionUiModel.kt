/*
 * Models what a path description screen shows as one of three states: Loading, Error, or Content.
 * Content nests a header, a list of steps and an optional certificate, and these types hold only
 * data.
 */
package com.m360.mobile.path.ui.description

import com.m360.mobile.design.StepUiModel
import com.m360.mobile.util.ui.Image

sealed class PathDescriptionUiModel {
    object Loading : PathDescriptionUiModel()
    object Error : PathDescriptionUiModel()
    /**
     * The error fields sit beside the loaded data, so a message can appear over existing content
     * instead of replacing it as Error does.
     */
    data class Content(
        val header: Header,
        val steps: List<Step>,
        val certificate: Certificate?,
        val isRefreshing: Boolean,
        val userActionError: String?,
        val inaccessibleError: String?,
        val certificateNotAvailableError: Boolean
    ) : PathDescriptionUiModel() {

        data class Header(
            val image: Image,
            val name: String,
            val authorName: String,
            val action: Action?,
            val descriptionOrRichText: String?,
            val session: Session?,
            val displayDownloadView: Boolean,
            val language: String,
            val shouldShowTranslations: Boolean,
            val translations: List<String>
        ) {
            /**
             * hasEnded and canWithdraw default to false when a Session is built from title and
             * period alone.
             */
            data class Session(
                val title: String,
                val period: String,
                val hasEnded: Boolean = false,
                val canWithdraw: Boolean = false
            )

            /**
             * Header.action is nullable, so a header may carry none of these values.
             */
            enum class Action {
                Register,
                Next,
                Loading
            }
        }

        /**
         * Wraps a shared StepUiModel with its id and an optional lockedText.
         */
        data class Step(
            val id: String,
            val uiModel: StepUiModel,
            val lockedText: String?
        )

        data class Certificate(
            val title: String,
            val imageUrl: String?,
            val isCompleted: Boolean
        )
    }
}
