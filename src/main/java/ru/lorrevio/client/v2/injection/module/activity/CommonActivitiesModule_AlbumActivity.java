/*
 * Registers AlbumActivity with Dagger's Android injection: a map entry keyed by
 * AlbumActivity.class points at the builder of a subcomponent that installs AlbumActivityModule
 * under activity scope.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;

@Module(subcomponents = CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.class)
public abstract class CommonActivitiesModule_AlbumActivity {
  private CommonActivitiesModule_AlbumActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlbumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AlbumActivityModule.class)
  @ActivityScope
  public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlbumActivity> {}
  }
}
