/*
 * Registers VisitorsActivity for Dagger Android injection. The map entry below ties the activity
 * class to a builder for a subcomponent that installs VisitorsActivityModule and injects the
 * activity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;

/**
 * Declaring the subcomponent here makes it a child of the installing component.
 */
@Module(subcomponents = CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_VisitorsActivity {
  private CommonActivitiesModule_VisitorsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VisitorsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitorsActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from VisitorsActivityModule are created once per subcomponent instance.
   */
  @Subcomponent(modules = VisitorsActivityModule.class)
  @ActivityScope
  public interface VisitorsActivitySubcomponent extends AndroidInjector<VisitorsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VisitorsActivity> {}
  }
}
