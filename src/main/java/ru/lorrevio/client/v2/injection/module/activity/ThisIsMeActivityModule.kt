/*
 * Contributes FragmentScope injectors for ThisIsMeCardFragment, with ThisIsMeFragmentModule
 * installed, and for SharingFragment, with no module, so SharingFragment injects only from parent
 * components.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.ThisIsMeFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.sharing.SharingFragment
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeCardFragment

@Module
abstract class ThisIsMeActivityModule {

    /**
     * SharingFragment is contributed in other activity modules too, and two contributions in one
     * component fail, so those modules must stay in separate components.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sharingFragment(): SharingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        ThisIsMeFragmentModule::class
    ])
    abstract fun thisIsMeFragment(): ThisIsMeCardFragment
}
