/*
 * Reads and stores the current Authentication.
 */
package com.m360.mobile.account.data

import com.m360.mobile.account.core.entity.Authentication

interface AuthenticationDao {
    /**
     * Returns null when no authentication is stored; setAuthentication also takes null.
     */
    fun getAuthentication(): Authentication?
    fun setAuthentication(authentication: Authentication?)
}
