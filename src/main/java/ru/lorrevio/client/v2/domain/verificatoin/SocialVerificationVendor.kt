/*
 * Maps a numeric verification method type to one of three social vendors. Any code it does not
 * list gives null, so callers must handle a missing vendor.
 */
package ru.lorrevio.client.v2.domain.verificatoin

enum class SocialVerificationVendor {
    FACEBOOK,
    VK_CONNECT,
    YANDEX;

    companion object {

        fun fromVerificationMethodType(verificationMethodType: Int) = when (verificationMethodType) {
            1 -> {
                FACEBOOK
            }
            // Two codes, 3 and 10, both map to VK_CONNECT.
            3,
            10 -> {
                VK_CONNECT
            }
            9 -> {
                YANDEX
            }
            else -> {
                null
            }
        }
    }
}
