/*
 * Maps a tapped chat link to a screen event, or null when no rule matches.
 */
package ru.lorrevio.client.v3.ui.chat

import android.net.Uri

import ru.lorrevio.client.navigation.Navigator

import unnamed.ChatUrlPatterns

class UrlResolver(private val navigator: Navigator) {

    fun resolve(url: String): ChatScreenEvent? {

        return when {
            // This check runs first, so an absolute URL containing /upload/album still opens as a
            // link.
            Uri.parse(url).isAbsolute -> ChatScreenEvent.OpenLink(url)
            // find() matches anywhere in the string, not only the whole string.
            ChatUrlPatterns.editProfilePattern().matcher(url).find() -> ChatScreenEvent.OpenCascadeEditProfile
            isUploadAlbumCommand(url) -> ChatScreenEvent.OpenUploadContent
            else -> null
        }
    }


    private fun isUploadAlbumCommand(url: String): Boolean {
        return url.contains("/upload/album")
    }
}
