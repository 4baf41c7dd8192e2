/*
 * Builds an Amplitude Identify holding the user and company properties, fixed channel and mobile
 * flags, and a paid flag derived from the sales type.
 */
package com.m360.android.analytics.core

import com.amplitude.api.Identify

class AmplitudeIdentity(
    userId: String,
    companyId: String,
    companyName: String,
    salesType: String?,
) : Identify() {
    init {
        set("userId", userId)
        set("company", companyId)
        set("company_name", companyName)
        set("inChannel", true)
        set("salesType", salesType)
        set("mobile", true)
        set("paid", getPaidValue(salesType))
    }

    private fun getPaidValue(salesType: String?): Boolean {
        // A null or any other sales type counts as unpaid.
        return salesType == "packs" || salesType == "paidCB"
    }
}
