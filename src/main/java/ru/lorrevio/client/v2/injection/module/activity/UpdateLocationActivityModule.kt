/*
 * Gives UpdateLocationFragment a FragmentScope subcomponent with UpdateLocationFragmentModule
 * installed; this module declares no activity-level bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.UpdateLocationFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.account.UpdateLocationFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [UpdateLocationActivity]
 *
 * @see FragmentScope
 * @see UpdateLocationFragmentModule
 *
 * @see UpdateLocationFragment
 */
@Module
abstract class UpdateLocationActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            UpdateLocationFragmentModule::class
        ]
    )
    /**
     * UpdateLocationFragmentModule bindings live only in this fragment's subcomponent, while
     * parent bindings stay injectable.
     */
    abstract fun updateLocationFragment(): UpdateLocationFragment
}
