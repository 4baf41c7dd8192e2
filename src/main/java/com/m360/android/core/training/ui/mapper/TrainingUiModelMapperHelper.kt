/*
 * Turns training data into display values: images, colors, progress badges and duration labels. It
 * picks the matching string, color or drawable resource and resolves it through the injected
 * resources repository, or delegates to the matching image factory. Each method is a lookup from
 * its own input, and the class holds only its injected dependencies, so calls may come in any
 * order. Null inputs to the progress and duration mappers give null rather than a fallback value.
 */
package com.m360.android.core.training.ui.mapper

import com.m360.android.core.R
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.core.entity.Duration
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class TrainingUiModelMapperHelper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val courseImageFactory: CourseImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val pathImageFactor: PathImageFactory,
    private val userImageFactory: UserImageFactory,
    private val externalContentLabelMapper: ExternalContentLabelMapper,
) {
    /**
     * Delegates straight to the user image factory for the author's portrait.
     */
    fun getAuthorImage(authorId: Id<User>): UserPortrait = userImageFactory.getPortrait(authorId)

    /**
     * Picks the image factory by the training's type; only paths receive libraryImage, while the
     * course and program factories get just the id.
     */
    fun getTrainingImage(trainingId: TrainingId, libraryImage: String?): Image {
        return when (trainingId.type) {
            TrainingType.COURSE -> courseImageFactory.getImage(trainingId.id)
            TrainingType.PROGRAM -> programImageFactory.getImage(trainingId.id)
            TrainingType.PATH -> pathImageFactor.getImage(trainingId.id, libraryImage)
        }
    }

    /**
     * Passes the platform name unchanged to the external content label mapper.
     */
    fun getExternalContentLabel(platformName: String) = externalContentLabelMapper.map(platformName)

    fun getTrainingColor(trainingType: TrainingType): Int {
        // Each training type has its own color resource, which the repository resolves to a color
        // int.
        return resourcesRepository.getColor(
            when(trainingType) {
                TrainingType.COURSE -> R.color.course
                TrainingType.PROGRAM -> R.color.program
                TrainingType.PATH -> R.color.path
            }
        )
    }

    /**
     * Maps progress to either a status badge (label, icon and color widened to Long) or a numeric
     * progress value. A null progress, or any value that is not Success, Failure or Running, gives
     * null.
     */
    fun getTrainingProgress(progress: Progress?): TrainingProgress? =
        when {
            progress == Progress.Success -> {
                TrainingProgress.Status(
                    resourcesRepository.getString(R.string.training_progress_completed),
                    R.drawable.ic_check_circle,
                    resourcesRepository.getColor(R.color.jungleGreen).toLong()
                )
            }
            progress == Progress.Failure -> {
                TrainingProgress.Status(
                    resourcesRepository.getString(R.string.training_progress_failed),
                    R.drawable.ic_cross_circle_red,
                    resourcesRepository.getColor(R.color.torchRed).toLong()
                )
            }
            progress is Progress.Running -> {
                // A running training at 100 percent is shown exactly like Success: Running(100)
                // gives the completed label with the green check, while Running(40) gives
                // Progress(40).
                if (progress.progress == 100) {
                    TrainingProgress.Status(
                        resourcesRepository.getString(R.string.training_progress_completed),
                        R.drawable.ic_check_circle,
                        resourcesRepository.getColor(R.color.jungleGreen).toLong()
                    )
                } else {
                    TrainingProgress.Progress(progress.progress)
                }
            }
            else -> null
        }

    /**
     * Chooses one format string per unit and passes the value as its argument, so a value of 3 in
     * WEEK resolves time_formatted_week with 3; a null duration gives null.
     */
    fun getTrainingDuration(duration: Duration?): String? {
        return duration?.let {
            val resId = when (duration.unit) {
                com.m360.android.core.training.core.entity.DurationUnit.MONTH -> R.string.time_formatted_month
                com.m360.android.core.training.core.entity.DurationUnit.WEEK -> R.string.time_formatted_week
                com.m360.android.core.training.core.entity.DurationUnit.DAY -> R.string.time_formatted_day
                com.m360.android.core.training.core.entity.DurationUnit.HOUR -> R.string.time_formatted_hour
                com.m360.android.core.training.core.entity.DurationUnit.MINUTE -> R.string.time_formatted_minute
            }
            resourcesRepository.getString(resId, duration.value)
        }
    }

    /**
     * Uses the same unit-to-string mapping as the overload above, for the other duration type;
     * here the value is passed through toInt() before it reaches the format string.
     */
    fun getTrainingDuration(duration: TrainingDuration?): String? {
        return duration?.let {
            val resId = when (duration.unit) {
                TrainingDuration.Unit.MONTH -> R.string.time_formatted_month
                TrainingDuration.Unit.WEEK -> R.string.time_formatted_week
                TrainingDuration.Unit.DAY -> R.string.time_formatted_day
                TrainingDuration.Unit.HOUR -> R.string.time_formatted_hour
                TrainingDuration.Unit.MINUTE -> R.string.time_formatted_minute
            }
            resourcesRepository.getString(resId, duration.value.toInt())
        }
    }
}
