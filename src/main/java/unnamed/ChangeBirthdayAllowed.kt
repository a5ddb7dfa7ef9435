package unnamed

/**
 * The birth-date change allowance under the name ChangeBirthdayViewModel reads it by: [AllowedStatus].
 */
typealias ChangeBirthdayAllowed = AllowedStatus
