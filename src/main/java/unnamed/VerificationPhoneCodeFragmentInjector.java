/*
 * Dagger Android injector for VerificationPhoneCodeFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.verification.VerificationPhoneCodeFragment;

public interface VerificationPhoneCodeFragmentInjector extends AndroidInjector<VerificationPhoneCodeFragment> {

    interface Builder extends AndroidInjector.Factory<VerificationPhoneCodeFragment> {
    }
}
