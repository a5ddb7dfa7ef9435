/*
 * Connects EditProfileActivity to an activity-scoped subcomponent that installs
 * CascadeChangeActivityModule; the subcomponent's builder enters the injector-factory map under
 * EditProfileActivity.class.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;

@Module(subcomponents = CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.class)
public abstract class CommonActivitiesModule_CascadeChangeActivity {
  /**
   * No instance of this holder is made; Dagger reads only its annotations and abstract method.
   */
  private CommonActivitiesModule_CascadeChangeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Builder builder);

  /**
   * Bindings from CascadeChangeActivityModule are visible only inside this subcomponent, not in
   * the parent component.
   */
  @Subcomponent(modules = CascadeChangeActivityModule.class)
  @ActivityScope
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
  }
}
