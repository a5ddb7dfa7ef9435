/*
 * Defines the FragmentScope subcomponent through which GetUpShowcaseFragment receives its
 * dependencies. GetUpShowcaseFragmentModule adds bindings on top of those inherited from the
 * parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.GetUpShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseFragment;

@Module(subcomponents = GetUpShowcaseActivityModule_GetUpShowcaseFragment.GetUpShowcaseFragmentSubcomponent.class)
public abstract class GetUpShowcaseActivityModule_GetUpShowcaseFragment {

    /**
     * Scoped bindings here live as long as this subcomponent instance, not as long as the parent.
     */
    @FragmentScope
    @Subcomponent(modules = GetUpShowcaseFragmentModule.class)
    public interface GetUpShowcaseFragmentSubcomponent extends AndroidInjector<GetUpShowcaseFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetUpShowcaseFragment> {
        }
    }

}
