/*
 * Supplies the user name that is put into each template read back.
 */
package com.m360.android.scorm.data.realm

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

interface ScormUserNameProvider {
    suspend fun getUserName(userId: Id<User>): String
}
