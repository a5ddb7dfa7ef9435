/*
 * Wraps a failure in preparing a photo, putting its message and cause into the text.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

public class DownloadPhotoException(e: Throwable): Exception("Preparing photo for upload fail.\nMessage = ${e.message}\nCause = ${e.cause}\n")
