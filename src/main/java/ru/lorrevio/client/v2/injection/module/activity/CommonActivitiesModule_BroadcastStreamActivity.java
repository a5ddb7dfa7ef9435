/*
 * Binds the injector for BroadcastStreamActivity: the activity class keys the map entry, and the
 * entry is the builder of a subcomponent that adds BroadcastStreamActivityModule to the parent's
 * bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;

@Module(subcomponents = CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.class)
public abstract class CommonActivitiesModule_BroadcastStreamActivity {
  private CommonActivitiesModule_BroadcastStreamActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BroadcastStreamActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcastStreamActivitySubcomponent.Builder builder);

  @Subcomponent(modules = BroadcastStreamActivityModule.class)
  @ActivityScope
  public interface BroadcastStreamActivitySubcomponent extends AndroidInjector<BroadcastStreamActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BroadcastStreamActivity> {}
  }
}
