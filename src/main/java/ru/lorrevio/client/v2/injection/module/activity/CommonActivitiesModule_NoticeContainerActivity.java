/*
 * Provides the injection path for NoticeContainerActivity: the dispatching injector finds this
 * module's builder by the activity's class, creates a subcomponent seeded with the activity, and
 * injects it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity;

@Module(subcomponents = CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.class)
public abstract class CommonActivitiesModule_NoticeContainerActivity {
  private CommonActivitiesModule_NoticeContainerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NoticeContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoticeContainerActivitySubcomponent.Builder builder);

  /**
   * NoticeContainerActivityModule's bindings stay inside this subcomponent, so other activities
   * cannot see them.
   */
  @Subcomponent(modules = NoticeContainerActivityModule.class)
  @ActivityScope
  public interface NoticeContainerActivitySubcomponent extends AndroidInjector<NoticeContainerActivity> {
    /**
     * create(activity) both seeds and builds, so calling it twice yields two separate scopes.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoticeContainerActivity> {}
  }
}
