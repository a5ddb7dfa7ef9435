/*
 * Builds a controller keyed by the canonical absolute path. canonicalFile can throw IOException.
 */
package unnamed

import java.io.File

fun fromFile(file: File): AsyncActionController =
    AsyncActionControllerFactory.create(file.canonicalFile.absolutePath)
