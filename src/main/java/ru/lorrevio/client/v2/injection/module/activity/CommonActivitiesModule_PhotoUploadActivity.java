/*
 * Connects PhotoUploadActivity to its injector: the class key selects this subcomponent's builder,
 * which is seeded with the activity and built into a subcomponent backed by
 * PhotoUploadActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity;

@Module(subcomponents = CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotoUploadActivity {
  private CommonActivitiesModule_PhotoUploadActivity() {}

  /**
   * Entries from all such modules merge into one map, and a duplicate key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoUploadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoUploadActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PhotoUploadActivityModule.class)
  @ActivityScope
  public interface PhotoUploadActivitySubcomponent extends AndroidInjector<PhotoUploadActivity> {
    /**
     * Dagger supplies the concrete builder and its build method.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoUploadActivity> {}
  }
}
