/*
 * A stream comment item of the rules message type, flagged as being for a viewer or not.
 */
package ru.lorrevio.client.v2.view.stream.comments.model

import ru.lorrevio.client.model.api.IStreamComment

class RulesMessageModel(
    val isForViewer: Boolean
) : IStreamComment {

    override fun getType(): IStreamComment.CommentType = IStreamComment.CommentType.TYPE_RULES_MESSAGE

}
