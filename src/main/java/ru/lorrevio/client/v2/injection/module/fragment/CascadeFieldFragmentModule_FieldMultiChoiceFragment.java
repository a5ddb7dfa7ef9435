/*
 * Registers a Dagger subcomponent that injects FieldMultiChoiceFragment under ChildFragmentScope,
 * because Dagger requires a subcomponent's scope to differ from the scopes of its ancestors.
 */
package ru.lorrevio.client.v2.injection.module.fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.ChildFragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment;

@Module(subcomponents =
        CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.class)
public abstract class CascadeFieldFragmentModule_FieldMultiChoiceFragment {
    /**
     * This subcomponent declares no modules, so apart from the seeded fragment every dependency
     * comes from the parent component.
     */
    @ChildFragmentScope
    @Subcomponent()
    public interface FieldMultiChoiceFragmentSubcomponent
            extends AndroidInjector<FieldMultiChoiceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FieldMultiChoiceFragment> {
        }
    }
}
