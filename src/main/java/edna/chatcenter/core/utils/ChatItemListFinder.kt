package edna.chatcenter.core.utils

/** Finds chat items in the lists that the chat screen shows. */
class ChatItemListFinder
