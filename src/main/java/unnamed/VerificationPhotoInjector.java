/*
 * Dagger Android injector contract for VerificationCapturePhotoFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment;

public interface VerificationPhotoInjector extends AndroidInjector<VerificationCapturePhotoFragment> {
    interface Builder extends AndroidInjector.Factory<VerificationCapturePhotoFragment> {
    }
}
