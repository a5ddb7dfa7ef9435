package unnamed

import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter

/**
 * The contacts activity's presenter type: ContactsActivityModule binds ContactsActivityPresenter
 * as IContactsActivityPresenter.
 */
typealias ContactsPresenter = IContactsActivityPresenter
