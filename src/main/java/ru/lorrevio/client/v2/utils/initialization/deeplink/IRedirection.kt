/*
 * Contract for a deep-link redirect: isValid checks its data, and redirect starts from a possibly
 * null start point and reports success or failure to an optional listener.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri

import ru.lorrevio.client.navigation.NavigationStartPoint

interface IRedirection {

    fun redirect(startPoint: NavigationStartPoint?, listener: OnRedirectionListener?)

    /**
     * @return оригинальный, нераспарсенный URL
     */
    val uri: Uri?

    /**
     * @return Валидация данных редиректа
     */
    fun isValid(): Boolean

    interface OnRedirectionListener {
        fun onRedirection()

        fun onRedirectionError()
    }

}
