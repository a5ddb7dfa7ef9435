package unnamed

/**
 * Covariant in R, so Outcome<Child> is usable where Outcome<Parent> is expected.
 */
interface Outcome<out R>
