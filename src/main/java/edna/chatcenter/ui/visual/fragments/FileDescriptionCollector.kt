package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.flow.FlowCollector

// Send stays enabled while a file is attached or the input holds non-blank text.
internal class FileDescriptionCollector(private val fragment: ChatFragment) :
    FlowCollector<FileDescription?> {
    override suspend fun emit(value: FileDescription?) {
        // This is null when the binding or text is missing, and null counts as no text.
        val hasText = fragment.binding?.inputEditView?.text?.isNotBlank()
        fragment.binding?.sendMessage?.isEnabled = value != null || hasText == true
    }
}
