/*
 * Registers an injector factory for ThisIsMeActivity in Dagger Android's class-keyed map. The
 * value is the builder of a subcomponent that installs ThisIsMeActivityModule, and that
 * subcomponent then fills the activity's injected fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeActivity;

@Module(subcomponents = CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.class)
public abstract class CommonActivitiesModule_ThisIsMeActivity {
  private CommonActivitiesModule_ThisIsMeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ThisIsMeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThisIsMeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ThisIsMeActivityModule.class)
  @ActivityScope
  public interface ThisIsMeActivitySubcomponent extends AndroidInjector<ThisIsMeActivity> {
    /**
     * AndroidInjector.Builder seeds the activity instance into the graph before build() runs, so
     * modules can depend on the activity itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThisIsMeActivity> {}
  }
}
