/*
 * Binds only the view: EmailChangeSettingsFragment becomes IEmailChangeSettingsView. No presenter
 * binding is declared here.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.view.IEmailChangeSettingsView
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsFragment

@Module
abstract class EmailChangeSettingsFragmentModule {
    /**
     * Within one fragment component, the injected fragment is the single IEmailChangeSettingsView.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: EmailChangeSettingsFragment): IEmailChangeSettingsView
}
