/*
 * Registers VerificationResultFragment with dagger-android: its class is the map key and this
 * subcomponent's builder the factory. Each injection of such a fragment therefore builds one
 * fragment-scoped subcomponent holding that instance.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationResultFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the fragment sees that component's bindings.
 */
@Module(subcomponents = VerificationActivityModule_Result.VerificationResultFragmentSubcomponent.class)
public abstract class VerificationActivityModule_Result {
  private VerificationActivityModule_Result() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationResultFragmentSubcomponent extends AndroidInjector<VerificationResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationResultFragment> {}
  }
}
