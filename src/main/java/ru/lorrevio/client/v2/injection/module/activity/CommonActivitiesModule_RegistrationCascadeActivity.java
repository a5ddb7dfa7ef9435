/*
 * Lets RegistrationCascadeActivity be injected through the class-keyed factory map; the bound
 * builder seeds the activity and builds its subcomponent before injection.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.registration.RegistrationCascadeActivity;

@Module(subcomponents = CommonActivitiesModule_RegistrationCascadeActivity.RegistrationCascadeActivitySubcomponent.class)
public abstract class CommonActivitiesModule_RegistrationCascadeActivity {
  private CommonActivitiesModule_RegistrationCascadeActivity() {}

  /**
   * Binding the same key twice anywhere in the graph is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationCascadeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationCascadeActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so everything injected comes from the parent graph or the seeded
   * activity, and new bindings need a module added here.
   */
  @Subcomponent
  @ActivityScope
  public interface RegistrationCascadeActivitySubcomponent extends AndroidInjector<RegistrationCascadeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationCascadeActivity> {}
  }
}
