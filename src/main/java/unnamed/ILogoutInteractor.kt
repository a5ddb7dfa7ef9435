package unnamed

import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor

/** The logout interactor, as Dagger hands it to FingerprintViewModel. */
typealias ILogoutInteractor = LogoutInteractor
