/*
 * Supplies the injector factory for RestorePasswordEmailFragment. The enclosing component's
 * class-keyed map holds this subcomponent's builder, and each injection builds a new subcomponent
 * with RestorePasswordEmailFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordEmailFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordEmailFragment.RestorePasswordEmailFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordEmailFragment {
  private RestorePasswordActivityModule_RestorePasswordEmailFragment() {}

  /**
   * Adds one map entry, keyed by RestorePasswordEmailFragment. A second binding of that key in the
   * same component would fail the build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordEmailFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties scoped bindings to this subcomponent's lifetime, which is one per injected
   * fragment.
   */
  @Subcomponent(modules = RestorePasswordEmailFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordEmailFragmentSubcomponent extends AndroidInjector<RestorePasswordEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordEmailFragment> {}
  }
}
