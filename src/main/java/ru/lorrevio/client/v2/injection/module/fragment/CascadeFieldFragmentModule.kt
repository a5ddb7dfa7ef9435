/*
 * Generates injectors for three field-editing fragments, each in its own child-fragment-scoped
 * subcomponent.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.scope.ChildFragmentScope
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment

/**
 * These use ChildFragmentScope, so the component that installs this module cannot itself carry
 * that scope, because Dagger rejects a subcomponent reusing an ancestor's scope.
 */
@Module
abstract class CascadeFieldFragmentModule {

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun fieldMultiChoiceFragment(): FieldMultiChoiceFragment

    /**
     * FieldNumberFragment gets no extra modules; everything it needs is inherited.
     */
    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun fieldNumberFragment(): FieldNumberFragment

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun fieldSingleChoiceFragment(): FieldSingleChoiceFragment

}
