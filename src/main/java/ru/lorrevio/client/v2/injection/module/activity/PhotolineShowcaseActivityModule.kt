/*
 * Registers only the PhotolineShowcaseFragment injector, whose fragment-scoped subcomponent
 * installs PhotolineShowcaseFragmentModule. This module declares no activity-level bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.PhotolineShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseFragment

@Module
abstract class PhotolineShowcaseActivityModule {

    @ContributesAndroidInjector(modules = [PhotolineShowcaseFragmentModule::class])
    @FragmentScope
    abstract fun photolineShowcaseFragment(): PhotolineShowcaseFragment

}
