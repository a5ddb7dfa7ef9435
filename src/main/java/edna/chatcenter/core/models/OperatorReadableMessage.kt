package edna.chatcenter.core.models

/**
 * An operator's message that the user reads by having it in view in the chat list; [read] is set
 * once it was seen (null or false until then).
 */
interface OperatorReadableMessage : ChatItem {
    var read: Boolean?
}
