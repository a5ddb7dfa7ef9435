/*
 * Makes PasswordChangeSettingsActivity injectable: dagger.android takes the entry keyed by the
 * activity class, gets this subcomponent's builder, seeds the activity into it and builds a
 * subcomponent whose bindings come from PasswordChangeSettingsActivityModule and the parent.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity;

@Module(subcomponents = CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PasswordChangeSettingsActivity {
  private CommonActivitiesModule_PasswordChangeSettingsActivity() {}

  /**
   * A parent component has to include this module, or this entry never reaches the injector
   * factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordChangeSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordChangeSettingsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PasswordChangeSettingsActivityModule.class)
  @ActivityScope
  public interface PasswordChangeSettingsActivitySubcomponent extends AndroidInjector<PasswordChangeSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordChangeSettingsActivity> {}
  }
}
