/*
 * Declares a Dagger subcomponent that injects GdprRejectFragment with bindings from
 * GdprRejectFragmentModule. It is attached as a child of the component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.GdprRejectFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectFragment;

@Module(subcomponents = GdprRejectActivityModule_GdprRejectFragment.GdprRejectFragmentSubcomponent.class)
public abstract class GdprRejectActivityModule_GdprRejectFragment {

    @FragmentScope
    @Subcomponent(modules = GdprRejectFragmentModule.class)
    public interface GdprRejectFragmentSubcomponent extends AndroidInjector<GdprRejectFragment> {

        /**
         * Dagger implements this builder. seedInstance must receive the fragment before build(),
         * which creates a fresh subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GdprRejectFragment> {
        }
    }

}
