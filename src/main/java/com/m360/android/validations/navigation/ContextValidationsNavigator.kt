/*
 * Opens the validations list by starting ValidationsActivity from the context supplied at
 * construction, implementing the shared ValidationsNavigator contract.
 */
package com.m360.android.validations.navigation

import android.content.Context
import android.content.Intent

import com.m360.android.validations.list.ValidationsActivity
import com.m360.mobile.validations.navigation.ValidationsNavigator

class ContextValidationsNavigator(private val context: Context) : ValidationsNavigator {
    override fun navigateToValidations() {
        val intent = Intent(context, ValidationsActivity::class.java)
        context.startActivity(intent)
    }
}
