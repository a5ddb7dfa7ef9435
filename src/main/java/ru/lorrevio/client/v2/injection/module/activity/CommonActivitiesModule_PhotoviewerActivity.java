/*
 * Provides PhotoviewerActivity's injector: the builder bound under its class creates a new
 * subcomponent, using PhotoviewerActivityModule, each time an activity instance is injected.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity;

@Module(subcomponents = CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotoviewerActivity {
  private CommonActivitiesModule_PhotoviewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoviewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoviewerActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent it sees all bindings of the component that includes this module, plus those
   * of its own module.
   */
  @Subcomponent(modules = PhotoviewerActivityModule.class)
  @ActivityScope
  public interface PhotoviewerActivitySubcomponent extends AndroidInjector<PhotoviewerActivity> {
    /**
     * Seeding makes the activity itself injectable here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoviewerActivity> {}
  }
}
