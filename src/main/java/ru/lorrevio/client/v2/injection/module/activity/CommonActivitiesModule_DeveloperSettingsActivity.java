/*
 * Makes DeveloperSettingsActivity injectable through dagger.android: a subcomponent with activity
 * scope and DeveloperSettingsActivityModule is bound, by its builder, into the map of injector
 * factories keyed by the activity class.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity;

@Module(subcomponents = CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_DeveloperSettingsActivity {
  /**
   * Nothing builds an instance: the module holds only an abstract binding and a nested
   * subcomponent.
   */
  private CommonActivitiesModule_DeveloperSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeveloperSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperSettingsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = DeveloperSettingsActivityModule.class)
  @ActivityScope
  public interface DeveloperSettingsActivitySubcomponent extends AndroidInjector<DeveloperSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeveloperSettingsActivity> {}
  }
}
