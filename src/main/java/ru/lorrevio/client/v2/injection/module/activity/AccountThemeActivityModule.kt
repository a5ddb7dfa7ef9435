package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.settings.AccountThemeFragment

@Module
abstract class AccountThemeActivityModule {

    /**
     * Contributes only the fragment injector; the fragment's view model comes from the app's view
     * model factory.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun accountThemeFragment(): AccountThemeFragment

}
