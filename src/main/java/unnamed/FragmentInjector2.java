/*
 * Dagger Android injector for NetworkErrorFragment, created through its nested Factory-style
 * Builder.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FragmentInjector2 extends AndroidInjector<NetworkErrorFragment> {

    interface Builder extends AndroidInjector.Factory<NetworkErrorFragment> {
    }
}
