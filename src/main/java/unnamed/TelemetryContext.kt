/*
 * Mutable holder of three context values, each with a default.
 */
package unnamed

class TelemetryContext (
    var metadata: SourceInfoVisitor = SectionPhase.DEFAULT,
    var closeable: AutoCloseable = SectionKind.DEFAULT,
    var propagationToken: AutoCloseableBase = NoOpCloseable.instance
)
