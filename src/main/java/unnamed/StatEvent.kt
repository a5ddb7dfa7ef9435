package unnamed

/** One statistics event of the kit, as the stat API sends it. */
class StatEvent
