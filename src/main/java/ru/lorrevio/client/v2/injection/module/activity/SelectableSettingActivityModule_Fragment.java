/*
 * Registers SelectableSettingFragment in the class-keyed injector map. Each injection seeds the
 * fragment into a new FragmentScope subcomponent built with SelectableSettingFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SelectableSettingFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment;

@Module(subcomponents = SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.class)
public abstract class SelectableSettingActivityModule_Fragment {
  private SelectableSettingActivityModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectableSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectableSettingFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings from the module are cached per subcomponent, so two fragments never
   * share them.
   */
  @Subcomponent(modules = SelectableSettingFragmentModule.class)
  @FragmentScope
  public interface SelectableSettingFragmentSubcomponent extends AndroidInjector<SelectableSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectableSettingFragment> {}
  }
}
