/*
 * Declares a Dagger subcomponent that injects GiftsShowcaseFragment with bindings from
 * GiftsShowcaseFragmentModule. Although the outer class name says GiftShowcaseFragment, the target
 * type is GiftsShowcaseFragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.GiftsShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment;

@Module(subcomponents = GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.class)
public abstract class GiftsShowcaseActivityModule_GiftShowcaseFragment {

    /**
     * Scoped bindings are kept once per built subcomponent, so each fragment injection receives
     * its own set.
     */
    @FragmentScope
    @Subcomponent(modules = GiftsShowcaseFragmentModule.class)
    public interface GiftsShowcaseFragmentSubcomponent extends AndroidInjector<GiftsShowcaseFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftsShowcaseFragment> {
        }
    }

}
