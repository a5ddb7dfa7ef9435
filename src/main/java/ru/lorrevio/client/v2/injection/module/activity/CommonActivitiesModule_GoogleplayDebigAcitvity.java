/*
 * Makes GooglePlayDebugShowcaseActivity injectable: the class-keyed map entry resolves to this
 * subcomponent's builder, which builds a per-activity subcomponent and injects the activity.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.v2.injection.module.activity.GooglePlayDebugShowcaseActivityModule;

@Module(subcomponents = CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_GoogleplayDebigAcitvity {
  private CommonActivitiesModule_GoogleplayDebigAcitvity() {}

  /**
   * Needs no body, because Dagger hands out the builder itself as the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GooglePlayDebugShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GooglePlayDebugShowcaseActivitySubcomponent.Builder builder);

  /**
   * GooglePlayDebugShowcaseActivityModule is imported from another package, while the modules
   * named in the neighbouring files need no import because they sit in this one.
   */
  @Subcomponent(modules = GooglePlayDebugShowcaseActivityModule.class)
  @ActivityScope
  public interface GooglePlayDebugShowcaseActivitySubcomponent extends AndroidInjector<GooglePlayDebugShowcaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GooglePlayDebugShowcaseActivity> {}
  }
}
