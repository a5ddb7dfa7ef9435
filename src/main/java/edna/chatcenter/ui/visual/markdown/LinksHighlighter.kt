package edna.chatcenter.ui.visual.markdown

/** Marks the links in a message's text. */
interface LinksHighlighter
