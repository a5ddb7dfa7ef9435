/*
 * Lets dagger-android inject VerificationBySocialFragment. Its class keys this subcomponent's
 * builder in the injector map, and each injection builds a new subcomponent around the fragment,
 * whose fields are then filled from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment;

@Module(subcomponents = VerificationActivityModule_Social.VerificationBySocialFragmentSubcomponent.class)
public abstract class VerificationActivityModule_Social {
  private VerificationActivityModule_Social() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationBySocialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationBySocialFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationBySocialFragmentSubcomponent extends AndroidInjector<VerificationBySocialFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationBySocialFragment> {}
  }
}
