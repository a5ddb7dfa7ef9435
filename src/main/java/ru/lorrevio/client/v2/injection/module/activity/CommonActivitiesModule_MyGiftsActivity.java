/*
 * Hooks MyGiftsActivity into the injector map: the builder bound under its class builds one
 * subcomponent per injected activity, and that subcomponent then fills the activity's injected
 * members.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;

/**
 * Only Dagger reads these declarations, so nothing ever instantiates the class.
 */
@Module(subcomponents = CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_MyGiftsActivity {
  private CommonActivitiesModule_MyGiftsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyGiftsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyGiftsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MyGiftsActivityModule.class)
  @ActivityScope
  public interface MyGiftsActivitySubcomponent extends AndroidInjector<MyGiftsActivity> {
    /**
     * Dagger implements this builder, and the parent can inject it because the module lists the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyGiftsActivity> {}
  }
}
