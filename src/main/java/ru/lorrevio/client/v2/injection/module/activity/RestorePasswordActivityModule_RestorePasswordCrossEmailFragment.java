/*
 * Makes RestorePasswordCrossFragment injectable by class through the multibound factory map. The
 * map entry is backed by a FragmentScope subcomponent that draws on
 * RestorePasswordCrossFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordCrossFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCrossFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordCrossEmailFragment.RestorePasswordCrossFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordCrossEmailFragment {
  private RestorePasswordActivityModule_RestorePasswordCrossEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePasswordCrossFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordCrossFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RestorePasswordCrossFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordCrossFragmentSubcomponent extends AndroidInjector<RestorePasswordCrossFragment> {
    /**
     * The builder's seeded fragment becomes a binding inside the subcomponent, so modules there
     * can depend on the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordCrossFragment> {}
  }
}
