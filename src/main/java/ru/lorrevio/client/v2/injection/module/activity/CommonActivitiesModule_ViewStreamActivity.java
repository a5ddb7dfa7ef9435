/*
 * Makes ViewStreamActivity injectable. Dagger Android finds the builder below in its class-keyed
 * map, builds a subcomponent with ViewStreamActivityModule, and injects the activity from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;

@Module(subcomponents = CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.class)
public abstract class CommonActivitiesModule_ViewStreamActivity {
  /**
   * A private constructor keeps the module from being instantiated, since only abstract bindings
   * live here.
   */
  private CommonActivitiesModule_ViewStreamActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ViewStreamActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewStreamActivitySubcomponent.Builder builder);

  /**
   * The subcomponent can also see every binding of the component that installs this module.
   */
  @Subcomponent(modules = ViewStreamActivityModule.class)
  @ActivityScope
  public interface ViewStreamActivitySubcomponent extends AndroidInjector<ViewStreamActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewStreamActivity> {}
  }
}
