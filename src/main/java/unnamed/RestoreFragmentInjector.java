/*
 * Dagger Android injector contract for RestorePasswordSuccessFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment;

public interface RestoreFragmentInjector extends AndroidInjector<RestorePasswordSuccessFragment> {
    interface Builder extends AndroidInjector.Factory<RestorePasswordSuccessFragment> {
    }
}
