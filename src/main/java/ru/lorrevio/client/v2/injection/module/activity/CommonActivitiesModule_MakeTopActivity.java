/*
 * Registers MakeTopActivity with dagger.android, so that injecting it creates a subcomponent built
 * from MakeTopActivityModule and the parent bindings, with the activity itself seeded in.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity;

@Module(subcomponents = CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.class)
public abstract class CommonActivitiesModule_MakeTopActivity {
  private CommonActivitiesModule_MakeTopActivity() {}

  /**
   * The key is the exact runtime class, so a subclass of MakeTopActivity would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MakeTopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MakeTopActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MakeTopActivityModule.class)
  @ActivityScope
  public interface MakeTopActivitySubcomponent extends AndroidInjector<MakeTopActivity> {
    /**
     * The seeded activity can itself be injected into bindings inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MakeTopActivity> {}
  }
}
