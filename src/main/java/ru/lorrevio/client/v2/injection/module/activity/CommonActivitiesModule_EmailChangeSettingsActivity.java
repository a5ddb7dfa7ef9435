/*
 * Registers EmailChangeSettingsActivity for member injection: its class keys a map entry that
 * holds the builder of a subcomponent, scoped to the activity, which installs
 * EmailChangeSettingsActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity;

@Module(subcomponents = CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_EmailChangeSettingsActivity {
  /**
   * Only the annotations and the abstract method are used, so the constructor stays private.
   */
  private CommonActivitiesModule_EmailChangeSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EmailChangeSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailChangeSettingsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent sees every binding of its parent plus those of
   * EmailChangeSettingsActivityModule; the parent cannot reach the child's bindings.
   */
  @Subcomponent(modules = EmailChangeSettingsActivityModule.class)
  @ActivityScope
  public interface EmailChangeSettingsActivitySubcomponent extends AndroidInjector<EmailChangeSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailChangeSettingsActivity> {}
  }
}
