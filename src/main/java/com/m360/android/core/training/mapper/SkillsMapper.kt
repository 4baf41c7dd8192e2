/*
 * Converts skills from API form into Realm objects for storage, and from Realm back into domain
 * skills; the level is stored but dropped on the way back to a Skill.
 */
package com.m360.android.core.training.mapper

import com.m360.android.core.program.data.api.entity.ApiSkill
import com.m360.android.core.training.core.entity.Skill
import com.m360.android.core.training.realm.entity.RealmSkill
import io.realm.RealmList
import javax.inject.Inject

class SkillsMapper @Inject constructor() {

    fun toRealm(skills: List<ApiSkill>): RealmList<RealmSkill> =
        skills.mapTo(RealmList()) { RealmSkill(it.id, it.name, it.level) }

    /**
     * A null list reads as empty.
     */
    fun toEntity(skills: List<RealmSkill>?): List<Skill> =
        skills.orEmpty().map { Skill(it.id, it.name) }
}
