/*
 * Binds the injector for FeaturePhotoShowcaseActivity into the map of injector factories, keyed by
 * that class, with the builder of a subcomponent that installs FeaturePhotoShowcaseActivityModule
 * under activity scope.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;

@Module(subcomponents = CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_FeaturePhotoShowcaseActivity {
  private CommonActivitiesModule_FeaturePhotoShowcaseActivity() {}

  /**
   * Android injection reads the map by the activity's class, creates a subcomponent from this
   * builder and injects the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(FeaturePhotoShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturePhotoShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FeaturePhotoShowcaseActivityModule.class)
  @ActivityScope
  public interface FeaturePhotoShowcaseActivitySubcomponent extends AndroidInjector<FeaturePhotoShowcaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeaturePhotoShowcaseActivity> {}
  }
}
