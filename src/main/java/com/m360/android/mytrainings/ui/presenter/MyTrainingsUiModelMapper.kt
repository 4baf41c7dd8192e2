/*
 * Builds the my-trainings screen content from a successful response: six candidate sections in a
 * fixed order (assigned paths, open paths, completed programs, assigned programs, open programs,
 * not-actionable programs) each go through mapTrainingSection, which resolves the section title
 * and maps every training with TrainingUiModelMapper. Errors take a separate path through the
 * shared ErrorUiModelMapper.
 */
package com.m360.android.mytrainings.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.mytrainings.R
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.core.interactor.helper.Training
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.error.M360Error

import javax.inject.Inject

internal class MyTrainingsUiModelMapper @Inject constructor(
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * The order of the mapTrainingSection calls is the order the sections appear on screen. The
     * actionable count adds the two actionable lists, for example 2 paths plus 3 sessions gives 5,
     * and does not depend on which sections end up displayed.
     */
    fun map(response: GetMyTrainingsInteractor.Response.Success): MyTrainingsUiModel {
        // listOfNotNull discards the null that mapTrainingSection returns for an empty list, so
        // the content can hold anywhere from zero to six sections.
        return MyTrainingsUiModel.Content(
            trainingSections = listOfNotNull(
                mapTrainingSection(
                    R.string.my_trainings_assigned_paths,
                    response.myPaths.assigned
                ),
                mapTrainingSection(
                    R.string.my_trainings_open_paths,
                    response.myPaths.openAccess
                ),
                mapTrainingSection(
                    R.string.my_trainings_completed_programs,
                    response.mySessions.completed
                ),
                mapTrainingSection(
                    R.string.my_trainings_assigned_programs,
                    response.mySessions.assigned
                ),
                mapTrainingSection(
                    R.string.my_trainings_open_programs,
                    response.mySessions.openAccess
                ),
                mapTrainingSection(
                    R.string.my_trainings_not_actionable_programs,
                    response.mySessions.notActionable
                )
            ),
            actionableTrainingsCount = response.myPaths.actionable.size + response.mySessions.actionable.size,
            isOffline = response.mySessions.isOfflineModeEnabled
        )
    }

    // Empty sections are dropped so that no title is shown without trainings
    private fun mapTrainingSection(
        @StringRes sectionTitleRes: Int,
        trainings: List<Training>
    ): Pair<String, List<TrainingUiModel>>? =
        if (trainings.isNotEmpty()) {
            // The title is resolved through ResourcesRepository when mapping, and the trainings
            // keep their input order.
            resourcesRepository.getString(sectionTitleRes) to trainings.map(trainingUiModelMapper::map)
        } else {
            null
        }

    /**
     * Errors skip the section logic and are handed straight to the shared error mapper.
     */
    fun map(error: M360Error): ErrorUiModel = errorUiModelMapper.mapError(error)
}
