/*
 * Colors referenced by their Android color resource name.
 */
package com.m360.mobile.validations.validations.ui.list

enum class Color(val resourceName: String) {
    CaribbeanGreen("caribbeanGreen"),
    TorchRed("torchRed"),
}
