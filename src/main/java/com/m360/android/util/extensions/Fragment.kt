/*
 * Reads a fragment's arguments bundle by the reified type T, picking the typed bundle getter from
 * T's class. argument wraps the read in a lazy delegate, so the bundle is read on first access and
 * the value is cached, and it checks for the key first. getArgument reads at once with no key
 * check.
 */
package com.m360.android.util.extensions

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

// A missing key yields null when T is nullable, otherwise it is an error
inline fun <reified T> Fragment.argument(key: String) = lazy(LazyThreadSafetyMode.NONE) {
    // The bundle is read inside the lazy block, so the value comes from the arguments present at
    // first access; LazyThreadSafetyMode.NONE has no locking and assumes access from one thread.
    val arguments = arguments

    (if(arguments != null && arguments.containsKey(key)) {
        when(T::class) {
            Int::class -> arguments.getInt(key, Int.MIN_VALUE)
            Long::class -> arguments.getLong(key, Long.MIN_VALUE)
            Float::class -> arguments.getFloat(key, Float.NaN)
            Double::class -> arguments.getDouble(key, Double.NaN)
            String::class -> arguments.getString(key)
            Boolean::class -> arguments.getBoolean(key, false)
            Array<String>::class -> arguments.getStringArray(key)
            else -> {
                when {
                    // Parcelable is tested before Serializable, so a type that implements both is
                    // read with getParcelable.
                    Parcelable::class.java.isAssignableFrom(T::class.java) -> arguments.getParcelable(key)
                    Serializable::class.java.isAssignableFrom(T::class.java) -> arguments.getSerializable(key)
                    else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
                }
            }
        }
    } else if(null is T) {
        null
    } else {
        throw IllegalStateException("Extra $key is required")
    }) as T
}

inline fun <reified T> Fragment.getArgument(key: String): T {
    // With no bundle at all, the result is null cast to T.
    val arguments = arguments ?: return null as T

    return when(T::class) {
        // A missing entry returns the default given here, e.g. getArgument<Int>("count") with no
        // count key yields Int.MIN_VALUE rather than failing.
        Int::class -> arguments.getInt(key, Int.MIN_VALUE)
        Long::class -> arguments.getLong(key, Long.MIN_VALUE)
        Float::class -> arguments.getFloat(key, Float.NaN)
        Double::class -> arguments.getDouble(key, Double.NaN)
        String::class -> arguments.getString(key)
        Boolean::class -> arguments.getBoolean(key, false)
        Array<String>::class -> arguments.getStringArray(key)
        else -> {
            when {
                Parcelable::class.java.isAssignableFrom(T::class.java) -> arguments.getParcelable(key)
                Serializable::class.java.isAssignableFrom(T::class.java) -> arguments.getSerializable(key)
                else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
            }
        }
    } as T
}
