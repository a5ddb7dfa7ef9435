/*
 * Registers PhotoUploadFragment for Dagger Android injection. The class key maps to a builder for
 * a fragment-scoped subcomponent that installs PhotoUploadFragmentModule. A dispatching injector
 * uses that subcomponent to fill the fragment's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PhotoUploadFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadFragment;

@Module(subcomponents = PhotoUploadActivityModule_Fragment.PhotoUploadFragmentSubcomponent.class)
public abstract class PhotoUploadActivityModule_Fragment {
  private PhotoUploadActivityModule_Fragment() {}

  /**
   * Lookup uses the fragment's runtime class, so the key must be PhotoUploadFragment itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoUploadFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PhotoUploadFragmentModule.class)
  @FragmentScope
  public interface PhotoUploadFragmentSubcomponent extends AndroidInjector<PhotoUploadFragment> {
    /**
     * The seeded fragment instance is available to PhotoUploadFragmentModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoUploadFragment> {}
  }
}
