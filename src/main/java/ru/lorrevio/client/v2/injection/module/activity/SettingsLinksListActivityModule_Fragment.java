/*
 * Makes SettingsLinksListFragment injectable by class. The builder bound here is seeded with the
 * fragment and built into a FragmentScope subcomponent using SettingsLinksListFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SettingsLinksListFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment;

@Module(subcomponents = SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.class)
public abstract class SettingsLinksListActivityModule_Fragment {
  private SettingsLinksListActivityModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsLinksListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsLinksListFragmentSubcomponent.Builder builder);

  /**
   * A fresh subcomponent per injection keeps FragmentScope bindings tied to one fragment.
   */
  @Subcomponent(modules = SettingsLinksListFragmentModule.class)
  @FragmentScope
  public interface SettingsLinksListFragmentSubcomponent extends AndroidInjector<SettingsLinksListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsLinksListFragment> {}
  }
}
