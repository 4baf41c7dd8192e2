/*
 * Resolves a Color to its Android color resource id by name; unknown names give 0.
 */
@file:JvmName("ColorKt")

package com.m360.mobile.validations.utils

import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.validations.validations.ui.list.Color

fun Color.getRes(): Int = Drawables.context.resources.getIdentifier(resourceName, "color", Drawables.context.packageName)
