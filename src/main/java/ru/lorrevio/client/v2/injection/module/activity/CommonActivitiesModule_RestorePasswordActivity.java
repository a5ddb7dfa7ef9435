/*
 * Registers RestorePasswordActivity with dagger.android: injecting it finds this builder by class,
 * builds a subcomponent that uses RestorePasswordActivityModule, and injects the activity from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;

@Module(subcomponents = CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.class)
public abstract class CommonActivitiesModule_RestorePasswordActivity {
  private CommonActivitiesModule_RestorePasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordActivitySubcomponent.Builder builder);

  /**
   * Each activity gets a new subcomponent, so two RestorePasswordActivity instances do not share
   * ActivityScope objects.
   */
  @Subcomponent(modules = RestorePasswordActivityModule.class)
  @ActivityScope
  public interface RestorePasswordActivitySubcomponent extends AndroidInjector<RestorePasswordActivity> {
    /**
     * create(activity) seeds the activity first, so bindings may depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordActivity> {}
  }
}
