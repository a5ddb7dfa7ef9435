package unnamed

/** The verification step a RETRY_METHOD result carries back to the phone screen: a [VerificationSession]. */
typealias RetryCall = VerificationSession
