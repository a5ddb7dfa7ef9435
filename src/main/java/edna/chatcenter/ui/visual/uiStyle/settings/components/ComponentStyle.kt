package edna.chatcenter.ui.visual.uiStyle.settings.components

/** Marks the styles of the chat's components. */
interface ComponentStyle
