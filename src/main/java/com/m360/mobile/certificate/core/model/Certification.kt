/*
 * Holds one earned certification with its numeric uid, its PDF download url and its sync time.
 */
package com.m360.mobile.certificate.core.model

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Certification(
    val id: Id<Certification>,
    val name: String,
    val description: String,
    val uid: Long,
    val downloadUrl: String,
    val syncedAt: Timestamp
) {
    /**
     * Because it is declared in the body, it is derived from the id once at construction and is
     * left out of equals, hashCode, toString and copy.
     */
    val date: Timestamp = id.creationDate()
}
