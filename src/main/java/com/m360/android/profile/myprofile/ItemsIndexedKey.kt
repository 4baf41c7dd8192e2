/*
 * Maps a list index to a key computed from that index and its item.
 */
package com.m360.android.profile.myprofile

class ItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
