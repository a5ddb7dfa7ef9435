/*
 * Registers VerificationCodeFragment in dagger-android's map of injector factories, keyed by its
 * class, with this subcomponent's builder as the factory. Each injection of such a fragment builds
 * one subcomponent around that instance and fills the fragment's fields from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationCodeFragment;

@Module(subcomponents = VerificationActivityModule_PhoneCode.VerificationCodeFragmentSubcomponent.class)
public abstract class VerificationActivityModule_PhoneCode {
  private VerificationActivityModule_PhoneCode() {}

  /**
   * A second ClassKey for the same fragment in one component's map fails the Dagger build, so only
   * one module may register this fragment there.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationCodeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationCodeFragmentSubcomponent extends AndroidInjector<VerificationCodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationCodeFragment> {}
  }
}
