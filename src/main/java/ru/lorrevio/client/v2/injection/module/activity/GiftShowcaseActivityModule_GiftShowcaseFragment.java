/*
 * Declares a child Dagger subcomponent that injects GiftShowcaseFragment. Its bindings are drawn
 * from GiftShowcaseFragmentModule and from the parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.GiftShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseFragment;

/**
 * This is separate from GiftsShowcaseActivityModule_GiftShowcaseFragment, which injects the
 * different GiftsShowcaseFragment type from another package.
 */
@Module(subcomponents = GiftShowcaseActivityModule_GiftShowcaseFragment.GiftShowcaseFragmentSubcomponent.class)
public abstract class GiftShowcaseActivityModule_GiftShowcaseFragment {

    @FragmentScope
    @Subcomponent(modules = GiftShowcaseFragmentModule.class)
    public interface GiftShowcaseFragmentSubcomponent extends AndroidInjector<GiftShowcaseFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftShowcaseFragment> {
        }
    }

}
