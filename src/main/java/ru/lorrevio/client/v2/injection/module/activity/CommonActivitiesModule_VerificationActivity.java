/*
 * Registers a factory for VerificationActivity injectors. The class-keyed map entry below points
 * at the builder of a subcomponent that installs VerificationActivityModule, and a dispatching
 * injector uses it to inject each VerificationActivity instance.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;

/**
 * Listing the subcomponent here lets the Builder binding below resolve. The component that
 * installs this module becomes its parent.
 */
@Module(subcomponents = CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.class)
public abstract class CommonActivitiesModule_VerificationActivity {
  private CommonActivitiesModule_VerificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VerificationActivityModule.class)
  @ActivityScope
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationActivity> {}
  }
}
