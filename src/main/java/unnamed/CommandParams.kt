package unnamed

/** The parsed parameters of a mini app's bridge call, handed to its command. */
interface CommandParams
