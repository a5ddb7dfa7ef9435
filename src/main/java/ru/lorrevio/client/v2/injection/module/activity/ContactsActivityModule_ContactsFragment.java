/*
 * Registers ContactsFragment for Dagger Android injection. The class-keyed entry stores a builder
 * for a fragment-scoped subcomponent that installs ContactsFragmentModule and sits under whichever
 * component installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.ContactsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment;

@Module(subcomponents = ContactsActivityModule_ContactsFragment.ContactsFragmentSubcomponent.class)
public abstract class ContactsActivityModule_ContactsFragment {
  private ContactsActivityModule_ContactsFragment() {}

  /**
   * The fragment's concrete class is the key. A duplicate key in the same component's map stops
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ContactsFragmentModule.class)
  @FragmentScope
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactsFragment> {}
  }
}
