/*
 * Exposes ContactsFragment as IContactsView and ContactsPresenter as IContactsPresenter. Both are
 * fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.contacts.presenter.ContactsPresenter
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsPresenter
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsView
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

@Module
abstract class ContactsFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: ContactsFragment): IContactsView

    /**
     * ContactsPresenter must be constructible by Dagger within the fragment's graph.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: ContactsPresenter): IContactsPresenter
}
