/*
 * Derives a PBKDF2 key with HMAC-SHA-512 through Spongy Castle and returns it as lowercase hex. If
 * the charset lookup throws, the exception is reported and an empty string is returned instead.
 */
package com.m360.android.login.core.model

import com.m360.mobile.util.log.report
import org.spongycastle.crypto.digests.SHA512Digest
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.spongycastle.crypto.params.KeyParameter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object Hash {

    fun pbkdfWithSHA512(
        password: String,
        salt: String,
        iterations: Int,
        keyLengthInBits: Int
    ): String = try {
        val pbkdf2 = PKCS5S2ParametersGenerator(SHA512Digest())
        pbkdf2.init(password.toByteArray(charset("UTF-8")), salt.toByteArray(), iterations)
        // The key is keyLengthInBits / 8 bytes, so 256 bits gives 32 bytes and 64 hex characters.
        toHexString((pbkdf2.generateDerivedParameters(keyLengthInBits) as KeyParameter).key)
    } catch (exception: UnsupportedEncodingException) {
        report(exception)
        ""
    }

    private fun toHexString(array: ByteArray): String = buildString {
        // "%02x" pads each byte to two digits, and a negative byte prints unsigned, so -1 gives
        // "ff".
        array.forEach { append("%02x".format(it)) }
    }

}
