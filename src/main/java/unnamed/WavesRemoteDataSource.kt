package unnamed

/**
 * The waves' remote source (WavesRepository refreshes its cache from it) is WavesRepository2, whose
 * fetchWaves runs the search waves query and maps it.
 */
typealias WavesRemoteDataSource = WavesRepository2
