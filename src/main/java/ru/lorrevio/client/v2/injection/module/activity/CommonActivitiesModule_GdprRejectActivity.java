/*
 * Registers GdprRejectActivity for injection: its class keys the map entry holding the builder of
 * a subcomponent that installs GdprRejectActivityModule under activity scope.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;

@Module(subcomponents = CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent.class)
public abstract class CommonActivitiesModule_GdprRejectActivity {
  private CommonActivitiesModule_GdprRejectActivity() {}

  /**
   * If this module is not installed on the parent component, the map lacks the entry and injecting
   * GdprRejectActivity fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(GdprRejectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprRejectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GdprRejectActivityModule.class)
  @ActivityScope
  public interface GdprRejectActivitySubcomponent extends AndroidInjector<GdprRejectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprRejectActivity> {}
  }
}
