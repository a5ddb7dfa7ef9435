/*
 * Holds a mutable name, source file and line number that clear resets to the constructor defaults,
 * with value equality over all three fields.
 */
package unnamed

class StackFrame(var name: String? = null, var sourceFile: String? = null, var lineNumber: Int = -1) {
    fun clear() {
        name = null
        sourceFile = null
        lineNumber = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val frame = other as? StackFrame ?: return false
        if (lineNumber != frame.lineNumber) {
            return false
        }
        // Compares names with nulls taken into account, so two null names count as equal.
        if (if (name != null) name != frame.name else frame.name != null) {
            return false
        }
        return sourceFile?.equals(frame.sourceFile) ?: (frame.sourceFile == null)
    }

    override fun hashCode(): Int {
        var result = lineNumber
        // Mixes lineNumber, name and sourceFile with the factor 31, using 0 for nulls, which
        // matches equals. Because the fields are mutable, the hash changes after clear or a
        // setter, so a frame used as a set member or map key must not be changed.
        result = 31 * result + if (name != null) name.hashCode() else 0
        return 31 * result + if (sourceFile != null) sourceFile.hashCode() else 0
    }

    override fun toString(): String {
        return "Frame(name=$name, sourceFile=$sourceFile, lineNumber=$lineNumber)"
    }
}
