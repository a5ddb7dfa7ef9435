package unnamed

/** The kit's session store, which its session management writes. */
interface SessionRepository : SessionReadOnlyRepository
