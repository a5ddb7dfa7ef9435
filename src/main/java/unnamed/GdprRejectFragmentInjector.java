/*
 * Dagger Android injector for GdprRejectFragment, with a nested Factory type that creates such
 * injectors.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.feature.gdpr.presentation.reject.GdprRejectFragment;

public interface GdprRejectFragmentInjector extends AndroidInjector<GdprRejectFragment> {

    interface Factory extends AndroidInjector.Factory<GdprRejectFragment> {
    }
}
