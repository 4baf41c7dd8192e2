/*
 * JSON shape of a single reaction, plus mappers from API reactions to core entities.
 */
package com.m360.mobile.reactions.data.api

import com.m360.mobile.reactions.core.entity.Reaction
import com.m360.mobile.reactions.core.entity.Reactions
import kotlinx.serialization.Serializable

@Serializable
data class ApiReaction(
    val _id: String,
    val target: String? = null,
)

/**
 * Only target is carried over: _id is dropped, and a missing target stays null.
 */
fun ApiReaction.toEntity() = Reaction(targetId = target)

/**
 * Each reaction type's user list is mapped in order, so an empty list from the API gives an empty
 * list on the entity.
 */
fun ApiReactions.toEntity() = Reactions(
    likeUsers = like.map { it.toEntity() },
    learnedUsers = learned.map { it.toEntity() },
    confusedUsers = confused.map { it.toEntity() },
    outdatedUsers = outdated.map { it.toEntity() },
    irrelevantUsers = irrelevant.map { it.toEntity() },
    usefulUsers = useful.map { it.toEntity() },
)

private fun ApiReactions.User.toEntity() = Reactions.User(id = _id, name = name)
