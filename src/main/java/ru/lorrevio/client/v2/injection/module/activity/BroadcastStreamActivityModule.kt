/*
 * Declares only fragment injectors for the broadcast stream screen. ProfileFragment gets a
 * subcomponent with ProfileFragmentModule, and SharingFragment gets one with no modules.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment

@Module
abstract class BroadcastStreamActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules =[ProfileFragmentModule::class])
    abstract fun profileFragment(): ProfileFragment

    /**
     * Empty parentheses mean no extra modules, so SharingFragment can inject only what its parent
     * component already provides.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun sharingFragment(): SharingFragment
}
