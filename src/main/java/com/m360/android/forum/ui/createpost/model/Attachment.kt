/*
 * Holds a file path with an optional id and writes both to, and reads them back from, an Android
 * Parcel.
 */
package com.m360.android.forum.ui.createpost.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val id: String?, val filePath: String) : Parcelable {
  /**
   * Reads the strings in the order writeToParcel writes them. The `!!` makes a parcel with a null
   * second string throw.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(filePath)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR gives Attachment the static CREATOR field that Parcelable lookup
   * expects.
   */
  companion object CREATOR : Parcelable.Creator<Attachment> {
    override fun createFromParcel(parcel: Parcel): Attachment {
      return Attachment(parcel)
    }

    override fun newArray(size: Int): Array<Attachment?> {
      return arrayOfNulls(size)
    }
  }
}
