/*
 * Makes RegistrationFragment injectable through Dagger Android. Its class maps to the builder of a
 * fragment-scoped subcomponent, which injects the fragment's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.login.RegistrationFragment;

@Module(subcomponents = OnboardingActivityModule_RegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_RegistrationFragment {
  private OnboardingActivityModule_RegistrationFragment() {}

  /**
   * If this key is also bound elsewhere in the same component's map, Dagger reports a duplicate
   * and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent installs no modules of its own, so parent bindings satisfy
   * RegistrationFragment's fields.
   */
  @Subcomponent
  @FragmentScope
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationFragment> {}
  }
}
