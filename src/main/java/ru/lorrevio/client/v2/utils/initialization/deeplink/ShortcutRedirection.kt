package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.injection.Injector

/**
 * Переход по ярлыку.
 *
 * @see IRedirection
 */
class ShortcutRedirection(override val uri: Uri?) : IRedirection {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Runs after uri is set, so navigator is ready before any redirect call.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    /**
     * Проверка ссылки.
     *
     * @return `true` если action подходит под переход по ярлыку
     */
    override fun isValid(): Boolean = Companion.isShortcutAction(uri)

    /**
     * Переход по ярлыку.
     * Приложение в зависимости от ярлыка открывает соответствующий раздел.
     *
     * @param startPoint маршрут для навигации
     * @param listener ожидающий результата перехода
     * @see [Navigator.openContacts]
     * @see [Navigator.openStreamList]
     * @see [Navigator.openEncounters]
     * @see [Navigator.openVivacity]
     */
    override fun redirect(
            startPoint: NavigationStartPoint?,
            listener: IRedirection.OnRedirectionListener?
    ) {
        // Without a start point nothing can be opened, so failure is reported and navigation is
        // skipped.
        if (startPoint == null) {
            listener?.onRedirectionError() ?: Unit
            return
        }
        // A null uri becomes the string "null" and matches no branch, so nothing opens.
        when (uri.toString()) {
            "ru.lorrevio.client.intent.action.shortcut.messages" -> navigator.openContacts(startPoint)
            "ru.lorrevio.client.intent.action.shortcut.streams" -> navigator.openStreamList(startPoint)
            "ru.lorrevio.client.intent.action.shortcut.encounters" -> navigator.openEncounters(startPoint)
            "ru.lorrevio.client.intent.action.shortcut.vivacity" -> navigator.openVivacity(startPoint)
        }
        // Checked after navigating. isValid matches the same four strings, so success is reported
        // exactly when a screen was opened.
        if (isValid()) {
            listener?.onRedirection() ?: Unit
        } else {
            listener?.onRedirectionError() ?: Unit
        }
    }

    companion object {
        /**
         * Проверка ссылки на ярлык.
         *
         * @param uri [Uri] для проверки
         * @return `true` если action подходит под переход по ярлыку
         */
        @JvmStatic
        fun isShortcutAction(uri: Uri?): Boolean = when (uri.toString()) {
            "ru.lorrevio.client.intent.action.shortcut.messages" -> true
            "ru.lorrevio.client.intent.action.shortcut.streams" -> true
            "ru.lorrevio.client.intent.action.shortcut.encounters" -> true
            "ru.lorrevio.client.intent.action.shortcut.vivacity" -> true
            else -> false
        }

        /**
         * @return action интента в виде [Uri] или `null`, если action пуст
         */
        @JvmStatic
        fun toUri(intent: Intent): Uri? {
            // A null or empty action yields null, which isShortcutAction treats as not a shortcut.
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return null
            }
            return Uri.parse(action)
        }

        /**
         * False for an intent with no action.
         */
        @JvmStatic
        fun isShortcutAction(intent: Intent): Boolean = isShortcutAction(toUri(intent))
    }
}
