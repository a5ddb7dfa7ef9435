/*
 * Sets up the EmailChangeSettingsActivity graph with one fragment injector and an alias of the
 * activity as IEmailChangeSettingsScreen; unlike the other activity modules shown, it binds no
 * presenter interface.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.EmailChangeSettingsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.view.IEmailChangeSettingsScreen
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsFragment

/**
 * The fragment's child subcomponent inherits the IEmailChangeSettingsScreen binding, so
 * EmailChangeSettingsFragment can reach its host activity through that interface.
 */
@Module
abstract class EmailChangeSettingsActivityModule {

    /*
        Fragments
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [EmailChangeSettingsFragmentModule::class])
    abstract fun fragment(): EmailChangeSettingsFragment


    /*
        Base
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: EmailChangeSettingsActivity): IEmailChangeSettingsScreen
}
