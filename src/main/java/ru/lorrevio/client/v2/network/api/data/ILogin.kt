package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

/**
 * The result of a login: the account's login and auth secret, whether it is new, a notice asking
 * to update the app, and a form builder when the server asks for more data.
 */
interface ILogin : IFormBuilder {
    val login: String?

    val authSecret: String?

    fun isNew(): Boolean

    fun getAppUpdateReminderNotice(): ApiNotice?
}
