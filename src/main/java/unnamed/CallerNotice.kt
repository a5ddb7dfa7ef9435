package unnamed

/** The incoming call's notice as AnswerCallNoticeInteractor builds it: [IncomingCallNotice]. */
typealias CallerNotice = IncomingCallNotice
