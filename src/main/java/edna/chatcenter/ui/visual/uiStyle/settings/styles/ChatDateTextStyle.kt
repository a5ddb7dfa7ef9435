/*
 * Adds a date format and a time in milliseconds to the text message style; the first six arguments
 * pass unchanged, in order, to the parent constructor.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

import java.text.SimpleDateFormat

class ChatDateTextStyle (
    text: ChatTextStyle?=null,
    backgroundColor: Int? = null,
    backgroundImage: Int? = null,
    font: ChatFontStyle? = null,
    textColor: Int?=null,
    linkTextColor: Int?=null,
    var dateStyle: SimpleDateFormat ?=null,
    var currentTimeInMillis:Long?=null
):TextMessageStyle(text,backgroundColor,backgroundImage,font,textColor,linkTextColor)
