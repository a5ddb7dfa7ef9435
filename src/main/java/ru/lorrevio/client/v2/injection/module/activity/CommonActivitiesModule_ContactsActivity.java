/*
 * Registers the ContactsActivity injector: the class key maps to the builder of a subcomponent
 * that installs ContactsActivityModule under activity scope.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.ActivityScope;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;

@Module(subcomponents = CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.class)
public abstract class CommonActivitiesModule_ContactsActivity {
  private CommonActivitiesModule_ContactsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsActivitySubcomponent.Builder builder);

  /**
   * Bindings from ContactsActivityModule exist only in this subcomponent; the parent component
   * cannot inject them elsewhere.
   */
  @Subcomponent(modules = ContactsActivityModule.class)
  @ActivityScope
  public interface ContactsActivitySubcomponent extends AndroidInjector<ContactsActivity> {
    /**
     * Each builder yields a fresh subcomponent, so activity-scoped objects are not shared between
     * two ContactsActivity instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactsActivity> {}
  }
}
