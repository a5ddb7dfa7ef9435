/*
 * Lets PhotolineActivity receive its dependencies from a per-activity subcomponent that
 * dagger.android finds by the activity's class in the injector factory map.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity;

@Module(subcomponents = CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotolineActivity {
  private CommonActivitiesModule_PhotolineActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotolineActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotolineActivitySubcomponent.Builder builder);

  /**
   * PhotolineActivityModule contributes the activity-specific bindings, and the rest are inherited
   * from the parent.
   */
  @Subcomponent(modules = PhotolineActivityModule.class)
  @ActivityScope
  public interface PhotolineActivitySubcomponent extends AndroidInjector<PhotolineActivity> {
    /**
     * Its create(activity) seeds the instance first and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotolineActivity> {}
  }
}
