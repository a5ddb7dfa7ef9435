/*
 * Lets FeaturePhotoActivity be injected: its class is the key of a map entry holding the builder
 * of an activity-scoped subcomponent that installs FeaturePhotoActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;

@Module(subcomponents = CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.class)
public abstract class CommonActivitiesModule_FeaturePhotoActivity {
  private CommonActivitiesModule_FeaturePhotoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeaturePhotoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturePhotoActivitySubcomponent.Builder builder);

  /**
   * Bindings in FeaturePhotoActivityModule stay private to this subcomponent, and anything scoped
   * with ActivityScope there is created at most once per built subcomponent.
   */
  @Subcomponent(modules = FeaturePhotoActivityModule.class)
  @ActivityScope
  public interface FeaturePhotoActivitySubcomponent extends AndroidInjector<FeaturePhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeaturePhotoActivity> {}
  }
}
