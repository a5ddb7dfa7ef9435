/*
 * Replaces the base message binding for chat notices: MessageNoticeView.init inflates the type's
 * layout before it calls bindModel, so the views found here already exist.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v3.ui.widget.notice.model.IChatMessageNotice
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice

/**
 * The notice of an incoming chat message: the sender's name with the online and photo-verified
 * indicators, the message, the sender's location or last visit, and the sender's photo.
 */
class ChatMessageNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageNoticeView(context, attrs) {

    override fun bindModel(model: INotice) {
        // A model of another kind leaves the inflated layout as it is.
        val notice = model as? IChatMessageNotice ?: return
        // The online indicator comes before photo-verified, and each appears only when its flag is
        // true; with both false the list is empty.
        findViewById<NameAgeIndicatorsTextView>(R.id.title)?.options = NameAgeIndicatorsTextView.Options(
            notice.name,
            0,
            listOfNotNull(
                ProfileIndicatorType.ONLINE.takeIf { notice.online },
                ProfileIndicatorType.PHOTO_VERIFIED.takeIf { notice.photoVerified }
            )
        )
        findViewById<TextView>(R.id.description)?.text = notice.message
        findViewById<TextView>(R.id.location)?.text = notice.locationLastAccess
        // With a null photoUrl no load starts, and the image view shows whatever the layout set.
        notice.photoUrl?.let { url ->
            findViewById<ImageView>(R.id.image)?.let { Glide.with(it).load(url).into(it) }
        }
    }
}
