/*
 * Dagger Android injector for PasswordVerificationFragment, plus a nested factory that creates it;
 * it adds no members of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.password.PasswordVerificationFragment;

public interface PasswordVerificationInjector extends AndroidInjector<PasswordVerificationFragment> {

  interface PasswordVerificationInjectorBuilder extends AndroidInjector.Factory<PasswordVerificationFragment> {

  }
}
