/*
 * Holds the Instagram key in encoded form and recovers it on each read of instagramKey. The stored
 * string is Base64-decoded, XORed byte by byte with the UTF-8 bytes of the reversed KEY, and read
 * back as UTF-8. Nothing is cached, so every access decodes again. The singleton itself keeps no
 * mutable state.
 */
package ru.lorrevio.client.core_module.apikeys

import android.util.Base64
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThirdPartyApiAccessRepository @Inject constructor() : IThirdPartyApiAccessRepository {

    companion object {
        const val KEY =
            "KEY_PLACEHOLDER"
    }

    // Decodes Base64 and XORs the result with the reversed KEY
    fun decryptString(encryptedString: String): String {
        val byteArray = Base64.decode(encryptedString, Base64.NO_WRAP)
        // The characters are reversed before encoding, so the key bytes follow the reversed
        // string, not the reversed byte order.
        val keyByteArray = KEY.reversed().toByteArray(Charsets.UTF_8)
        val decrypted = xorBytes(byteArray, keyByteArray)
        return String(decrypted, Charsets.UTF_8)
    }

    /**
     * The output has the input's length, and the key repeats cyclically through i modulo the key
     * size. With a 3-byte key, input byte 4 uses key byte 1. A zero-length key makes the modulo
     * throw.
     */
    fun xorBytes(encryptedByteArray: ByteArray, keyByteArray: ByteArray): ByteArray {
        val decryptedByteArray = ByteArray(encryptedByteArray.size)

        for (i in encryptedByteArray.indices) {
            decryptedByteArray[i] =
                (encryptedByteArray[i].toInt() xor keyByteArray[i % keyByteArray.size].toInt()).toByte()
        }

        return decryptedByteArray
    }

    override val instagramKey: String
        get() = decryptString("VBUECFJcDQlfCwZcCFQQUVhbFgpWDQkIW1xZBRINWgs=")
}
