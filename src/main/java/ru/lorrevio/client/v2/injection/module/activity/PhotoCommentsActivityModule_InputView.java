/*
 * Registers TextInputFragment with Dagger Android. A dispatching injector looks up its class, uses
 * the builder below to create a fragment-scoped subcomponent with TextInputFragmentModule, and
 * injects the fragment from it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.TextInputFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.photoviewer.TextInputFragment;

@Module(subcomponents = PhotoCommentsActivityModule_InputView.TextInputFragmentSubcomponent.class)
public abstract class PhotoCommentsActivityModule_InputView {
  private PhotoCommentsActivityModule_InputView() {}

  /**
   * The key must match the fragment's runtime class, and it must be unique within the same
   * component's map.
   */
  @Binds
  @IntoMap
  @ClassKey(TextInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TextInputFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = TextInputFragmentModule.class)
  @FragmentScope
  public interface TextInputFragmentSubcomponent extends AndroidInjector<TextInputFragment> {
    /**
     * create(fragment) seeds the instance, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextInputFragment> {}
  }
}
