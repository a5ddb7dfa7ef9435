/*
 * Gives FeatureRatioActivity an activity-scoped subcomponent with FeatureRatioActivityModule,
 * whose builder is placed in the map of injector factories under FeatureRatioActivity.class.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;

@Module(subcomponents = CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.class)
public abstract class CommonActivitiesModule_FeatureRatioActivity {
  /**
   * No instance is made; Dagger uses only the declarations.
   */
  private CommonActivitiesModule_FeatureRatioActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureRatioActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureRatioActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injection, so objects scoped to the activity are not
   * shared between activity instances.
   */
  @Subcomponent(modules = FeatureRatioActivityModule.class)
  @ActivityScope
  public interface FeatureRatioActivitySubcomponent extends AndroidInjector<FeatureRatioActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeatureRatioActivity> {}
  }
}
