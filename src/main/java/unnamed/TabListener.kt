package unnamed

/** The stream list adapter's tab listener; the v3 StreamListFragment hands it one with no members. */
interface TabListener
