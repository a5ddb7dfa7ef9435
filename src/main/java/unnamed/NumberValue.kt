package unnamed

/** Imported under package unnamed by some files: the cascade's number value, [NumberValue2], as its field screens give it. */
typealias NumberValue = NumberValue2
