package unnamed

/** A number cascade field's value (height, weight), as the number field screen reports it: [NumberValue2]. */
typealias NumericValue = NumberValue2
