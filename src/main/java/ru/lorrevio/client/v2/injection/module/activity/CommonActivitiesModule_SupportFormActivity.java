/*
 * Makes SupportFormActivity injectable through Dagger Android. The map entry bound below stores a
 * builder for the nested subcomponent under the activity's class, so a dispatching injector can
 * look up that class, build the subcomponent and inject the activity's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;

@Module(subcomponents = CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SupportFormActivity {
  private CommonActivitiesModule_SupportFormActivity() {}

  /**
   * The Builder itself is the map value, so each injection can start a new subcomponent instead of
   * reusing an old one.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFormActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SupportFormActivityModule.class)
  @ActivityScope
  public interface SupportFormActivitySubcomponent extends AndroidInjector<SupportFormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportFormActivity> {}
  }
}
