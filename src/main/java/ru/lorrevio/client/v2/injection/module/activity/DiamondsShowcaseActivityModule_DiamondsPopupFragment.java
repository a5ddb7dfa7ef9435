/*
 * Declares a Dagger subcomponent that injects members into DiamondsPopupFragment using
 * DiamondsPopupFragmentModule. A component that installs this module becomes its parent, so the
 * parent's bindings are visible inside it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.DiamondsPopupFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment;

@Module(subcomponents = DiamondsShowcaseActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.class)
public abstract class DiamondsShowcaseActivityModule_DiamondsPopupFragment {

    @FragmentScope
    @Subcomponent(modules = DiamondsPopupFragmentModule.class)
    public interface DiamondsPopupFragmentSubcomponent extends AndroidInjector<DiamondsPopupFragment> {

        /**
         * Dagger implements this builder. Its seed instance is the fragment being injected, which
         * can then be bound within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiamondsPopupFragment> {
        }
    }

}
