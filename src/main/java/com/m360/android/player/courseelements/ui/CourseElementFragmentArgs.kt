/*
 * Carries what a course element screen needs across an Android Parcel: the element id, the element
 * type, the course id and the playback mode. writeToParcel writes these fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order, so the two must always change
 * together. The mode has several variants, so the companion helpers store it as an integer tag
 * followed by that variant's own fields.
 */
package com.m360.android.player.courseelements.ui

import android.os.Parcel
import android.os.Parcelable

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

data class CourseElementFragmentArgs(
    val elementId: Id<CourseElement>,
    val elementType: CourseElement.Type,
    val courseId: Id<Course>,
    val mode: CourseElementContract.Mode
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!.toId(),
        parcel.readString()!!.let<String, CourseElement.Type> { enumValueOf(it) },
        parcel.readString()!!.toId(),
        CourseElementFragmentArgs.readMode(parcel)
    )

    /**
     * Writes must match the constructor's read order: element id, type name, course id, then the
     * tagged mode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elementId.raw)
        parcel.writeString(elementType.name)
        parcel.writeString(courseId.raw)
        CourseElementFragmentArgs.writeMode(parcel, mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseElementFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): CourseElementFragmentArgs {
            return CourseElementFragmentArgs(parcel)
        }

        override fun newArray(size: Int): Array<CourseElementFragmentArgs?> {
            return arrayOfNulls(size)
        }

        // The mode is stored as a tag (0 = Player, 1 = Viewer, 2 = Challenge) followed by its fields
        private fun readMode(parcel: Parcel): CourseElementContract.Mode =
            parcel.readInt().let {
                // An unknown tag fails at once with IllegalStateException rather than falling back
                // to a default mode.
                when (it) {
                    1 -> CourseElementContract.Mode.Viewer
                    // The booleans travel as strings, and String?.toBoolean() is true only for
                    // "true" in any letter case, so a null or any other value reads back as false.
                    0 -> CourseElementContract.Mode.Player(
                        parcel.readString()!!.toId(),
                        parcel.readString().toBoolean(),
                        parcel.readString().toBoolean()
                    )

                    2 -> CourseElementContract.Mode.Challenge(parcel.readString()!!.toId())
                    else -> error("Can't read CourseElementContract.Mode with ordinal $it")
                }
            }

        private fun writeMode(parcel: Parcel, value: CourseElementContract.Mode) {
            // The tag written for each variant here must match the branch that reads it in
            // readMode, and Player's three fields must stay in the same order in both places.
            when (value) {
                is CourseElementContract.Mode.Player -> {
                    parcel.writeInt(0)
                    parcel.writeString(value.attemptId.raw)
                    parcel.writeString(value.isActive.toString())
                    parcel.writeString(value.isSocialActionsEnabled.toString())
                }

                CourseElementContract.Mode.Viewer -> parcel.writeInt(1)
                is CourseElementContract.Mode.Challenge -> {
                    parcel.writeInt(2)
                    parcel.writeString(value.attemptId.raw)
                }
            }
        }
    }
}
