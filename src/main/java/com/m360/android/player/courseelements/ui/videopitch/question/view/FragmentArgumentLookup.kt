/*
 * Supplies fragment arguments lazily: the argument extension wraps a FragmentArgumentLookup in a
 * Lazy, so the Bundle is read on first access rather than when the fragment is built. The lookup
 * first requires the key to exist, then picks a Bundle getter from the class being matched, then
 * casts the value to T.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import java.io.Serializable

/**
 * LazyThreadSafetyMode.NONE adds no locking, so first reads from several threads could each run
 * the lookup.
 */
internal fun <T : CourseElementFragmentArgs> Fragment.argument(key: String): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, FragmentArgumentLookup<T>(this, key))
}

// Reads the fragment argument stored under [key]; fails when it is missing.
class FragmentArgumentLookup<T: CourseElementFragmentArgs>(
    private val fragment: Fragment,
    private val key: String
) : () -> T {

    override fun invoke(): T {
        // A null arguments Bundle counts as a missing key, so both cases raise the same
        // IllegalStateException.
        if (!(fragment.arguments?.containsKey(key) ?: false)) {
            throw IllegalStateException(
                "Extra $key is required"
            )
        }

        return fragment.arguments?.let {
            @Suppress("UNCHECKED_CAST")
            when (CourseElementFragmentArgs::class) {
                Int::class -> it.getInt(key, Int.MIN_VALUE)
                Long::class -> it.getLong(key, Long.MIN_VALUE)
                Float::class -> it.getFloat(key, Float.NaN)
                Double::class -> it.getDouble(key, Double.NaN)
                String::class -> it.getString(key)
                Boolean::class -> it.getBoolean(key, false)
                Array<String>::class -> it.getStringArray(key)
                else -> when {
                    // The matched type is CourseElementFragmentArgs itself, so the value is read
                    // as Parcelable or Serializable only if that class implements one of them;
                    // otherwise IllegalArgumentException is thrown.
                    Parcelable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) -> it.getParcelable<Parcelable>(key)
                    Serializable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) -> it.getSerializable(key)
                    else -> throw IllegalArgumentException(
                        "Extra $key of class ${CourseElementFragmentArgs::class} is not supported"
                    )
                }
            } as T
        } ?: throw NullPointerException(
            "null cannot be cast to non-null type com.m360.android.player.courseelements.ui.CourseElementFragmentArgs"
        )
    }
}
