/*
 * Declares a child subcomponent that injects MyGiftsFragment using MyGiftsFragmentModule, which
 * any component that installs this module gains.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.MyGiftsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment;

/**
 * The module has no methods, and its only effect is to add the nested subcomponent to the
 * installing component.
 */
@Module(subcomponents = MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.class)
public abstract class MyGiftsActivityModule_MyGiftsFragment {

    @FragmentScope
    @Subcomponent(modules = MyGiftsFragmentModule.class)
    public interface MyGiftsFragmentSubcomponent extends AndroidInjector<MyGiftsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyGiftsFragment> {
        }

    }

}
