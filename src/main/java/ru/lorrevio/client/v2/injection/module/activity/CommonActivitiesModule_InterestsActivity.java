/*
 * Wires InterestsActivity into dagger.android: its subcomponent builder is stored under
 * InterestsActivity.class, and each lookup yields a new subcomponent that injects that activity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.interests.InterestsActivity;

@Module(subcomponents = CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_InterestsActivity {
  private CommonActivitiesModule_InterestsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InterestsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InterestsActivitySubcomponent.Builder builder);

  /**
   * InterestsActivityModule adds bindings seen only inside this subcomponent, on top of everything
   * the parent graph exposes.
   */
  @Subcomponent(modules = InterestsActivityModule.class)
  @ActivityScope
  public interface InterestsActivitySubcomponent extends AndroidInjector<InterestsActivity> {
    /**
     * Extending AndroidInjector.Builder supplies create(activity), which seeds the instance before
     * building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterestsActivity> {}
  }
}
