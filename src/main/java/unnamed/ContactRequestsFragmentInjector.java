/*
 * Dagger Android injector for ContactRequestsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.contacts.request.ContactRequestsFragment;

public interface ContactRequestsFragmentInjector extends AndroidInjector<ContactRequestsFragment> {

    interface Builder extends AndroidInjector.Factory<ContactRequestsFragment> {
    }
}
