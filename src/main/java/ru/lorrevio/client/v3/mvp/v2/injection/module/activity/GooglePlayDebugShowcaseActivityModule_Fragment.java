/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent, which injects members
 * into GooglePlayDebugShowcaseFragment using the bindings in
 * GooglePLayDebugShowcaseFragmentModule.
 */
package ru.lorrevio.client.v3.mvp.v2.injection.module.activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseFragment;
import ru.lorrevio.client.v3.mvp.v2.injection.module.fragment.GooglePLayDebugShowcaseFragmentModule;

@dagger.Module(subcomponents = GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent.class)
public abstract class GooglePlayDebugShowcaseActivityModule_Fragment {
    /**
     * Each injection builds a new subcomponent, so objects bound under FragmentScope live only as
     * long as that subcomponent instance.
     */
    @Subcomponent(modules = GooglePLayDebugShowcaseFragmentModule.class)
    @FragmentScope
    public interface GooglePlayDebugShowcaseFragmentSubcomponent
            extends AndroidInjector<GooglePlayDebugShowcaseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GooglePlayDebugShowcaseFragment> {
        }
    }
}
