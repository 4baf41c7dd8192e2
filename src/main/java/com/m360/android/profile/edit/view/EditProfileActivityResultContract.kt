/*
 * Starts the edit-profile screen without input and turns its activity result code into a
 * profile-updated flag.
 */
package com.m360.android.profile.edit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

object EditProfileActivityResultContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent = EditProfileActivity.createIntent(context)

    /**
     * Called on the launched activity; pairs with parseResult, where any code but RESULT_OK reads
     * as false.
     */
    fun Activity.setResult(isProfileUpdated: Boolean) {
        setResult(if (isProfileUpdated) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
