/*
 * Wires VerificationPhoneFragment into dagger-android. The builder below is bound into the
 * injector map under the fragment's class. Each injection creates a new
 * VerificationPhoneFragmentSubcomponent seeded with that fragment, and the fragment's fields are
 * filled from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneFragment;

@Module(subcomponents = VerificationActivityModule_PhoneInput.VerificationPhoneFragmentSubcomponent.class)
public abstract class VerificationActivityModule_PhoneInput {
  private VerificationActivityModule_PhoneInput() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationPhoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationPhoneFragmentSubcomponent extends AndroidInjector<VerificationPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationPhoneFragment> {}
  }
}
