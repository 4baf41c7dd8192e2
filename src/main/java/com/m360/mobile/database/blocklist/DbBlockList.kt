/*
 * Row pairing a blocked entity id with its user id.
 */
package com.m360.mobile.database.blocklist

data class DbBlockList(
    val entityId: String,
    val userId: String,
)
