/*
 * Gives LockUserActivity its Dagger injector through a class-keyed map entry that returns this
 * subcomponent's builder as the factory.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;

@Module(subcomponents = CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.class)
public abstract class CommonActivitiesModule_LockUserActivity {
  private CommonActivitiesModule_LockUserActivity() {}

  /**
   * Without this entry, asking to inject a LockUserActivity fails because no factory is bound for
   * its class.
   */
  @Binds
  @IntoMap
  @ClassKey(LockUserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockUserActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings here are created once per subcomponent, so each LockUserActivity
   * instance gets its own copies.
   */
  @Subcomponent(modules = LockUserActivityModule.class)
  @ActivityScope
  public interface LockUserActivitySubcomponent extends AndroidInjector<LockUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LockUserActivity> {}
  }
}
