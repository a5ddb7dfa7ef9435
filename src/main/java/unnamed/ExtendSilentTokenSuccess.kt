package unnamed

/** The ask-password screen extended an account's silent tokens. */
class ExtendSilentTokenSuccess(val extendedSilentToken: ExtendedSilentToken)
