/*
 * Binds the injector factory for DiamondsShowcaseActivity: the map entry under its class holds the
 * builder of an activity-scoped subcomponent that installs DiamondsShowcaseActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;

@Module(subcomponents = CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_DiamondsShowcaseActivity {
  private CommonActivitiesModule_DiamondsShowcaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DiamondsShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiamondsShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = DiamondsShowcaseActivityModule.class)
  @ActivityScope
  public interface DiamondsShowcaseActivitySubcomponent extends AndroidInjector<DiamondsShowcaseActivity> {
    /**
     * Dagger generates the implementation of this builder inside the parent component.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiamondsShowcaseActivity> {}
  }
}
