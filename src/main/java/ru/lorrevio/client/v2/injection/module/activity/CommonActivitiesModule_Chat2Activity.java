/*
 * Registers the injector for ChatActivity: its class keys a map entry holding the builder of an
 * activity-scoped subcomponent that installs ChatScreenActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;

@Module(subcomponents = CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.class)
public abstract class CommonActivitiesModule_Chat2Activity {
  private CommonActivitiesModule_Chat2Activity() {}

  /**
   * When ChatActivity requests injection, Android injection finds this entry by the activity's
   * class, builds the subcomponent and injects the activity's members.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChatScreenActivityModule.class)
  @ActivityScope
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
