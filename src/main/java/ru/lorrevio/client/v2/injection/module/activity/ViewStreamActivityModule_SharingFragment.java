/*
 * Registers a fragment-scoped Dagger subcomponent that injects SharingFragment; it declares no
 * modules, so every dependency must come from its parent component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;

@Module(subcomponents =
        ViewStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.class)
public abstract class ViewStreamActivityModule_SharingFragment {
    @FragmentScope
    @Subcomponent()
    public interface SharingFragmentSubcomponent
            extends AndroidInjector<SharingFragment> {
        /**
         * Supplies the fragment instance to the subcomponent before it is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SharingFragment> {
        }
    }
}
