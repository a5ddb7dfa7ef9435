/*
 * Hooks PhotolineShowcaseActivity into dagger.android by mapping its class to this subcomponent's
 * builder; on injection the builder is seeded with the activity, builds the subcomponent, and
 * injects the activity's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity;

@Module(subcomponents = CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotolineShowcaseActivity {
  private CommonActivitiesModule_PhotolineShowcaseActivity() {}

  /**
   * The lookup uses the activity's runtime class, so this entry serves PhotolineShowcaseActivity
   * only, and not PhotolineActivity or subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotolineShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotolineShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PhotolineShowcaseActivityModule.class)
  @ActivityScope
  public interface PhotolineShowcaseActivitySubcomponent extends AndroidInjector<PhotolineShowcaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotolineShowcaseActivity> {}
  }
}
