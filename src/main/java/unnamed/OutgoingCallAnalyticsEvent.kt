package unnamed

/**
 * The event collector's events of the outgoing-call phone verification, each with where the
 * verification was started from (VerificationSource.analyticsValue).
 */
sealed class OutgoingCallAnalyticsEvent(val name: String, val source: String) : CollectorEvent {
    /** The number to call has arrived and the timer started. */
    class PhoneReceived(source: String) : OutgoingCallAnalyticsEvent("outgoing_call_phone_received", source)

    class AlternateMethodClicked(source: String) : OutgoingCallAnalyticsEvent("outgoing_call_alternate_method_clicked", source)

    class RetryClicked(source: String) : OutgoingCallAnalyticsEvent("outgoing_call_retry_clicked", source)

    /** The timer ran out before the call was registered. */
    class TimerExpired(source: String) : OutgoingCallAnalyticsEvent("outgoing_call_timer_expired", source)
}
