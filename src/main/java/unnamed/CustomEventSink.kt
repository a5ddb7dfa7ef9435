/*
 * Declares an event sink type that adds nothing to CustomEventBase.
 */
package unnamed

interface CustomEventSink : CustomEventBase
