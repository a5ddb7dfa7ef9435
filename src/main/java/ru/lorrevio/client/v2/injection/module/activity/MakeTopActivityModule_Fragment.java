/*
 * Declares a FragmentScope Dagger subcomponent that injects MakeTopFragment. Its bindings are
 * supplied by MakeTopFragmentModule and by the parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.MakeTopFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment;

@Module(subcomponents = MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.class)
public abstract class MakeTopActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = MakeTopFragmentModule.class)
    public interface MakeTopFragmentSubcomponent extends AndroidInjector<MakeTopFragment> {

        /**
         * Dagger implements this builder. It takes the fragment as its seed instance and then
         * builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MakeTopFragment> {
        }

    }

}
