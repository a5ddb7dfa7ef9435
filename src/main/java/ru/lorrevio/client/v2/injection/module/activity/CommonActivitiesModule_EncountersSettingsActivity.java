/*
 * Registers EncountersSettingsActivity with Android injection: a builder for an activity-scoped
 * subcomponent with EncountersSettingsActivityModule sits in the injector-factory map under the
 * activity class.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;

@Module(subcomponents = CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_EncountersSettingsActivity {
  private CommonActivitiesModule_EncountersSettingsActivity() {}

  /**
   * The method is never called at runtime; Dagger reads it to place the builder in the map as the
   * factory value.
   */
  @Binds
  @IntoMap
  @ClassKey(EncountersSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EncountersSettingsActivitySubcomponent.Builder builder);

  /**
   * Activity scope ties scoped bindings to this subcomponent's lifetime.
   */
  @Subcomponent(modules = EncountersSettingsActivityModule.class)
  @ActivityScope
  public interface EncountersSettingsActivitySubcomponent extends AndroidInjector<EncountersSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EncountersSettingsActivity> {}
  }
}
