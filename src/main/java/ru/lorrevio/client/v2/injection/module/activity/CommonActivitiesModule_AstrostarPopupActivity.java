/*
 * Lets AstrostarPopupActivity be injected through a subcomponent that is found by the activity's
 * class in the injector-factory map.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity;

@Module(subcomponents = CommonActivitiesModule_AstrostarPopupActivity.AstrostarPopupActivitySubcomponent.class)
public abstract class CommonActivitiesModule_AstrostarPopupActivity {
  private CommonActivitiesModule_AstrostarPopupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AstrostarPopupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AstrostarPopupActivitySubcomponent.Builder builder);

  /**
   * With no modules of its own, this subcomponent injects the activity only from bindings it
   * inherits from its parent and from constructor-injected types.
   */
  @Subcomponent
  @ActivityScope
  public interface AstrostarPopupActivitySubcomponent extends AndroidInjector<AstrostarPopupActivity> {
    /**
     * Dagger generates this builder; Android injection seeds it with the activity before building
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AstrostarPopupActivity> {}
  }
}
