/*
 * Makes AccountThemeActivity injectable: the builder of an activity-scoped subcomponent is bound
 * into the injector-factory map keyed by the activity class. The subcomponent installs
 * AccountThemeActivityModule, whose contributed fragment injector lets AccountThemeFragment be
 * injected as a child of this activity's subcomponent.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.settings.AccountThemeActivity;

@Module(subcomponents = CommonActivitiesModule_AccountThemeActivity.AccountThemeActivitySubcomponent.class)
public abstract class CommonActivitiesModule_AccountThemeActivity {
  /**
   * The private constructor keeps the module uninstantiated; its only binding is abstract.
   */
  private CommonActivitiesModule_AccountThemeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountThemeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountThemeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AccountThemeActivityModule.class)
  @ActivityScope
  public interface AccountThemeActivitySubcomponent extends AndroidInjector<AccountThemeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountThemeActivity> {}
  }
}
