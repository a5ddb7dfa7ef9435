/*
 * Adds BottomSheetFragment to Dagger Android's class-keyed injector map. Its builder creates a
 * fragment-scoped subcomponent with BottomSheetFragmentModule, and that subcomponent fills the
 * fragment's fields when a dispatching injector handles it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

@Module(subcomponents = PhotoCommentsActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.class)
public abstract class PhotoCommentsActivityModule_BottomSheetFragment {
  private PhotoCommentsActivityModule_BottomSheetFragment() {}

  /**
   * The key is the concrete fragment class. Two bindings with that key in one component make
   * Dagger fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BottomSheetFragmentModule.class)
  @FragmentScope
  public interface BottomSheetFragmentSubcomponent extends AndroidInjector<BottomSheetFragment> {
    /**
     * create(fragment) seeds the instance, then calls build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomSheetFragment> {}
  }
}
