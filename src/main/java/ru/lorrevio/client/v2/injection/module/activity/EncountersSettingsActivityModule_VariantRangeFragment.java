/*
 * Declares a subcomponent that injects VariantRangeFragment. It lists no modules, so it can supply
 * only the parent component's bindings and the seeded fragment instance.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment;

@Module(subcomponents = EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.class)
public abstract class EncountersSettingsActivityModule_VariantRangeFragment {

    /**
     * The subcomponent carries FragmentScope so that constructor-injected types annotated with
     * that scope are kept once per subcomponent instance.
     */
    @FragmentScope
    @Subcomponent
    public interface VariantRangeFragmentSubcomponent extends AndroidInjector<VariantRangeFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VariantRangeFragment> {
        }
    }

}
