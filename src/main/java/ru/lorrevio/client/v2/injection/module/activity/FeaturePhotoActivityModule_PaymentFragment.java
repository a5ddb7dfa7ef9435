/*
 * Wires AdvancedPaymentsFragment into Dagger through a child subcomponent configured by
 * AdvancedPaymentFragmentModule. A parent component gains it by installing this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.AdvancedPaymentFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment;

@Module(subcomponents = FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.class)
public abstract class FeaturePhotoActivityModule_PaymentFragment {

    /**
     * Each built instance injects one AdvancedPaymentsFragment, and bindings scoped with
     * FragmentScope are shared only within that instance.
     */
    @FragmentScope
    @Subcomponent(modules = AdvancedPaymentFragmentModule.class)
    public interface AdvancedPaymentsFragmentSubcomponent extends AndroidInjector<AdvancedPaymentsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdvancedPaymentsFragment> {
        }
    }

}
