/*
 * Realm entities for each kind of stored answer. Every class is open and gives every property a
 * default value, as Realm requires of its model classes. Their toString methods render the answer
 * in a short readable form.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class RealmTFCollectedAnswer(var answer: Boolean? = null) : RealmObject() {
    override fun toString(): String = answer.toString()
}

/** The point the user tapped on the image, in the image's coordinates. */
open class RealmAreaCollectedAnswer(var x: Float = 0f, var y: Float = 0f) : RealmObject() {
    override fun toString(): String = "($x, $y)"
}

/** One entry per gap, in order; an unanswered gap is stored as an empty string. */
open class RealmGapCollectedAnswer(var list: RealmList<RealmString> = RealmList()) : RealmObject() {
    /**
     * Gaps holding "a", an empty string and "c" print as "[a, , c]".
     */
    override fun toString(): String = list.joinToString(prefix = "[", postfix = "]") { it.value }
}

/** A media the user attached: its server id once uploaded, and the local file it comes from. */
open class RealmAttachment(
    var mediaId: String = "",
    var fileAbsolutePath: String? = null,
) : RealmObject()

open class RealmOpenCollectedAnswer(
    answer: String? = null,
    medias: RealmList<RealmAttachment> = RealmList(),
) : RealmObject() {
    var text: String? = answer
    var medias: RealmList<RealmAttachment> = medias

    /**
     * This getter has no backing field, so Realm stores nothing for it; it is recomputed from
     * medias on each read.
     */
    val mediasIds: List<String>
        get() = medias.map { it.mediaId }

    /**
     * Text "hi" with media ids m1 and m2 prints as "hi [m1, m2]", and a null text prints as
     * "null".
     */
    override fun toString(): String = "$text $mediasIds"
}

open class RealmVideoPitchScreencastCollectedAnswer(var media: RealmAttachment? = null) : RealmObject() {
    /**
     * With no attachment this returns an empty string.
     */
    override fun toString(): String = media?.mediaId.orEmpty()
}
