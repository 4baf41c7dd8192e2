/*
 * The arguments run the other way round from the library call: the hash comes second here but
 * first in OpenBSDBCrypt.checkPassword.
 */
package com.m360.android.login.core.model

import org.spongycastle.crypto.generators.OpenBSDBCrypt

/**
 * BCrypt check of the offline password hashes ("$2a$", "$2y$" and "$2b$" forms), handed on to
 * SpongyCastle's OpenBSD BCrypt.
 */
object BCrypt {

    fun checkpw(plainText: String, hashed: String): Boolean = try {
        OpenBSDBCrypt.checkPassword(hashed, plainText.toCharArray())
    } catch (e: IllegalArgumentException) {
        // A malformed or unsupported hash matches no password.
        false
    }
}
