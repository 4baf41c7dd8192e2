/*
 * Creates a new ListItemView for the given context on each call.
 */
package com.m360.android.profile.myprofile

import android.content.Context

import com.m360.android.design.list.ListItemView

private object MenuItemFactory : (Context) -> ListItemView {
    override fun invoke(context: Context) = ListItemView(context)
}
