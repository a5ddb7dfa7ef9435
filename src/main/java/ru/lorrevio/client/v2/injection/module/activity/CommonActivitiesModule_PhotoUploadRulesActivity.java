/*
 * Registers PhotoUploadRulesActivity with dagger.android: a map entry under its class returns the
 * subcomponent builder, and injecting the activity builds a subcomponent from
 * PhotoUploadRulesActivityModule and the parent bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity;

@Module(subcomponents = CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.class)
public abstract class CommonActivitiesModule_PhotoUploadRulesActivity {
  /**
   * Private, so that the class, which holds only declarations, is never instantiated.
   */
  private CommonActivitiesModule_PhotoUploadRulesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoUploadRulesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoUploadRulesActivitySubcomponent.Builder builder);

  /**
   * Each injected PhotoUploadRulesActivity gets its own subcomponent, so two of them never share
   * ActivityScope instances.
   */
  @Subcomponent(modules = PhotoUploadRulesActivityModule.class)
  @ActivityScope
  public interface PhotoUploadRulesActivitySubcomponent extends AndroidInjector<PhotoUploadRulesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoUploadRulesActivity> {}
  }
}
