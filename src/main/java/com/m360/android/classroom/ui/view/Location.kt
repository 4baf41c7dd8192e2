/*
 * Because the class is sealed with two data cases, a when over Location needs no else branch.
 */
package com.m360.android.classroom.ui.view

/**
 * Where a classroom slot takes place: an address opened on a map, or a link opened in a browser.
 */
internal sealed class Location {
    data class InPerson(val address: String) : Location()
    data class Virtual(val hyperlink: String) : Location()
}
