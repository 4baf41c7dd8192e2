/*
 * Returns a random element of a given array only when the player random-error config flag is on,
 * and then only for about one call in ten. In every other case it returns null. The no-argument
 * overload therefore yields 1 or null.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.config.PlayerConfig
import com.m360.mobile.config.core.ConfigRepository
import javax.inject.Inject
import kotlin.random.Random

class RandomErrorPicker @Inject constructor(
    private val configRepository: ConfigRepository
) {

    fun <T> pick(values: Array<T>): T? {
        // The flag is read again on each call rather than stored in this class.
        val enabledNow = configRepository.getConfigValue(PlayerConfig.isRandomPlayerErrorEnabled)
        if (!enabledNow) {
            return null
        }
        return values.pickRandomOrNull()
    }

    fun pick(): Int? {
        return pick(arrayOf(1))
    }

    private fun <T> Array<T>.pickRandomOrNull(): T? {
        // Random.nextInt(size) throws for an empty array, so callers must pass at least one value.
        // The index is drawn before the rate check.
        val randomIndex = Random.nextInt(this.size)
        return run {
            val randomPercentage = Random.nextFloat()
            val nonNullValueRate = NON_NULL_VALUE_RATE
            // nextFloat lies in [0, 1), so a draw of 0.07 returns the element and a draw of 0.42
            // returns null.
            if (randomPercentage < nonNullValueRate) {
                this[randomIndex]
            } else {
                null
            }
        }
    }

    companion object Factory {

        private const val NON_NULL_VALUE_RATE = 0.10F
    }
}
