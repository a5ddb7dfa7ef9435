/*
 * Abstract callbacks for a source location, for name-value attributes and for the end of a visit.
 */
package unnamed

abstract class SourceInfoVisitor {
    abstract fun visitSource(name: String, sourceFile: String, lineNumber: Int)

    abstract fun visitAttribute(name: String, value: String)

    abstract fun visitEnd()
}
