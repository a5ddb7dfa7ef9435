/*
 * Registers OnboardingFragment for injection. Dagger Android looks up the builder below by the
 * fragment's class and builds a fragment-scoped subcomponent to inject it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.login.OnboardingFragment;

@Module(subcomponents = OnboardingActivityModule_OnboardingFragment.OnboardingFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_OnboardingFragment {
  private OnboardingActivityModule_OnboardingFragment() {}

  /**
   * The Builder is the map value, so each injection starts a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so every dependency of OnboardingFragment must come from the parent
   * components or from the seeded fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingFragment> {}
  }
}
