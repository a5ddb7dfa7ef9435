/*
 * Registers the Dagger subcomponent that injects FieldSingleChoiceFragment, scoped with
 * ChildFragmentScope and without modules of its own, so it resolves everything beyond the fragment
 * from its parent.
 */
package ru.lorrevio.client.v2.injection.module.fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.ChildFragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment;

@Module(subcomponents =
        CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.class)
public abstract class CascadeFieldFragmentModule_FieldSingleChoiceFragment {
    @ChildFragmentScope()
    @Subcomponent()
    public interface FieldSingleChoiceFragmentSubcomponent
            extends AndroidInjector<FieldSingleChoiceFragment> {
        /**
         * The parent component creates this subcomponent through the builder, seeding the fragment
         * first.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FieldSingleChoiceFragment> {
        }
    }
}
