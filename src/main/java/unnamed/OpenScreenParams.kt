package unnamed

/** The parameters OpenScreenInteractor.open takes: [OpenScreenParameters]. */
typealias OpenScreenParams = OpenScreenParameters
