/*
 * Declares a subcomponent that injects BottomSheetFragment. The empty Subcomponent annotation
 * installs no modules, so only the parent's bindings and the seeded fragment are available.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

@Module(subcomponents = OnboardingActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_BottomSheetFragment {

    /**
     * Empty parentheses on Subcomponent mean the same as the bare annotation.
     */
    @FragmentScope
    @Subcomponent()
    public interface BottomSheetFragmentSubcomponent extends AndroidInjector<BottomSheetFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BottomSheetFragment> {
        }
    }

}
