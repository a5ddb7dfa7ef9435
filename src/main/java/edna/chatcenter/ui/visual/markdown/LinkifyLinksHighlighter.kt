package edna.chatcenter.ui.visual.markdown

import edna.chatcenter.ui.visual.utils.UrlUtils

/** Marks links with the web-address pattern of [urlUtils]. */
class LinkifyLinksHighlighter(private val urlUtils: UrlUtils) : LinksHighlighter
