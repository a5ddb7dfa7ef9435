/*
 * Hooks StickerActivity into dagger.android: the map entry under its class yields this
 * subcomponent's builder, and each injection builds a subcomponent from StickerActivityModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;

@Module(subcomponents = CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.class)
public abstract class CommonActivitiesModule_StickerActivity {
  private CommonActivitiesModule_StickerActivity() {}

  /**
   * The entry reaches the map only if a component or subcomponent includes this module.
   */
  @Binds
  @IntoMap
  @ClassKey(StickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickerActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects live per subcomponent, one per injected StickerActivity.
   */
  @Subcomponent(modules = StickerActivityModule.class)
  @ActivityScope
  public interface StickerActivitySubcomponent extends AndroidInjector<StickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StickerActivity> {}
  }
}
