package unnamed

/**
 * A Saver between Original and Saveable, with no extra members.
 */
interface SaveableConverter<Original, Saveable> : Saver<Original, Saveable>
