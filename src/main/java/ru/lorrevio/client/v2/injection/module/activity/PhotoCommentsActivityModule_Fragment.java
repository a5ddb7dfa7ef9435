/*
 * Makes PhotoCommentsFragment injectable through Dagger Android. The builder bound under its class
 * creates a fragment-scoped subcomponent that installs PhotoCommentsFragmentModule and sees the
 * bindings of the component installing this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PhotoCommentsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsFragment;

@Module(subcomponents = PhotoCommentsActivityModule_Fragment.PhotoCommentsFragmentSubcomponent.class)
public abstract class PhotoCommentsActivityModule_Fragment {
  private PhotoCommentsActivityModule_Fragment() {}

  /**
   * The Builder is the map value, so each injection gets a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoCommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoCommentsFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings here last for one subcomponent, which is tied to one injected fragment.
   */
  @Subcomponent(modules = PhotoCommentsFragmentModule.class)
  @FragmentScope
  public interface PhotoCommentsFragmentSubcomponent extends AndroidInjector<PhotoCommentsFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment before build(), so modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoCommentsFragment> {}
  }
}
