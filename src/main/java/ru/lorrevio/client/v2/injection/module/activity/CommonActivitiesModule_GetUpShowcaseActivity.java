/*
 * Lets dagger.android inject a GetUpShowcaseActivity: a map entry keyed by the activity class
 * points to a subcomponent builder, and that subcomponent fills in the activity's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity;

@Module(subcomponents = CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_GetUpShowcaseActivity {
  private CommonActivitiesModule_GetUpShowcaseActivity() {}

  /**
   * A second entry with the key GetUpShowcaseActivity.class in the same graph makes Dagger reject
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GetUpShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetUpShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GetUpShowcaseActivityModule.class)
  @ActivityScope
  public interface GetUpShowcaseActivitySubcomponent extends AndroidInjector<GetUpShowcaseActivity> {
    /**
     * Each injection builds a fresh subcomponent, so ActivityScope objects last for one activity
     * only.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetUpShowcaseActivity> {}
  }
}
