/*
 * Turns a server program into a Realm row, and a stored row back into the core Program. toDBObject
 * starts a fresh RealmProgram from the API data and hands modules, skills and catalog groups to
 * their mappers. It then grafts on the device-only fields from a detached copy of the existing
 * row. toModelObject reads the row back and resolves duration through DurationMapper.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import com.m360.android.core.utils.realm.RealmString
import io.realm.Realm
import io.realm.RealmList
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class ProgramMapper @Inject constructor(
    private val groupsLibraryMapper: GroupsLibraryMapper,
    private val skillsMapper: SkillsMapper,
    private val moduleMapper: ModuleMapper,
    private val durationMapper: DurationMapper,
) {

    /**
     * The server's program, with the device's own state (downloads, dependencies, registration
     * requests, shared users) carried over from the stored row. The user's open seat follows
     * isOpenUser. The summary fields come with the program, so both dates are set.
     */
    fun toDBObject(apiProgram: ApiProgram, dbSession: RealmProgram?, userId: String, realm: Realm): RealmProgram? {
        // A detached copy of the stored row, taken through the given realm. It is null when
        // nothing is stored yet, in which case every device-only field below starts empty.
        val local = dbSession?.let(realm::copyFromRealm)
        val now = Date()
        return RealmProgram().apply {
            id = apiProgram.id
            name = apiProgram.name
            description = apiProgram.description
            author = apiProgram.author
            company = apiProgram.company
            tutors = apiProgram.tutors.toRealmStrings()
            modules = apiProgram.apiModules.mapTo(RealmList(), moduleMapper::toDBObject)
            mainMedia = apiProgram.mainMedia
            startDate = apiProgram.startDate.toDate()
            endDate = apiProgram.endDate.toDate()
            duration = apiProgram.duration
            durationUnit = apiProgram.durationUnit
            skills = skillsMapper.toRealm(apiProgram.skills)
            groupsLibrary = groupsLibraryMapper.toRealm(apiProgram.groupsLibrary)
            isOpen = apiProgram.isOpen
            registrationValidationRequired = apiProgram.registrationValidationRequired
            openUserLimit = apiProgram.openUserLimit
            remainingSeats = apiProgram.remainingSeats
            updatedDate = now
            widgetUpdatedDate = now

            // copy() turns a missing list into an empty RealmList, so these fields are never null
            // on the new row.
            registrationRequestedBy = local?.registrationRequestedBy.copy()
            downloadedBy = local?.downloadedBy.copy()
            setDependentMediaIds(local?.dependentMediaIds.copy())
            setDependentCourseIds(local?.dependentCourseIds.copy())
            sharedUsers = local?.sharedUsers.copy()
            // Keeps userId in sharedUsers at most once: it is added when the server reports an
            // open seat and removed otherwise. Example: with stored [a, b] and userId b,
            // isOpenUser false gives [a], and isOpenUser true leaves [a, b].
            if (apiProgram.isOpenUser) {
                if (sharedUsers.none { it.value == userId }) sharedUsers.add(RealmString(userId))
            } else {
                sharedUsers.removeAll { it.value == userId }
            }
            // Without a stored row, the downloaded flag, offlinedAt and sharedModeFlag keep
            // RealmProgram's defaults.
            if (local != null) {
                setDownloaded(local.isDownloaded)
                offlinedAt = local.offlinedAt
                @Suppress("DEPRECATION")
                sharedModeFlag = local.sharedModeFlag
            }
        }
    }

    /**
     * id!! throws on a row without an id. The dates go through Joda's DateTime, so a null
     * startDate, endDate or updatedDate becomes the current time.
     */
    fun toModelObject(program: RealmProgram): Program = Program(
        id = program.id!!,
        name = program.name,
        description = program.description,
        author = program.author.orEmpty(),
        company = program.company.orEmpty(),
        tutors = program.tutors.map { it.value },
        modules = program.modules.orEmpty().map(moduleMapper::toModelObject),
        mainMediaId = program.mainMedia,
        startDate = DateTime(program.startDate),
        endDate = DateTime(program.endDate),
        duration = durationMapper.map(program.duration, program.durationUnit),
        skills = skillsMapper.toEntity(program.skills),
        isOpenProgram = program.isOpen,
        registrationValidationRequired = program.registrationValidationRequired,
        registrationRequestedBy = program.registrationRequestedBy.map { it.value },
        remainingSeats = program.remainingSeats,
        isDownloaded = program.isDownloaded,
        syncedAt = DateTime(program.updatedDate),
    )

    private fun List<String>.toRealmStrings(): RealmList<RealmString> = mapTo(RealmList(), ::RealmString)

    /**
     * Copies by value: each RealmString is unwrapped and rewrapped, so no object of the old row
     * lands in the new list.
     */
    private fun List<RealmString>?.copy(): RealmList<RealmString> = orEmpty().map { it.value }.toRealmStrings()
}
