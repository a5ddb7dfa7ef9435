package edna.chatcenter.core.utils

/** Gives content uris for the files that the chat shares. */
class FileProvider
