/*
 * Supplies the injector factory for DeactivateSubscriptionFragment. The enclosing component's
 * class-keyed map returns this builder, which is seeded with the fragment and built into a
 * subcomponent using DeactivateSubscriptionFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.DeactivateSubscriptionFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.payments.DeactivateSubscriptionFragment;

@Module(subcomponents = SettingsActivityModule_DeactivateSubscriptionFragment.DeactivateSubscriptionFragmentSubcomponent.class)
public abstract class SettingsActivityModule_DeactivateSubscriptionFragment {
  /**
   * The constructor is private because the module holds only abstract declarations and is never
   * instantiated.
   */
  private SettingsActivityModule_DeactivateSubscriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeactivateSubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeactivateSubscriptionFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope keeps scoped bindings for the life of one subcomponent, and a new subcomponent
   * is created for each injected fragment.
   */
  @Subcomponent(modules = DeactivateSubscriptionFragmentModule.class)
  @FragmentScope
  public interface DeactivateSubscriptionFragmentSubcomponent extends AndroidInjector<DeactivateSubscriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeactivateSubscriptionFragment> {}
  }
}
