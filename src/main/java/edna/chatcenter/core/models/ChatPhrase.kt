package edna.chatcenter.core.models

/** A message with text and files, written by the user or by the operator. */
interface ChatPhrase : ChatItem {
    val id: String?
    val files: List<FileDescription>?
}
