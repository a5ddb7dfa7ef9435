/*
 * Lifecycle view for the contacts screen that exposes its ContactsScreenViewModel and reports
 * isStartedBySplashActivity.
 */
package ru.lorrevio.client.v3.mvp.contacts.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel

interface IContactsScreen : IMvpLifecycleView {

    val contactsScreenViewModel: ContactsScreenViewModel

    fun  isStartedBySplashActivity(): Boolean
}
