/*
 * Registers three fragment injectors for the popularity screens and nothing else. Each method
 * makes Dagger generate a FragmentScope subcomponent with its own fragment module, so those
 * bindings stay private to one fragment while parent bindings remain visible.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoListFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.PopularityFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.StatisticFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment
import ru.lorrevio.client.v3.ui.popularity.PopularityFragment
import ru.lorrevio.client.v3.ui.popularity.StatisticFragment

/**
 * Виртуальная активити-вью-модель
 *
 * @see FragmentScope
 * @see PopularityFragmentModule
 * @see StatisticFragmentModule
 *
 * @see StatisticFragment
 * @see FeaturePhotoListFragment
 * @see PopularityFragment
 */
@Module
abstract class PopularityActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FeaturePhotoListFragmentModule::class
        ]
    )
    /**
     * Dagger keys this injector on the return type, FeaturePhotoListFragment; the method name
     * plays no part in lookup.
     */
    abstract fun fragment(): FeaturePhotoListFragment

    @FragmentScope
    @ContributesAndroidInjector(
       modules = [
           PopularityFragmentModule::class
       ]
    )
    abstract fun popularityFragment(): PopularityFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                StatisticFragmentModule::class
            ]
    )
    /**
     * StatisticFragmentModule bindings are visible only inside this fragment's subcomponent, not
     * to the two sibling fragments.
     */
    abstract fun statisticFragment(): StatisticFragment
}
