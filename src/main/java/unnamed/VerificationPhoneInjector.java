/*
 * Dagger Android injector for VerificationPhoneFragment, with a nested Factory interface that
 * creates the injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.verification.VerificationPhoneFragment;

public interface VerificationPhoneInjector extends AndroidInjector<VerificationPhoneFragment> {

    interface Factory extends AndroidInjector.Factory<VerificationPhoneFragment> {}

}
