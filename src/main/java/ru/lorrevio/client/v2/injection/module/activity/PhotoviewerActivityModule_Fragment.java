/*
 * Registers PhotoviewerFragment with Dagger Android. A dispatching injector looks up the builder
 * below under the fragment's class, creates a fragment-scoped subcomponent with
 * PhotoviewerFragmentModule, and fills the fragment's fields from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PhotoviewerFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment;

@Module(subcomponents = PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.class)
public abstract class PhotoviewerActivityModule_Fragment {
  private PhotoviewerActivityModule_Fragment() {}

  /**
   * The key is the concrete class, so a subclass of PhotoviewerFragment would not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoviewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoviewerFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings live for one subcomponent, which means one injected fragment.
   */
  @Subcomponent(modules = PhotoviewerFragmentModule.class)
  @FragmentScope
  public interface PhotoviewerFragmentSubcomponent extends AndroidInjector<PhotoviewerFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment before build() runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoviewerFragment> {}
  }
}
