/*
 * Registers OnboardingActivity in the class-keyed factory map, so its dependencies come from a
 * per-activity subcomponent that combines OnboardingActivityModule with the parent graph.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity;

@Module(subcomponents = CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class CommonActivitiesModule_OnboardingActivity {
  private CommonActivitiesModule_OnboardingActivity() {}

  /**
   * Binding the builder as the factory needs no method body, because Dagger simply returns the
   * builder instance.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties scoped objects to one subcomponent instance.
   */
  @Subcomponent(modules = OnboardingActivityModule.class)
  @ActivityScope
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
  }
}
