/*
 * Registers SettingsPaymentsFragment for class-keyed injection. The entry is backed by a
 * FragmentScope subcomponent that uses SettingsPaymentsFragmentModule and receives the fragment as
 * a seeded binding.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SettingsPaymentsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment;

/**
 * Naming the subcomponent here makes it a child of the component that installs this module, so it
 * can see that component's bindings.
 */
@Module(subcomponents = SettingsActivityModule_SettingsPaymentsFragment.SettingsPaymentsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_SettingsPaymentsFragment {
  private SettingsActivityModule_SettingsPaymentsFragment() {}

  /**
   * Adds one entry keyed by SettingsPaymentsFragment. The same key bound twice in one component
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsPaymentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsPaymentsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SettingsPaymentsFragmentModule.class)
  @FragmentScope
  public interface SettingsPaymentsFragmentSubcomponent extends AndroidInjector<SettingsPaymentsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsPaymentsFragment> {}
  }
}
