/*
 * Holds a group id and name and makes it Parcelable by hand, so it can be passed in a Bundle or
 * Intent. Both fields are written and read in the same order, id then name.
 */
package com.m360.android.forum.ui.grouppicker.model

import android.os.Parcel
import android.os.Parcelable

data class PickableGroup(
    val id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel asserts that both strings are non-null and throws if a null was read.
     */
    companion object CREATOR : Parcelable.Creator<PickableGroup> {
        override fun createFromParcel(parcel: Parcel): PickableGroup {
            return PickableGroup(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PickableGroup?> {
            return arrayOfNulls(size)
        }
    }

}
