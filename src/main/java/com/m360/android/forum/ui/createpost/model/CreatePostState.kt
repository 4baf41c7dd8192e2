/*
 * Keeps the create-post form's selected group, text and optional attachment as a Parcelable. This
 * lets the state be written to a Parcel and rebuilt from it.
 */
package com.m360.android.forum.ui.createpost.model

import android.os.Parcel
import android.os.Parcelable

data class CreatePostState(
  val selectedGroupId: String,
  val content: String?,
  val attachment: Attachment?,
) : Parcelable {
  /**
   * Reads fields in the same order writeToParcel writes them. The next int flag decides the
   * attachment: 0 gives null, and any other value reads an inline Attachment.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    if (parcel.readInt() == 0) null else Attachment.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(selectedGroupId)
    parcel.writeString(content)
    // The flag must be written before the attachment's own fields. Otherwise the constructor would
    // read the attachment's id as the flag.
    if (attachment == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      attachment.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CreatePostState> {
      override fun createFromParcel(parcel: Parcel): CreatePostState {
        return CreatePostState(parcel)
      }

      override fun newArray(size: Int): Array<CreatePostState?> {
        return arrayOfNulls(size)
      }
    }
  }
}
