package edna.chatcenter.ui.visual.imageLoading

/** The image loader that the chat's holders share. */
class CurrentImageLoader
