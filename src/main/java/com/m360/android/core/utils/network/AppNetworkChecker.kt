/*
 * Makes NetworkChecker injectable by Dagger, built from an injected Context.
 */
package com.m360.android.core.utils.network

import android.content.Context
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject

class AppNetworkChecker @Inject constructor(context: Context) : NetworkChecker(context)
