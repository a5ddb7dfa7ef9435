/*
 * Binds an injector factory for RestorePasswordFragment into the class-keyed map. Injecting that
 * fragment creates a FragmentScope subcomponent that uses RestorePasswordFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordFragment.RestorePasswordFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordFragment {
  private RestorePasswordActivityModule_RestorePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RestorePasswordFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordFragmentSubcomponent extends AndroidInjector<RestorePasswordFragment> {
    /**
     * Builder is abstract and Dagger supplies its implementation. Calling create() on it seeds the
     * fragment and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordFragment> {}
  }
}
