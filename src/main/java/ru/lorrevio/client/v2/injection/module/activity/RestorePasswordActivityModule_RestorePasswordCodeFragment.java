/*
 * Registers RestorePasswordCodeFragment in the class-keyed injector map. At injection time the
 * bound builder is seeded with the fragment and built into a FragmentScope subcomponent using
 * RestorePasswordCodeFragmentModule, which then fills the fragment's injected members.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordCodeFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCodeFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordCodeFragment.RestorePasswordCodeFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordCodeFragment {
  private RestorePasswordActivityModule_RestorePasswordCodeFragment() {}

  /**
   * The map key must match the fragment's runtime class exactly, because the lookup uses
   * getClass(). A subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordCodeFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RestorePasswordCodeFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordCodeFragmentSubcomponent extends AndroidInjector<RestorePasswordCodeFragment> {
    /**
     * Builder supplies seedInstance and build, and the factory's create calls them in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordCodeFragment> {}
  }
}
