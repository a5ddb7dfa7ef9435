/*
 * Lists the two upload content groups, with PHOTO as the default.
 */
package ru.lorrevio.client.v3.mvp.content.model

enum class UploadContentGroup {
    PHOTO, STREAM;

    companion object {

        val default: UploadContentGroup get() = PHOTO
    }
}
