package unnamed

/** A screen that opens the kit's multi-account switcher. */
interface SwitcherHost
