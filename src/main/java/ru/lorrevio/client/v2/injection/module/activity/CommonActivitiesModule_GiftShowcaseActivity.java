/*
 * Connects GiftShowcaseActivity to Dagger injection by putting its subcomponent builder into the
 * class-keyed injector factory map, which the dispatching injector reads when the activity asks to
 * be injected.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;

@Module(subcomponents = CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_GiftShowcaseActivity {
  /**
   * The class holds only abstract bindings, so Dagger never needs an instance, and the private
   * constructor blocks creating one.
   */
  private CommonActivitiesModule_GiftShowcaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GiftShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GiftShowcaseActivityModule.class)
  @ActivityScope
  public interface GiftShowcaseActivitySubcomponent extends AndroidInjector<GiftShowcaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftShowcaseActivity> {}
  }
}
