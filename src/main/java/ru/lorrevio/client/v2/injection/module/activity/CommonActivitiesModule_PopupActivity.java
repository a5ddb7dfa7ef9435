/*
 * Makes PopupActivity injectable by dagger.android: the class key maps to this subcomponent's
 * builder, which seeds the activity and builds a subcomponent backed by PopupActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.popup.PopupActivity;

@Module(subcomponents = CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PopupActivity {
  private CommonActivitiesModule_PopupActivity() {}

  /**
   * Without this entry PopupActivity has no factory, so asking to inject it fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(PopupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopupActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PopupActivityModule.class)
  @ActivityScope
  public interface PopupActivitySubcomponent extends AndroidInjector<PopupActivity> {
    /**
     * Dagger writes the concrete builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PopupActivity> {}
  }
}
