/*
 * Lets NetworkErrorActivity be injected through dagger.android by mapping the activity class to
 * the builder of a subcomponent that uses NetworkErrorActivityModule and is created anew for each
 * injection.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity;

@Module(subcomponents = CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.class)
public abstract class CommonActivitiesModule_NetworkErrorActivity {
  private CommonActivitiesModule_NetworkErrorActivity() {}

  /**
   * The map's value type is AndroidInjector.Factory<?>, and the builder is accepted here because
   * AndroidInjector.Builder implements that interface.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetworkErrorActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NetworkErrorActivityModule.class)
  @ActivityScope
  public interface NetworkErrorActivitySubcomponent extends AndroidInjector<NetworkErrorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkErrorActivity> {}
  }
}
