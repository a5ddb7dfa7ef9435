package ru.lorrevio.client.v2.controlles.login

/**
 * A contract with a single operation that takes no arguments and returns nothing.
 */
interface ClearSocialSessionsController {

    // Выполняет разлогин из всех соцсетей, в которых пользователь мог быть залогинен.
    // Этот метод надо использовать при выходе пользователя из приложения
    fun clearSocialSessions()
}
