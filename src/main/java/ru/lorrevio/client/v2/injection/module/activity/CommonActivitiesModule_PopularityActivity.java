/*
 * Registers PopularityActivity in the injector factory map, so that injecting it builds a
 * subcomponent from PopularityActivityModule with the activity seeded in.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity;

@Module(subcomponents = CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PopularityActivity {
  private CommonActivitiesModule_PopularityActivity() {}

  /**
   * The parameter type picks the builder, and the return type matches the map's value type,
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(PopularityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularityActivitySubcomponent.Builder builder);

  /**
   * One subcomponent per injected activity holds its ActivityScope objects.
   */
  @Subcomponent(modules = PopularityActivityModule.class)
  @ActivityScope
  public interface PopularityActivitySubcomponent extends AndroidInjector<PopularityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PopularityActivity> {}
  }
}
