/*
 * Holds who reacted to one target for each reaction type, and derives per-user and truncated views
 * of those lists.
 */
package com.m360.mobile.reactions.core.entity

data class Reactions(
    val likeUsers: List<User>,
    val learnedUsers: List<User>,
    val confusedUsers: List<User>,
    val outdatedUsers: List<User>,
    val irrelevantUsers: List<User>,
    val usefulUsers: List<User>,
) {
    /**
     * Set once at construction from the distinct users in the four player lists, so isEmpty
     * ignores useful and irrelevant reactions.
     */
    private val reactionsCount = reactingUsers.size

    fun getUsers(reactionType: Type): List<User> = when (reactionType) {
        Type.LIKE -> likeUsers
        Type.LEARNED -> learnedUsers
        Type.CONFUSED -> confusedUsers
        Type.OUTDATED -> outdatedUsers
        Type.USEFUL -> usefulUsers
        Type.IRRELEVANT -> irrelevantUsers
    }

    /**
     * Checks only the player reaction types, and returns them in the order LIKE, LEARNED,
     * OUTDATED, CONFUSED.
     */
    fun getReactionTypesOfUser(userId: String) = Type.playerReactions().filter { type ->
        getUsers(type).any { it.id == userId }
    }

    /**
     * A user who reacts in several lists counts once, keeping the first occurrence by id.
     */
    val reactingUsers get() = (likeUsers + learnedUsers + confusedUsers + outdatedUsers).distinctBy { it.id }

    val isEmpty get() = reactionsCount == 0

    fun truncated(maxUsersPerReactionType: Int, keptUserId: String): Reactions {
        // Keeps the user with keptUserId in the truncated list, in place of the last kept user
        fun List<User>.truncate(): List<User> {
            val user = firstOrNull { it.id == keptUserId }
            // Example with max 2, list [a, b, c] and kept c: take gives [a, b], c is inserted
            // first to give [c, a, b], then b is dropped, leaving [c, a].
            return take(maxUsersPerReactionType).toMutableList().apply {
                if (user != null && !contains(user)) {
                    add(0, user)
                    removeAt(lastIndex)
                }
            }
        }

        // Only the four player lists are cut, and the useful and irrelevant lists are copied
        // unchanged.
        return copy(
            likeUsers = likeUsers.truncate(),
            learnedUsers = learnedUsers.truncate(),
            confusedUsers = confusedUsers.truncate(),
            outdatedUsers = outdatedUsers.truncate(),
        )
    }

    data class User(
        val id: String,
        val name: String?,
    )

    enum class TargetCollection {
        SHEET,
        MEDIA,
        QUESTION,
        POLL,
        EXTERNAL_CONTENT,
        COURSE,
    }

    enum class Type {
        LIKE,
        LEARNED,
        OUTDATED,
        CONFUSED,
        USEFUL,
        IRRELEVANT;

        companion object {
            fun playerReactions() = listOf(LIKE, LEARNED, OUTDATED, CONFUSED)
            fun relevanceReactions() = listOf(USEFUL, IRRELEVANT)
        }
    }
}
