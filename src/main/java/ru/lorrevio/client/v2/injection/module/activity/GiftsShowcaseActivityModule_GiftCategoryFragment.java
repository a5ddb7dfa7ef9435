/*
 * Declares a FragmentScope subcomponent that injects GiftsCategoryFragment, configured by
 * GiftsCategoryFragmentModule. A parent component picks it up by installing this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.GiftsCategoryFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.gifts.GiftsCategoryFragment;

@Module(subcomponents = GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.class)
public abstract class GiftsShowcaseActivityModule_GiftCategoryFragment {

    @FragmentScope
    @Subcomponent(modules = GiftsCategoryFragmentModule.class)
    public interface GiftsCategoryFragmentSubcomponent extends AndroidInjector<GiftsCategoryFragment> {

        /**
         * Dagger generates this builder. AndroidInjector.Builder binds the supplied fragment
         * instance so that modules in this subcomponent can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftsCategoryFragment> {
        }
    }

}
