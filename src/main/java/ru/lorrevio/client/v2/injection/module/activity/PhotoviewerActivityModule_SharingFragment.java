/*
 * Maps SharingFragment's class to a builder for a fragment-scoped subcomponent, so Dagger Android
 * can inject the fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;

@Module(subcomponents = PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.class)
public abstract class PhotoviewerActivityModule_SharingFragment {
  private PhotoviewerActivityModule_SharingFragment() {}

  /**
   * PhotoCommentsActivityModule_SharingFragment uses the same key. Installing both modules in one
   * component makes Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SharingFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so parent bindings and the seeded fragment supply its dependencies.
   */
  @Subcomponent
  @FragmentScope
  public interface SharingFragmentSubcomponent extends AndroidInjector<SharingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharingFragment> {}
  }
}
