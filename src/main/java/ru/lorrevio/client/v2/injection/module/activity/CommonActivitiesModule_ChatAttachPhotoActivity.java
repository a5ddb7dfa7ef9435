/*
 * Gives ChatAttachPhotoActivity its own activity-scoped subcomponent, built with
 * ChatAttachPhotoActivityModule and reached through the injector-factory map under the activity's
 * class.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;

@Module(subcomponents = CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.class)
public abstract class CommonActivitiesModule_ChatAttachPhotoActivity {
  private CommonActivitiesModule_ChatAttachPhotoActivity() {}

  /**
   * The map value is declared as a wildcard factory so that entries for different activity types
   * can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatAttachPhotoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatAttachPhotoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChatAttachPhotoActivityModule.class)
  @ActivityScope
  public interface ChatAttachPhotoActivitySubcomponent extends AndroidInjector<ChatAttachPhotoActivity> {
    /**
     * The seed activity given to this builder is bound inside the subcomponent and can itself be
     * injected there.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatAttachPhotoActivity> {}
  }
}
