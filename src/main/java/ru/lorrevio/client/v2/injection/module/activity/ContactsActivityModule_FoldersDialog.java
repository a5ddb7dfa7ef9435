/*
 * Makes FoldersFragment injectable. Its class maps to a builder for a fragment-scoped
 * subcomponent, and the dispatching injector uses that subcomponent to inject each
 * FoldersFragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.contacts.FoldersFragment;

@Module(subcomponents = ContactsActivityModule_FoldersDialog.FoldersFragmentSubcomponent.class)
public abstract class ContactsActivityModule_FoldersDialog {
  private ContactsActivityModule_FoldersDialog() {}

  @Binds
  @IntoMap
  @ClassKey(FoldersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoldersFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so FoldersFragment's dependencies come from the parent components and
   * from the seeded fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface FoldersFragmentSubcomponent extends AndroidInjector<FoldersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoldersFragment> {}
  }
}
