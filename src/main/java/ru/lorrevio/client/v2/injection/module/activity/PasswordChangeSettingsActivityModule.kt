/*
 * Exposes PasswordChangeSettingsActivity as IPasswordChangeSettingsScreen for its graph. It also
 * contributes an injector for PasswordChangeSettingsFragment, whose subcomponent installs
 * PasswordChangeSettingsFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.PasswordChangeSettingsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.view.IPasswordChangeSettingsScreen
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsFragment

@Module
abstract class PasswordChangeSettingsActivityModule {

    /**
     * No presenter is bound in this module, so the view interface is the only binding it shares
     * with the fragment's subcomponent.
     */
    @Binds
    @ActivityScope
    abstract fun view(activity: PasswordChangeSettingsActivity): IPasswordChangeSettingsScreen

    @ContributesAndroidInjector(modules = [PasswordChangeSettingsFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): PasswordChangeSettingsFragment
}
