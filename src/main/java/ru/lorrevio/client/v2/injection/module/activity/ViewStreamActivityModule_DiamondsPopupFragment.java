/*
 * Registers a fragment-scoped Dagger subcomponent that injects DiamondsPopupFragment, drawing
 * extra bindings from DiamondsPopupFragmentModule on top of those inherited from the parent
 * component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.DiamondsPopupFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment;

@Module(subcomponents =
        ViewStreamActivityModule_DiamondsPopupFragment.DiamondsPopupFragmentSubcomponent.class)
public abstract class ViewStreamActivityModule_DiamondsPopupFragment {
    @FragmentScope
    @Subcomponent(modules = DiamondsPopupFragmentModule.class)
    public interface DiamondsPopupFragmentSubcomponent
            extends AndroidInjector<DiamondsPopupFragment> {
        /**
         * The builder takes the fragment as a seed instance, so DiamondsPopupFragmentModule's
         * provisions can depend on the fragment itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiamondsPopupFragment> {
        }
    }
}
