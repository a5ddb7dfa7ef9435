/*
 * Registers the Dagger subcomponent that injects VivacityFragment using VivacityFragmentModule, so
 * a parent component containing this module can build a fragment-scoped injector for it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VivacityFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment;

@Module(subcomponents =
        VivacityActivityModule_VivacityFragment.VivacityFragmentSubcomponent.class)
public abstract class VivacityActivityModule_VivacityFragment {
    @FragmentScope
    @Subcomponent(modules = VivacityFragmentModule.class)
    public interface VivacityFragmentSubcomponent extends AndroidInjector<VivacityFragment> {
        /**
         * The builder receives the fragment as its seed instance before build creates the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VivacityFragment> {
        }
    }
}
