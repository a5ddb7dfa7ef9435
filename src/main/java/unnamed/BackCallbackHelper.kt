package unnamed

import android.view.View
import android.window.OnBackInvokedDispatcher

/**
 * Helper для работы с OnBackInvokedDispatcher/Callback.
 * Инкапсулирует создание и управление back callback для обработки системных back-событий.
 */
internal object BackCallbackHelper {

    /**
     * Вызывает callback обработки dismiss.
     */
    @JvmStatic
    fun invokeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /**
     * Создает OnBackInvokedCallback для обработки системного back-события.
     *
     * @param onDismissRequest Callback, который вызывается при запросе закрытия
     * @return OnBackInvokedCallback
     */
    @JvmStatic
    fun createBackCallback(onDismissRequest: () -> Unit): android.window.OnBackInvokedCallback {
        // Each call creates a new callback. Keep this instance, because unregistering needs it.
        return android.window.OnBackInvokedCallback {
            invokeCallback(onDismissRequest)
        }
    }

    /**
     * Регистрирует back callback в OnBackInvokedDispatcher представления.
     *
     * @param view Представление для получения диспатчера
     * @param backCallback Callback для регистрации
     */
    @JvmStatic
    fun registerBackCallback(view: View, backCallback: Any?) {
        // A null value or any object that is not an OnBackInvokedCallback is ignored.
        if (backCallback == null || backCallback !is android.window.OnBackInvokedCallback) return
        // The dispatcher can be null, for example when the view is not attached. In that case
        // nothing is registered.
        val dispatcher = view.findOnBackInvokedDispatcher()
        // PRIORITY_OVERLAY puts this callback ahead of default-priority callbacks, so back
        // dismisses the overlay first.
        dispatcher?.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            backCallback
        )
    }

    /**
     * Удаляет регистрацию back callback из OnBackInvokedDispatcher представления.
     *
     * @param view Представление для получения диспатчера
     * @param backCallback Callback для удаления
     */
    @JvmStatic
    fun unregisterBackCallback(view: View, backCallback: Any?) {
        if (backCallback == null || backCallback !is android.window.OnBackInvokedCallback) return
        // Only the same callback instance can be removed, and only through the dispatcher this
        // view finds now.
        val dispatcher = view.findOnBackInvokedDispatcher()
        dispatcher?.unregisterOnBackInvokedCallback(backCallback)
    }
}
