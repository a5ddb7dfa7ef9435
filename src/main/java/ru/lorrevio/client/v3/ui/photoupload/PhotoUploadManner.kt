package ru.lorrevio.client.v3.ui.photoupload

/**
 * How the photo upload screen was reached; the screens that urge the user to add a photo open it
 * with STIMULATION_MANNER.
 */
enum class PhotoUploadManner {
    STIMULATION_MANNER
}
