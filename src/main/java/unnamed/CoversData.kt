package unnamed

/**
 * The answer of a wave covers request, for WavesQlMapper.mapCovers. The mapper reads none of it yet
 * (mapCovers is still a TODO and nothing calls it), so it carries no fields.
 */
class CoversData
