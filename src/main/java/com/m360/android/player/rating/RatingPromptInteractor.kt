/*
 * Decides, off the main thread, whether the rating prompt should be shown. A Result request marks
 * in the repository that a result was seen and always answers Skip. An Event request answers
 * Proceed only when the prompt is enabled in config, no result has been seen, and the updated
 * event count equals the configured trigger count.
 */
package com.m360.android.player.rating

import com.m360.android.player.config.PlayerConfig
import com.m360.mobile.config.core.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingPromptInteractor @Inject constructor(
  internal val ratingRepository: RatingRepository,
  private val configRepository: ConfigRepository,
) {

  sealed class Request {
    object Event : Request()
    object Result : Request()
  }

  sealed class Response {
    object Proceed : Response()
    object Skip : Response()
  }

  /**
   * Repository and config reads run on the IO dispatcher, so callers can invoke this from the main
   * thread.
   */
  suspend fun execute(request: Request) = withContext(Dispatchers.IO) {
    executeInBackground(request)
  }

  private fun executeInBackground(request: Request) = when (request) {
    Request.Result -> {
      ratingRepository.run { didSeeResult = true }
      Response.Skip
    }

    Request.Event -> handleEvent()
  }

  internal fun handleEvent(): Response =
    if (!configRepository.getConfigValue(PlayerConfig.isRatingPromptEnabled)) {
      Response.Skip
    } else {
      ratingRepository.run {
        // The count rises before the checks, even after a result was seen, but not when the prompt
        // is disabled. The exact equality means it fires once: with a trigger count of 3, events 1
        // and 2 skip, event 3 proceeds, and event 4 and later skip.
        eventCount++
        when {
          didSeeResult -> Response.Skip
          eventCount == configRepository.getConfigValue(PlayerConfig.ratingPromptTriggerCount) -> Response.Proceed
          else -> Response.Skip
        }
      }
    }
}
