/*
 * Supplies the ContactsActivity graph: it exposes the activity and its presenter through their
 * interfaces and declares fragment injectors whose subcomponents become children of that graph, so
 * both fragments can reach the activity-scoped presenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.ContactsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.contacts.presenter.ContactsActivityPresenter
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.contacts.FoldersFragment

@Module
abstract class ContactsActivityModule {
    /**
     * The activity is already bound by its injector factory, so this only adds the IContactsScreen
     * alias for the same instance.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: ContactsActivity): IContactsScreen

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: ContactsActivityPresenter): IContactsActivityPresenter

    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactsFragmentModule::class])
    abstract fun contactsFragment(): ContactsFragment

    /**
     * FoldersFragment has no module of its own, so it sees only what this activity graph and its
     * ancestors provide.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun foldersDialog(): FoldersFragment
}
