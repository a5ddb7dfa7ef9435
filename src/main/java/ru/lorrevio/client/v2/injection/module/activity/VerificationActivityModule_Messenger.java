/*
 * Makes VerificationMessengerFragment injectable through the class-keyed factory map using a
 * FragmentScope subcomponent with no modules. That subcomponent adds no module bindings of its own
 * beyond the seeded fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationMessengerFragment;

@Module(subcomponents = VerificationActivityModule_Messenger.VerificationMessengerFragmentSubcomponent.class)
public abstract class VerificationActivityModule_Messenger {
  private VerificationActivityModule_Messenger() {}

  /**
   * This works because AndroidInjector.Builder implements AndroidInjector.Factory. The entry is
   * keyed by VerificationMessengerFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationMessengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationMessengerFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationMessengerFragmentSubcomponent extends AndroidInjector<VerificationMessengerFragment> {
    /**
     * Calling create seeds the fragment and then builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationMessengerFragment> {}
  }
}
