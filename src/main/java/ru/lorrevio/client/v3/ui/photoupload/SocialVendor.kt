/*
 * Names four social network vendors as a closed set of enum constants.
 */
package ru.lorrevio.client.v3.ui.photoupload

enum class SocialVendor {
    INSTAGRAM,
    FACEBOOK,
    VK,
    OK;
}
