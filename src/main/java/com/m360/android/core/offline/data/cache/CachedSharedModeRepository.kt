/*
 * Serves shared-mode contents for a company only while a shared-mode flag stored in the default
 * shared preferences is on. Every read first calls checkIfActivated and returns its Failure
 * unchanged when the flag is off. Otherwise getContent uses the Realm cache with the caller's
 * freshness, falls back to the network and stores what it fetches. The two cached reads never
 * touch the network.
 */
package com.m360.android.core.offline.data.cache

import android.content.Context
import android.preference.PreferenceManager
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.offline.data.api.NetworkSharedModeSource
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import org.joda.time.Duration

class CachedSharedModeRepository @Inject constructor(
    context: Context,
    private val networkSource: NetworkSharedModeSource,
    private val cacheSource: RealmSharedModeSource
): SharedModeRepository {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun isSharedModeActivated(): Boolean {
        return prefs.getBoolean(KEY_IS_SHARED_MODE_ACTIVATED, false)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isSharedModeActivated sees the new value immediately.
     */
    override fun setSharedModeActivated(isActivated: Boolean) {
        prefs.edit()
            .putBoolean(KEY_IS_SHARED_MODE_ACTIVATED, isActivated)
            .apply()
    }

    override fun getContent(
        companyId: String,
        freshness: Duration
    ): Either<SharedModeContents, Throwable> {
        return checkIfActivated().flatMapBoth(
            success = {
                cacheSource.getContent(companyId, freshness).recoverWith {
                    networkSource.getVisibleContent(companyId).ifSuccessDo {
                        cacheSource.store(companyId, it)
                    }
                }
            },
            failure = {
                Either.second(it)
            }
        )
    }

    override fun getCachedContent(companyId: String): Either<SharedModeContents, Throwable> {
        return checkIfActivated().flatMapBoth(
            success = {
                cacheSource.getContent(companyId, Freshness.ANY)
            },
            failure = {
                Either.second(it)
            }
        )
    }

    override fun getAllCachedContents(): Either<List<SharedModeContents>, Throwable> {
        return checkIfActivated().flatMapBoth(
            success = {
                cacheSource.getAllContents(Freshness.ANY)
            },
            failure = {
                Either.second(it)
            }
        )
    }

    /**
     * check throws IllegalStateException with the message below when the flag is false, and the
     * catch turns it into Failure.
     */
    private fun checkIfActivated(): Either<Unit, Throwable> = try {
        check(isSharedModeActivated()) { "Shared mode is not activated" }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    companion object {
        private const val KEY_IS_SHARED_MODE_ACTIVATED = "shared_device_mode"
    }
}
