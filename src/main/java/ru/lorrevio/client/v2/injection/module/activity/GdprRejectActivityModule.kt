/*
 * Registers an injector for GdprRejectFragment only. This module binds nothing of its own, so the
 * fragment's graph is GdprRejectFragmentModule plus what the enclosing component provides.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.GdprRejectFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectFragment

@Module
abstract class GdprRejectActivityModule {

    @ContributesAndroidInjector(modules = [GdprRejectFragmentModule::class])
    @FragmentScope
    abstract fun gdprRejectFragment(): GdprRejectFragment

}
