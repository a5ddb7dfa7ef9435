/*
 * Dagger Android injector contract for ChangeLookForFragment, with its factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FragmentInjector4 extends AndroidInjector<ChangeLookForFragment> {

    interface Factory extends AndroidInjector.Factory<ChangeLookForFragment> {
    }
}
