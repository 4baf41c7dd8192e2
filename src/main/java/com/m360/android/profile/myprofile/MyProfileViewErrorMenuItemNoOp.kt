/*
 * A menu-item callback that ignores the given menu item id and does nothing.
 */
package com.m360.android.profile.myprofile

import com.m360.mobile.profile.ui.myprofile.model.MyProfileUiModel

private object MyProfileViewErrorMenuItemNoOp : (MyProfileUiModel.MenuItem.Id) -> Unit {
    override fun invoke(id: MyProfileUiModel.MenuItem.Id) = Unit
}
