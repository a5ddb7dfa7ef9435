/*
 * Registers SocialUploadPhotosActivity, the class used as the key, so that injecting it builds a
 * subcomponent from SocialUploadPhotosActivityModule with the activity seeded in.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity;

@Module(subcomponents = CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.class)
public abstract class CommonActivitiesModule_SocialPhotoUploadActivity {
  private CommonActivitiesModule_SocialPhotoUploadActivity() {}

  /**
   * The activity class, not this module's name, decides which instances this entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialUploadPhotosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialUploadPhotosActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SocialUploadPhotosActivityModule.class)
  @ActivityScope
  public interface SocialUploadPhotosActivitySubcomponent extends AndroidInjector<SocialUploadPhotosActivity> {
    /**
     * Each create call yields a separate subcomponent, so two activities never share ActivityScope
     * objects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialUploadPhotosActivity> {}
  }
}
