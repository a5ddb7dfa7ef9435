/*
 * Supplies the injector for GiftsShowcaseActivity: the bound builder seeds the activity, builds a
 * subcomponent that draws on GiftsShowcaseActivityModule and the parent graph, and injects it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;

/**
 * Listing the subcomponent here is what makes its Builder available to the parent for the binding
 * below; the parent must include this module.
 */
@Module(subcomponents = CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.class)
public abstract class CommonActivitiesModule_GiftsShowcaseActivity {
  private CommonActivitiesModule_GiftsShowcaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GiftsShowcaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftsShowcaseActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GiftsShowcaseActivityModule.class)
  @ActivityScope
  public interface GiftsShowcaseActivitySubcomponent extends AndroidInjector<GiftsShowcaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftsShowcaseActivity> {}
  }
}
