/*
 * Declares a child Dagger subcomponent for DiamondsShowcaseFragment, configured by
 * DiamondsShowcaseFragmentModule. The enclosing abstract class is the module a parent component
 * installs to gain it, and it holds no bindings of its own.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.DiamondsShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseFragment;

@Module(subcomponents = DiamondsShowcaseActivityModule_DiamondsShowcaseFragment.DiamondsShowcaseFragmentSubcomponent.class)
public abstract class DiamondsShowcaseActivityModule_DiamondsShowcaseFragment {

    /**
     * FragmentScope bindings are created once per built subcomponent, so each injection gets a
     * fresh set.
     */
    @FragmentScope
    @Subcomponent(modules = DiamondsShowcaseFragmentModule.class)
    public interface DiamondsShowcaseFragmentSubcomponent extends AndroidInjector<DiamondsShowcaseFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiamondsShowcaseFragment> {
        }
    }

}
