/*
 * Verifies a plain password against a stored bcrypt hash, either directly or after first deriving
 * a PBKDF2 hex string that then serves as the bcrypt input.
 */
package com.m360.android.login.core.model

class PasswordChecker {

    // Hashes with the "$2b" prefix are checked as "$2a"
    fun checkBCrypt(plainText: String, encryptedText: String) =
        BCrypt.checkpw(
            plainText,
            if (encryptedText.startsWith("\$2b")) encryptedText.replaceFirst("\$2b", "\$2a") else encryptedText
        )

    /**
     * The bcrypt input is the 64-character PBKDF2 hex, not the typed password.
     */
    fun checkPbkdf2BCrypt(plainText: String, pbkdf2Salt: String, encryptedText: String) =
        checkBCrypt(pbkdf2(plainText, pbkdf2Salt), encryptedText)

    /**
     * The fixed suffix is appended to the per-user salt before derivation.
     */
    private fun pbkdf2(plainText: String, salt: String): String =
        Hash.pbkdfWithSHA512(plainText, salt + PWD_SALT_SUFFIX, PBKDF2_ITERATIONS, PBKDF2_KEY_LENGTH_IN_BITS)

    companion object {
        private const val PWD_SALT_SUFFIX = "360Learning"
        private const val PBKDF2_ITERATIONS = 1400
        private const val PBKDF2_KEY_LENGTH_IN_BITS = 256
    }
}
