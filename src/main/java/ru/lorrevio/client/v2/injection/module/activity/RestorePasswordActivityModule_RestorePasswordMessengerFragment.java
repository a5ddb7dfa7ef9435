/*
 * Registers RestorePasswordMessengerFragment in the class-keyed injector map. Its subcomponent
 * declares no modules, so it adds no module bindings of its own beyond the seeded fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMessengerFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordMessengerFragment.RestorePasswordMessengerFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordMessengerFragment {
  private RestorePasswordActivityModule_RestorePasswordMessengerFragment() {}

  /**
   * Binding the builder as AndroidInjector.Factory works because AndroidInjector.Builder
   * implements that interface.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordMessengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordMessengerFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope still applies to any binding scoped to it that this subcomponent owns, keeping
   * one per fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface RestorePasswordMessengerFragmentSubcomponent extends AndroidInjector<RestorePasswordMessengerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordMessengerFragment> {}
  }
}
