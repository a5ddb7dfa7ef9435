/*
 * Makes VivacityActivity injectable through Dagger Android. The builder bound under its class
 * creates a subcomponent with VivacityActivityModule, and the dispatching injector uses that
 * subcomponent to fill the activity's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

@Module(subcomponents = CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.class)
public abstract class CommonActivitiesModule_VivacityActivity {
  private CommonActivitiesModule_VivacityActivity() {}

  /**
   * Without this map entry, a dispatching injector would find no factory for VivacityActivity and
   * could not inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(VivacityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VivacityActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VivacityActivityModule.class)
  @ActivityScope
  public interface VivacityActivitySubcomponent extends AndroidInjector<VivacityActivity> {
    /**
     * Inherits seedInstance and build() from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VivacityActivity> {}
  }
}
