/*
 * Lets dagger-android inject VerificationPasswordFragment. The map binding files this
 * subcomponent's builder under the fragment's class. Injecting such a fragment then looks up that
 * class, builds a fresh subcomponent seeded with the instance, and fills the fragment's fields
 * from it and its parent component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationPasswordFragment;

@Module(subcomponents = VerificationActivityModule_Password.VerificationPasswordFragmentSubcomponent.class)
public abstract class VerificationActivityModule_Password {
  private VerificationActivityModule_Password() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface VerificationPasswordFragmentSubcomponent extends AndroidInjector<VerificationPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationPasswordFragment> {}
  }
}
