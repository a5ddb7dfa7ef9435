package unnamed

/** The screens' import of the interactor of domain/interactors: [ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor]. */
typealias RestartAfterAuthInteractor = ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
