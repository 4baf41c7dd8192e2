/*
 * Turns the training-history interactor's result into a HistoryUiModel. An empty list becomes
 * Empty, a failure becomes Error through the shared error mapper, and a non-empty list becomes
 * Content. Content carries a count-based title and one TrainingUiModel per training. Each
 * training's type is first translated to the design TrainingType, which then selects the image
 * factory and the card color. The mapper keeps no state beyond its injected factories, so either
 * map overload can be called at any time.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.history.core.entity.HistoryTraining
import com.m360.mobile.history.core.interactor.GetTrainingHistoryInteractor
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.Strings

class HistoryUiModelMapper(
  private val errorUiModelMapper: ErrorUiModelMapper,
  private val userImageFactory: UserImageFactory,
  private val courseImageFactory: CourseImageFactory,
  private val programImageFactory: ProgramImageFactory,
  private val pathImageFactory: PathImageFactory,
  private val progressUiMapper: ProgressUiMapper,
) {
  /**
   * Checking for emptiness here means getTitle and the Content branch only ever see at least one
   * training.
   */
  fun map(response: GetTrainingHistoryInteractor.Response.Success): HistoryUiModel =
    if (response.trainings.isEmpty())
      HistoryUiModel.Empty
    else
      map(response.trainings)

  fun map(response: GetTrainingHistoryInteractor.Response.Failure): HistoryUiModel =
    HistoryUiModel.Error(errorUiModelMapper.mapError(response.error))

  private fun map(trainings: List<HistoryTraining>) = HistoryUiModel.Content(
    title = getTitle(trainings),
    trainings = trainings.map { toTrainingUiModel(it) }
  )

  /**
   * Counts trainings per type, reading a missing type as 0, and picks the string key that names
   * just the non-zero types. For example, 2 courses, 0 programs and 1 path fail the first three
   * tests and match programCount == 0, giving trainingHistory_coursePathCount with (2, 1).
   */
  private fun getTitle(trainings: List<HistoryTraining>) =
    when (
      val trainingsByType = trainings.groupBy { it.trainingType }.mapValues { it.value.size }
    ) {
      else -> {
        val courseCount = trainingsByType[HistoryTraining.Type.COURSE] ?: 0
        val programCount = trainingsByType[HistoryTraining.Type.PROGRAM] ?: 0
        val pathCount = trainingsByType[HistoryTraining.Type.PATH] ?: 0

        when {
          courseCount == 0 && pathCount == 0 -> Strings.format("trainingHistory_programCount", programCount)
          courseCount == 0 && programCount == 0 -> Strings.format("trainingHistory_pathCount", pathCount)
          programCount == 0 && pathCount == 0 -> Strings.format("trainingHistory_courseCount", courseCount)
          courseCount == 0 -> Strings.format("trainingHistory_programPathCount", programCount, pathCount)
          programCount == 0 -> Strings.format("trainingHistory_coursePathCount", courseCount, pathCount)
          pathCount == 0 -> Strings.format("trainingHistory_courseProgramCount", courseCount, programCount)
          else -> Strings.format("trainingHistory_courseProgramPathCount", courseCount, programCount, pathCount)
        }
      }
    }

  /**
   * Builds one card from one training. A null author yields an empty name, duration and favorite
   * state are left null, and the card is enabled only when the training is mobile friendly.
   */
  private fun toTrainingUiModel(training: HistoryTraining) =
    TrainingUiModel(
      trainingId = TrainingId(
        id = training.id,
        type = mapTrainingType(training.trainingType),
      ),
      trainingImage = getTrainingImage(
        trainingId = TrainingId(
          id = training.id,
          type = mapTrainingType(training.trainingType),
        ),
        companyId = training.companyId,
        libraryImage = training.libraryImage,
      ),
      trainingColor = getTrainingColor(mapTrainingType(training.trainingType)),
      authorImage = userImageFactory.getPortrait(training.authorId),
      authorName = training.author?.name ?: "",
      title = training.name,
      duration = null,
      progress = progressUiMapper.map(training.progress),
      isFavorite = null,
      isEnabled = training.isMobileFriendly,
    )

  /**
   * Maps each history type to exactly one design type, and the when is exhaustive over the enum.
   */
  private fun mapTrainingType(trainingType: HistoryTraining.Type) = when (trainingType) {
    HistoryTraining.Type.COURSE -> TrainingType.COURSE
    HistoryTraining.Type.PROGRAM -> TrainingType.PROGRAM
    HistoryTraining.Type.PATH -> TrainingType.PATH
  }

  /**
   * Course and path ids are converted with toId before reaching their factories, while the program
   * factory takes the id and the raw company id unchanged. Only the path factory receives
   * libraryImage.
   */
  private fun getTrainingImage(
    trainingId: TrainingId,
    companyId: Id<Company>,
    libraryImage: String?,
  ): Image = when (trainingId.type) {
    TrainingType.COURSE -> courseImageFactory.getImage(trainingId.id.toId(), companyId)
    TrainingType.PROGRAM -> programImageFactory.getSessionImage(trainingId.id, companyId.raw)
    TrainingType.PATH -> pathImageFactory.getImage(trainingId.id.toId(), libraryImage, companyId)
  }

  /**
   * Gives one fixed color per type. The literals exceed Int range, so the result is a Long.
   */
  private fun getTrainingColor(
    trainingType: TrainingType,
  ) = when (trainingType) {
    TrainingType.COURSE -> 0xFF00A0FF
    TrainingType.PROGRAM -> 0xFF194883
    TrainingType.PATH -> 0xFF8E51E7
  }
}
