/*
 * Makes PhotolineFragment injectable. Dagger Android finds the builder below by the fragment's
 * class, builds a fragment-scoped subcomponent with PhotolineFragmentModule as a child of the
 * installing component, and injects the fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PhotolineFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoline.PhotolineFragment;

@Module(subcomponents = PhotolineActivityModule_PhotolineFragment.PhotolineFragmentSubcomponent.class)
public abstract class PhotolineActivityModule_PhotolineFragment {
  private PhotolineActivityModule_PhotolineFragment() {}

  /**
   * Binding the Builder works because AndroidInjector.Builder implements AndroidInjector.Factory
   * through create().
   */
  @Binds
  @IntoMap
  @ClassKey(PhotolineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotolineFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from PhotolineFragmentModule are shared within one subcomponent instance.
   */
  @Subcomponent(modules = PhotolineFragmentModule.class)
  @FragmentScope
  public interface PhotolineFragmentSubcomponent extends AndroidInjector<PhotolineFragment> {
    /**
     * create(fragment) seeds the instance first and builds after.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotolineFragment> {}
  }
}
