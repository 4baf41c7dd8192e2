package com.m360.android.profile.myprofile

class ItemsIndexedContentType(private val items: List<Any>) : (Int) -> Any? {
    // No content type; the lookup still checks the index
    override fun invoke(index: Int): Any? {
        // Read only for its bounds check; an out-of-range index throws instead of yielding null.
        items[index]
        return null
    }
}
