/*
 * Wraps a mention for spyglass's MentionsEditText. It implements Mentionable so the field can show
 * it and delete it, and it writes itself to a Parcel field by field.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import com.m360.android.forum.ui.createpost.model.MentionUiModel

/** A mention inserted in the text being written: shown as its name, deleted as a whole. */
data class EditTextMention(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val disabled: Boolean,
) : Mentionable {

    /**
     * Copies the four fields a mention in the text needs; the image and the description of the
     * suggestion are dropped.
     */
    constructor(mention: MentionUiModel) : this(mention.id, mention.name, mention.isGroup, mention.disabled)

    /**
     * In NONE mode the mention shows no text; in every other mode it shows its full name.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String =
        if (mode == Mentionable.MentionDisplayMode.NONE) "" else name

    override fun getDeleteStyle() = Mentionable.MentionDeleteStyle.FULL_DELETE

    /**
     * Spyglass wants an Int id, so the string id's hashCode is used; equals still compares all
     * four fields.
     */
    override fun getSuggestibleId() = id.hashCode()

    override fun getSuggestiblePrimaryText() = name

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel: id, name, then the two flags, each written as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isGroup) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditTextMention> {
            // Reads back in write order; the !! throws if a string comes back null, which the
            // non-null fields make impossible.
            override fun createFromParcel(parcel: Parcel) = EditTextMention(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1, parcel.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<EditTextMention>(size)
        }
    }
}
