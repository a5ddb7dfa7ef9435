/*
 * Registers fragment injectors for the search filter screen and for single choice, multi choice
 * and number range editors. Each method makes Dagger generate a FragmentScope subcomponent. Only
 * SearchFilterFragment brings its own module, so the other five inject solely from parent
 * components. No view or presenter binding is declared here.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.SearchFilterFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberRangeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterFragment
import ru.lorrevio.client.v3.ui.searchfilter.SearchMultiChoiceFragment
import ru.lorrevio.client.v3.ui.searchfilter.SearchSingleChoiceFragment

/**
 * Модуль зависимостей для активити [SearchFilterActivity]
 *
 * @see SearchFilterActivity
 * @see SearchFilterFragment
 * @see FragmentScope
 */
@Module
abstract class SearchFilterActivityModule {

    /**
     * The order of the two annotations does not matter to Dagger; the scope still applies to the
     * generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [SearchFilterFragmentModule::class])
    @FragmentScope
    abstract fun searchFilterFragmentFragment(): SearchFilterFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun searchSingleChoiceFragment(): SearchSingleChoiceFragment

    /**
     * The Field* editors share this module with the Search* ones, and each fragment class may be
     * contributed only once per component, or Dagger reports a duplicate.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun fieldSingleChoiceFragment(): FieldSingleChoiceFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun searchMultiChoiceFragment(): SearchMultiChoiceFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun fieldMultiChoiceFragment(): FieldMultiChoiceFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun fieldNumberRangeFragment(): FieldNumberRangeFragment
}
