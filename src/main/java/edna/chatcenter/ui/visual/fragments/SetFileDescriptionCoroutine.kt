/*
 * Emits a file description into the fragment's flow of the same name. The label keeps the
 * parameter from shadowing that property.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.FileDescription

suspend fun ChatFragment.emitFileDescription(fileDescription: FileDescription) {
    this@emitFileDescription.fileDescription.emit(fileDescription)
}
