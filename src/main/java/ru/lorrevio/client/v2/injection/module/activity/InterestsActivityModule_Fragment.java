/*
 * Declares a FragmentScope Dagger subcomponent for InterestsFragment, with bindings from
 * InterestsFragmentModule and from the parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.InterestsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.interests.InterestsFragment;

@Module(subcomponents = InterestsActivityModule_Fragment.InterestsFragmentSubcomponent.class)
public abstract class InterestsActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = InterestsFragmentModule.class)
    public interface InterestsFragmentSubcomponent extends AndroidInjector<InterestsFragment> {

        /**
         * AndroidInjector.Builder.create seeds the fragment, builds the subcomponent and returns
         * the injector that is then used on that fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InterestsFragment> {
        }
    }

}
