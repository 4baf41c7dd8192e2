/*
 * Turns the catalog loader's three possible responses into screen models: online data becomes
 * titled sections, offline data becomes a flat list of downloaded trainings, and failures become
 * an error model. Each section shows at most four trainings and offers a discover-more teaser when
 * the list is longer. Titles come from string resources, except skill sections, which use the
 * skill's own name.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogSkill
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class CatalogUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userImageFactory: UserImageFactory,
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper
) {

    /**
     * Sections appear in a fixed order: new, to resume, most viewed, then one per skill in catalog
     * order, then downloaded trainings. Any empty list produces no section.
     */
    fun map(response: LoadCatalogInteractor.Response.Online): CatalogUiModel {

        val sections: List<CatalogSection> = listOfNotNull(
            getSection(CatalogSectionId.NEW, response.catalog.newTrainings),
            getSection(CatalogSectionId.TO_RESUME, response.catalog.toResumeTrainings),
            getSection(CatalogSectionId.MOST_VIEWED, response.catalog.mostViewedTrainings),
            *response.catalog.skills
                .mapNotNull { getSection(skill = it) }
                .toTypedArray(),
            getSection(CatalogSectionId.OFFLINE, response.downloadedTrainings)
        ).filterNotNull()

        // Empty is returned only when every list, including every skill's list, had no trainings.
        return if (sections.isEmpty()) CatalogUiModel.Empty(false)
        else CatalogUiModel.Content(sections.filterNotNull(), false)
    }

    /**
     * Offline mode lists every downloaded training, with no sections and no four-item cap.
     */
    fun map(response: LoadCatalogInteractor.Response.Offline): CatalogUiModel = CatalogUiModel.OfflineContent(
        toTrainingUiModels(response.downloadedTrainings),
        false
    )

    fun map(response: LoadCatalogInteractor.Response.Failure): CatalogUiModel = CatalogUiModel.Error(errorUiModelMapper.mapError(response.error))

    /**
     * Returns null for an empty list so that listOfNotNull drops the section. The title lookup
     * rejects SKILL, so this overload must never be called with that id.
     */
    private fun getSection(sectionId: CatalogSectionId, trainings: List<CatalogTraining>): CatalogSection? {
        return if (trainings.isNotEmpty()) CatalogSection(
            id = sectionId,
            title = getTitle(sectionId),
            trainings = toTrainingUiModels(trainings.take(4)),
            discoverMore = getDiscoverMore(trainings)
        ) else null
    }

    /**
     * Skill sections take their title from the skill name, so getTitle is never reached for SKILL.
     */
    private fun getSection(skill: CatalogSkill): CatalogSection? {
        if (skill.trainings.isNotEmpty()) {
            return CatalogSection(
                id = CatalogSectionId.SKILL,
                title = skill.name,
                trainings = toTrainingUiModels(skill.trainings.take(4)),
                discoverMore = getDiscoverMore(skill.trainings)
            )
        }
        return null
    }

    /**
     * FAVORITES has a title here, but map never builds a favorites section.
     */
    private fun getTitle(sectionId: CatalogSectionId): String {
        val titleId = when (sectionId) {
            CatalogSectionId.NEW -> R.string.catalog_section_new
            CatalogSectionId.MOST_VIEWED -> R.string.catalog_section_most_viewed
            CatalogSectionId.TO_RESUME -> R.string.catalog_section_resume
            CatalogSectionId.FAVORITES -> R.string.catalog_section_favorites
            CatalogSectionId.OFFLINE -> R.string.catalog_section_offline
            // Throwing instead of returning a fallback title exposes any SKILL id routed through
            // the generic overload.
            CatalogSectionId.SKILL -> throw IllegalArgumentException("Section title for skills is not provided here!")
        }
        return resourcesRepository.getString(titleId)
    }

    /**
     * Previews the authors of the trainings just past those shown. For example, 10 trainings show
     * items 1 to 4, and the teaser holds portraits for the authors of items 5 to 7. With exactly 4
     * trainings there is no teaser.
     */
    private fun getDiscoverMore(trainings: List<CatalogTraining>): TrainingDiscoverUiModel? {
        return if (trainings.size > 4) TrainingDiscoverUiModel(
            trainings
                .drop(4)
                .take(3)
                .map(CatalogTraining::author)
                .map(User::id)
                .map(userImageFactory::getPortrait),
            R.string.catalog_discover_title,
            R.string.catalog_discover_description
        ) else null
    }


    private fun toTrainingUiModels(trainings: List<CatalogTraining>): List<TrainingUiModel> = trainings.map { trainingUiModelMapper.mapToTrainingUiModel(it) }
}
