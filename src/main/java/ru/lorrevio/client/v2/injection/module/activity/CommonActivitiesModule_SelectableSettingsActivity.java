/*
 * Registers SelectableSettingActivity, the class used as the key here, with dagger.android, so
 * each injection builds a subcomponent from SelectableSettingActivityModule that is seeded with
 * the activity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity;

@Module(subcomponents = CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SelectableSettingsActivity {
  private CommonActivitiesModule_SelectableSettingsActivity() {}

  /**
   * The key must be the activity's exact class, and SelectableSettingActivity.class is what an
   * injected instance of that activity matches.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectableSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectableSettingActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects are held per subcomponent, and so per injected activity.
   */
  @Subcomponent(modules = SelectableSettingActivityModule.class)
  @ActivityScope
  public interface SelectableSettingActivitySubcomponent extends AndroidInjector<SelectableSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectableSettingActivity> {}
  }
}
