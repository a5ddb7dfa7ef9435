/*
 * Registers a FragmentScope Dagger subcomponent, configured with VisitorsFragmentModule, that
 * injects VisitorsFragment once its parent component builds it through the nested builder.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VisitorsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment;

@Module(subcomponents = VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.class)
public abstract class VisitorsActivityModule_Fragment {
    @FragmentScope
    @Subcomponent(modules = VisitorsFragmentModule.class)
    public interface VisitorsFragmentSubcomponent extends AndroidInjector<VisitorsFragment> {
        /**
         * Seeding the fragment into this builder makes the fragment available as a binding to
         * VisitorsFragmentModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VisitorsFragment> {
        }
    }
}
