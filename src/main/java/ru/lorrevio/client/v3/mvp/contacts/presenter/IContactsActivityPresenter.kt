/*
 * Declares no members of its own and only extends ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.contacts.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IContactsActivityPresenter : ILifecyclePresenter
