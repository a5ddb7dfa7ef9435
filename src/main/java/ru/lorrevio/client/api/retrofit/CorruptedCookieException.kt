/*
 * Runtime exception whose message carries the offending cookie's name and value.
 */
package ru.lorrevio.client.api.retrofit

class CorruptedCookieException @JvmOverloads constructor(
    cookieName: String,
    cookieValue: String,
    exception: Exception? = null
) : RuntimeException("Corrupted cookie detected: $cookieName:$cookieValue", exception)
