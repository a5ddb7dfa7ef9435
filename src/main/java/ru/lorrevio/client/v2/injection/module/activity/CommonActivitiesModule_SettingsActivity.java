/*
 * Wires SettingsActivity into the injector factory map; the builder stored under its class builds
 * one subcomponent per injection, backed by SettingsActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity;

@Module(subcomponents = CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SettingsActivity {
  /**
   * No instance is ever made.
   */
  private CommonActivitiesModule_SettingsActivity() {}

  /**
   * Other settings activities have their own keys, so this entry matches SettingsActivity alone.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SettingsActivityModule.class)
  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * create(activity) seeds the activity, builds the subcomponent and returns it as the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
