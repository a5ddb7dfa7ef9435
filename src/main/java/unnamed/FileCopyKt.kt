/*
 * Returns whatever FileOperations.copy reports for copying this file to toFile.
 */
package unnamed

import java.io.File

public fun File.copyRecursively(toFile: File): Boolean {
    val defaultVisit = FileOperations.copy(this, toFile)
    return defaultVisit
}
