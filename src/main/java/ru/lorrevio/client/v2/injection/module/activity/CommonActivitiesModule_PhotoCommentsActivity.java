/*
 * Wires PhotoCommentsActivity into Dagger: its subcomponent builder sits in the injector factory
 * map under the activity class, and each injection gets a fresh subcomponent that uses
 * PhotoCommentsActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity;

@Module(subcomponents = CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotoCommentsActivity {
  private CommonActivitiesModule_PhotoCommentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoCommentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoCommentsActivitySubcomponent.Builder builder);

  /**
   * Objects scoped to ActivityScope are shared by everything injected into one
   * PhotoCommentsActivity, not across activities.
   */
  @Subcomponent(modules = PhotoCommentsActivityModule.class)
  @ActivityScope
  public interface PhotoCommentsActivitySubcomponent extends AndroidInjector<PhotoCommentsActivity> {
    /**
     * The activity passed to create is available as a binding inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoCommentsActivity> {}
  }
}
