/*
 * Declares a subcomponent without modules that injects LoginFragment. Its dependencies must come
 * from the parent component that installs this module or from the seeded fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.login.LoginFragment;

@Module(subcomponents = OnboardingActivityModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_LoginFragment {

    @FragmentScope
    @Subcomponent()
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        /**
         * The builder binds the LoginFragment passed to it before build() creates the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
        }
    }

}
