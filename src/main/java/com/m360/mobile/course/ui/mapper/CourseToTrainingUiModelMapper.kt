/*
 * Turns a Course plus a map of already loaded users into the shared TrainingUiModel. Images,
 * duration and external-platform label come from the injected factories and mappers.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.CourseUi
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id

/**
 * The constructor is internal, so only code in the same module can build this mapper.
 */
class CourseToTrainingUiModelMapper internal constructor(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationMapper: DurationUiMapper,
    private val externalContentMapper: ExternalContentLabelMapper,
) {

    /**
     * The users map must already hold the author for the author image and name to appear; nothing
     * is fetched here.
     */
    fun map(course: Course, users: Map<Id<User>, User>): TrainingUiModel {
        // A missing author gives a null author image and an empty author name rather than a
        // failure. The label is null when the course has no external content, no platform, or a
        // platform name the label mapper does not know.
        val author = users[course.authorId]
        // Progress and favorite are always fixed here; only course data fills
        // the rest.
        return TrainingUiModel(
            trainingId = TrainingId(
                id = course.id.raw,
                type = TrainingType.COURSE
            ),
            trainingImage = courseImageFactory.getImage(courseId = course.id, companyId = course.companyId),
            trainingColor = CourseUi.COLOR,
            authorImage = author?.let { userImageFactory.getPortrait(userId = it.id) },
            authorName = author?.name.orEmpty(),
            title = course.name,
            duration = durationMapper.mapDuration(course.duration),
            progress = null,
            isFavorite = false,
            isEnabled = true,
            externalContentLabel = course.externalContent?.externalPlatform?.let(externalContentMapper::map),
        )
    }
}
