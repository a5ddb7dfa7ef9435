/*
 * Adds PhotolineShowcaseFragment to Dagger Android's class-keyed injector map. Its builder creates
 * a fragment-scoped subcomponent that installs PhotolineShowcaseFragmentModule and inherits its
 * parent's bindings. That subcomponent injects the fragment whenever a dispatching injector
 * handles it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PhotolineShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseFragment;

@Module(subcomponents = PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.class)
public abstract class PhotolineShowcaseActivityModule_PhotolineShowcaseFragment {
  private PhotolineShowcaseActivityModule_PhotolineShowcaseFragment() {}

  /**
   * A second binding with this key in the same component would make Dagger fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotolineShowcaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotolineShowcaseFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PhotolineShowcaseFragmentModule.class)
  @FragmentScope
  public interface PhotolineShowcaseFragmentSubcomponent extends AndroidInjector<PhotolineShowcaseFragment> {
    /**
     * The seeded fragment can be injected into PhotolineShowcaseFragmentModule's providers.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotolineShowcaseFragment> {}
  }
}
