/*
 * Dagger Android injector for AdvancedPaymentFragment, with a nested factory that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentFragment;

public interface SalesFragmentInjector extends AndroidInjector<AdvancedPaymentFragment> {

  interface SalesFragmentInjectorBuilder extends AndroidInjector.Factory<AdvancedPaymentFragment> {

  }
}
