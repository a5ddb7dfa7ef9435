/*
 * Contributes the injector factory for SocialUploadPhotosFragment to the class-keyed map. Each
 * injection builds a new FragmentScope subcomponent with SocialUploadPhotosFragmentModule, which
 * injects the fragment's members.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SocialUploadPhotosFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosFragment;

@Module(subcomponents = SocialUploadPhotosActivityModule_Fragment.SocialUploadPhotosFragmentSubcomponent.class)
public abstract class SocialUploadPhotosActivityModule_Fragment {
  /**
   * The constructor is private because only the abstract declarations are read, so the module is
   * never created.
   */
  private SocialUploadPhotosActivityModule_Fragment() {}

  /**
   * The entry is keyed by the exact class and matched against the fragment's getClass during
   * dispatch.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialUploadPhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialUploadPhotosFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SocialUploadPhotosFragmentModule.class)
  @FragmentScope
  public interface SocialUploadPhotosFragmentSubcomponent extends AndroidInjector<SocialUploadPhotosFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialUploadPhotosFragment> {}
  }
}
