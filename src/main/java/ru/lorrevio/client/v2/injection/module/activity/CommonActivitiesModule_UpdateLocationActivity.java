/*
 * Connects UpdateLocationActivity to Dagger Android's injector map. A dispatcher finds the builder
 * below by the activity's runtime class, builds a subcomponent with UpdateLocationActivityModule
 * and its parent's bindings, and injects the activity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;

@Module(subcomponents = CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.class)
public abstract class CommonActivitiesModule_UpdateLocationActivity {
  private CommonActivitiesModule_UpdateLocationActivity() {}

  /**
   * The key must match the concrete activity class being injected. If two entries use the same key
   * in one component, the Dagger build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateLocationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateLocationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = UpdateLocationActivityModule.class)
  @ActivityScope
  public interface UpdateLocationActivitySubcomponent extends AndroidInjector<UpdateLocationActivity> {
    /**
     * create(activity) seeds the instance and then calls build(), which is the order
     * AndroidInjector.Builder follows.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateLocationActivity> {}
  }
}
