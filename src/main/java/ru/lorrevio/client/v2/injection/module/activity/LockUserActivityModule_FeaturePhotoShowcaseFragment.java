/*
 * Declares a Dagger subcomponent that injects LockUserFragment using LockUserFragmentModule. The
 * outer class name mentions FeaturePhotoShowcaseFragment, but the injected type is
 * LockUserFragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.LockUserFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment;

@Module(subcomponents = LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.class)
public abstract class LockUserActivityModule_FeaturePhotoShowcaseFragment {

    /**
     * Bindings scoped with FragmentScope exist once per subcomponent instance, separate from those
     * of other fragment subcomponents.
     */
    @FragmentScope
    @Subcomponent(modules = LockUserFragmentModule.class)
    public interface LockUserFragmentSubcomponent extends AndroidInjector<LockUserFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockUserFragment> {
        }

    }

}
