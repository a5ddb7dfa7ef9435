/*
 * Makes SocialAuthWebviewFragment injectable. A dispatching injector finds the builder below under
 * the fragment's class, builds a fragment-scoped subcomponent, and injects the fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthWebviewFragment;

@Module(subcomponents = OnboardingActivityModule_SocialAuthWebView.SocialAuthWebviewFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_SocialAuthWebView {
  private OnboardingActivityModule_SocialAuthWebView() {}

  /**
   * The binding exposes the Builder as an AndroidInjector.Factory value in the class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialAuthWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialAuthWebviewFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, the subcomponent takes every dependency from the parent components
   * or from the seeded fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SocialAuthWebviewFragmentSubcomponent extends AndroidInjector<SocialAuthWebviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialAuthWebviewFragment> {}
  }
}
