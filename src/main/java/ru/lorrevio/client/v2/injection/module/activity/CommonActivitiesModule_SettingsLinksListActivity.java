/*
 * Makes SettingsLinksListActivity injectable: dagger.android finds the builder stored under the
 * activity's class, seeds the activity into it, and builds a subcomponent that draws on
 * SettingsLinksListActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity;

@Module(subcomponents = CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SettingsLinksListActivity {
  private CommonActivitiesModule_SettingsLinksListActivity() {}

  /**
   * Dagger returns the builder itself as the factory, so the method needs no body.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsLinksListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsLinksListActivitySubcomponent.Builder builder);

  /**
   * Bindings from its module and ActivityScope objects stay inside this subcomponent.
   */
  @Subcomponent(modules = SettingsLinksListActivityModule.class)
  @ActivityScope
  public interface SettingsLinksListActivitySubcomponent extends AndroidInjector<SettingsLinksListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsLinksListActivity> {}
  }
}
