/*
 * Connects ProfileActivity to Dagger: its class keys an entry whose value is the subcomponent
 * builder, and every injection of a ProfileActivity builds a fresh subcomponent seeded with it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;

@Module(subcomponents = CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class CommonActivitiesModule_ProfileActivity {
  /**
   * The class holds only abstract declarations, so no instance is ever needed.
   */
  private CommonActivitiesModule_ProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  /**
   * ProfileActivityModule's bindings and ActivityScope objects live in that subcomponent only.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  @ActivityScope
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
