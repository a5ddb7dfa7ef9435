package unnamed

import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor

/** The fingerprint flow's interactor, as Dagger hands it to FingerprintViewModel. */
typealias IFingerprintInteractor = FingerprintInteractor
