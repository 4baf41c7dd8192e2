/*
 * Two reified extensions read a typed value from the activity's launching intent by choosing the
 * Intent getter that matches the requested class. `extra` defers the read into a cached lazy and
 * checks that the key is present before reading. `getExtra` reads at once with no presence check.
 * As a result, a missing primitive comes back as its fallback value, for example Int.MIN_VALUE.
 */
package com.m360.android.util.extensions

import android.app.Activity
import android.os.Parcelable
import com.m360.mobile.util.Id
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
inline fun <reified T: Any> Activity.extra(name: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    if (!intent.hasExtra(name)) {
        if (null is T) null as T else throw IllegalStateException("Extra $name is required")
    } else {
        when(T::class) {
            // The key was already checked to exist, so these fallbacks only appear if the stored
            // value has another type.
            Boolean::class -> intent.getBooleanExtra(name, false) as T
            Int::class -> intent.getIntExtra(name, Int.MIN_VALUE) as T
            Long::class -> intent.getLongExtra(name, Long.MIN_VALUE) as T
            Float::class -> intent.getFloatExtra(name, Float.NaN) as T
            Double::class -> intent.getDoubleExtra(name, Double.NaN) as T
            String::class -> intent.getStringExtra(name) as T
            // The id is rebuilt from a string extra, and the `!!` throws if that string is null.
            Id::class -> Id<Any>(intent.getStringExtra(name)!!) as T
            else -> {
                when {
                    // Parcelable is tested before Serializable, so a class implementing both is
                    // read as Parcelable.
                    Parcelable::class.java.isAssignableFrom(T::class.java) -> intent.getParcelableExtra<Parcelable>(name) as T
                    Serializable::class.java.isAssignableFrom(T::class.java) -> intent.getSerializableExtra(name) as T
                    else -> throw IllegalArgumentException("Extra $name of class ${T::class} is not supported")
                }
            }
        }
    }
}

/**
 * This reads the extra eagerly on every call, with the same class dispatch as `extra` but without
 * the presence check.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T: Any> Activity.getExtra(name: String): T = when(T::class) {
    Boolean::class -> intent.getBooleanExtra(name, false) as T
    Int::class -> intent.getIntExtra(name, Int.MIN_VALUE) as T
    Long::class -> intent.getLongExtra(name, Long.MIN_VALUE) as T
    Float::class -> intent.getFloatExtra(name, Float.NaN) as T
    Double::class -> intent.getDoubleExtra(name, Double.NaN) as T
    String::class -> intent.getStringExtra(name) as T
    Id::class -> Id<Any>(intent.getStringExtra(name)!!) as T
    else -> {
        when {
            Parcelable::class.java.isAssignableFrom(T::class.java) -> intent.getParcelableExtra<Parcelable>(name) as T
            Serializable::class.java.isAssignableFrom(T::class.java) -> intent.getSerializableExtra(name) as T
            else -> throw IllegalArgumentException("Extra $name of class ${T::class} is not supported")
        }
    }
}
