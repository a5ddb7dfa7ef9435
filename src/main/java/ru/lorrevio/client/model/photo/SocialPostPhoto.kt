/*
 * Holds a photo's id and link as mutable strings, empty by default.
 */
package ru.lorrevio.client.model.photo

data class SocialPostPhoto(
        var id: String = "",
        var link: String = "")
