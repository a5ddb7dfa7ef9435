/*
 * Registers SocialAuthorizationFragment in Dagger Android's injector map. The class key points to
 * a builder for a fragment-scoped subcomponent, and a dispatching injector uses it to inject the
 * fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment;

@Module(subcomponents = OnboardingActivityModule_SocialAuthFragment.SocialAuthorizationFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_SocialAuthFragment {
  private OnboardingActivityModule_SocialAuthFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so the key must be exactly
   * SocialAuthorizationFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialAuthorizationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialAuthorizationFragmentSubcomponent.Builder builder);

  /**
   * No modules are installed here, so the subcomponent relies on its parent's bindings plus the
   * seeded fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SocialAuthorizationFragmentSubcomponent extends AndroidInjector<SocialAuthorizationFragment> {
    /**
     * AndroidInjector.Builder seeds the instance before build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialAuthorizationFragment> {}
  }
}
