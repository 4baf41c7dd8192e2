/*
 * AnalyticsManager backed by one Amplitude client. `init` must run first to initialize the client
 * and turn on foreground tracking. Identification sets the user, the company group and the user
 * properties. Events are converted to JSON properties before logging.
 */
package com.m360.android.analytics.core

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.util.extensions.filterNotNullValues
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import org.json.JSONException
import org.json.JSONObject

class AmplitudeManager : AnalyticsManager {
    /**
     * A named Amplitude instance, kept apart from the library's default instance.
     */
    private val amplitude: AmplitudeClient = Amplitude.getInstance("GDPR")

    fun init(application: Application, token: String) {
        amplitude.initialize(application, token)
        amplitude.enableForegroundTracking(application)
    }

    /**
     * The user id and company group are set before identify sends the properties, and the opt-out
     * flag is applied last.
     */
    override fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean) {
        with(amplitude) {
            setUserId(identification.userId)
            updateGroup(identification.companyId)
            identify(identification.toAmplitude())
            setOptOut(optOutLogging)
        }
    }

    /**
     * Clears the user id and company group and removes the stored user properties.
     */
    override fun clearIdentification() {
        amplitude.apply {
            setUserId(null)
            updateGroup(null)
            clearUserProperties()
        }
    }

    override fun updateGroup(id: String?) {
        amplitude.setGroup("Company", id)
    }

    override fun logEvent(event: AnalyticsEvent) {
        logEvent(event.name, event.properties)
    }

    /**
     * If JSON conversion throws, the event is not sent and the exception is reported instead.
     */
    override fun logEvent(name: String, properties: Map<String, Any>) {
        try {
            val jsonProperties = properties.toJsonObject()
            amplitude.logEvent(name, jsonProperties)
            Logger.v { "$name : $jsonProperties" }
        } catch (e: JSONException) {
            report(e)
        }
    }

    private fun Map<String, Any?>.toJsonObject(): JSONObject {
        return JSONObject().apply {
            filterNotNullValues().forEach { (key, value) ->
                put(key, value)
            }
        }
    }
}

/**
 * Passes the identification fields straight to AmplitudeIdentity, which derives the paid flag from
 * salesType.
 */
private fun AnalyticsIdentification.toAmplitude(): AmplitudeIdentity {
    return AmplitudeIdentity(userId, companyId, companyName, salesType)
}
