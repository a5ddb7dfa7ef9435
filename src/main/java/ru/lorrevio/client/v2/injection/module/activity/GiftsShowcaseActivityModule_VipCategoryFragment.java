/*
 * Declares a child subcomponent that injects VipCategoryFragment using VipCategoryFragmentModule,
 * for the parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VipCategoryFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.gifts.VipCategoryFragment;

@Module(subcomponents = GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.class)
public abstract class GiftsShowcaseActivityModule_VipCategoryFragment {

    @FragmentScope
    @Subcomponent(modules = VipCategoryFragmentModule.class)
    public interface VipCategoryFragmentSubcomponent extends AndroidInjector<VipCategoryFragment> {

        /**
         * The builder's build() creates a new subcomponent. Seeding it with the fragment lets
         * provider methods in VipCategoryFragmentModule take that fragment as a parameter.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VipCategoryFragment> {
        }
    }

}
