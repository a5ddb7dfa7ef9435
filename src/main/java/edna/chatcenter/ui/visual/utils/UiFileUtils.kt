package edna.chatcenter.ui.visual.utils

/** The chat screen's file helpers; the locator hands out one instance. */
class UiFileUtils
