/*
 * Binds the parts that every comment row shares: author photo and name, location, likes, reply
 * button and date. bind looks up each view by id on every call. It installs fresh listeners that
 * capture the comment being shown, so a recycled row acts on its newest comment. User actions are
 * not handled here but passed as ids to the adapter's CommentActionListener. Subclasses call
 * super.bind and then fill in their own content.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.mail.love.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

open class CommentViewHolder(view: View, private val clickListener: PhotoCommentsAdapter.CommentActionListener)
    : RecyclerView.ViewHolder(view) {

    /**
     * Picks a round placeholder by gender, with an anonymous rectangle for any other or unknown
     * value, and resolves it with the context's theme.
     */
    private fun getUserStub(context: Context, gender: String?): Drawable? {
        val res: Int = when (Gender.getGender(gender)) {
            Gender.MALE -> R.drawable.ic_no_photo_man_round_background
            Gender.FEMALE -> R.drawable.ic_no_photo_woman_round_background
            else -> R.drawable.profile_anonim_rectangle
        }
        return ResourcesCompat.getDrawable(context.resources, res, context.theme)
    }

    open fun bind(comment: IComment) {
        val photoIcon: PhotoIcon = itemView.findViewById(R.id.photo)
        val nameAgeIndicatorView: NameAgeIndicatorsTextView = itemView.findViewById(R.id.name_age)
        val locationInfoTxt: AppCompatTextView = itemView.findViewById(R.id.location_info)
        val likeCount: TextView = itemView.findViewById(R.id.like_count)
        val likeIcon: ImageView = itemView.findViewById(R.id.like_icon)
        val likeLayout: LinearLayout = itemView.findViewById(R.id.like)
        val responseLayout: ImageView = itemView.findViewById(R.id.response_icon)
        val dateInfoTxt: AppCompatTextView = itemView.findViewById(R.id.date_info)
        val editIcon: ImageView = itemView.findViewById(R.id.pencil_icon)

        // The long click is consumed in every case, but the listener hears of it only when the
        // comment may be deleted or modified. A null actions object counts as neither.
        itemView.setOnLongClickListener {
            if (comment.actions?.delete != true && comment.actions?.modify != true){
                return@setOnLongClickListener true
            }
            clickListener.onCommentLongClick(comment.id)
            true
        }

        //Name area of comment
        val urlSquareSmall = if (comment.author?.photo != null && comment.author?.photo!!.id != 0L)
            comment.author?.photo?.squareSmall
        else
            null
        // A photo whose id is 0 counts as no photo, so the gender stub is shown instead.
        photoIcon.options = PhotoIcon.Options(urlSquareSmall, getUserStub(context, comment.author?.gender), null)

        // Authors with a userId of 0 or less are not opened as profiles.
        photoIcon.setOnClickListener {
            comment.author?.let { author ->
                if (author.userId > 0) clickListener.onUserClick(author.userId)
            }
        }

        // A missing name shows the deleted-profile string, and a missing age is passed as 0.
        val name = if (comment.author?.name != null) comment.author?.name!! else itemView.resources.getString(R.string.anketa_deleted)
        val age = comment.author?.age ?: 0

        // Indicators are added in a fixed order, online before photo-verified, and only for flags
        // that are set.
        val statusIcons = mutableListOf<ProfileIndicatorType>()
        comment.author?.statuses?.online?.let {
            if (it.isOn)
                statusIcons.add(ProfileIndicatorType.ONLINE)
        }
        if (comment.author?.isPhotosVerified == true) statusIcons.add(ProfileIndicatorType.PHOTO_VERIFIED)
        nameAgeIndicatorView.options = NameAgeIndicatorsTextView.Options(
                name,
                age,
                statusIcons)
        nameAgeIndicatorView.setOnClickListener {
            comment.author?.let { author ->
                if (author.userId > 0) clickListener.onUserClick(author.userId)
            }
        }

        if (comment.author?.spaceTimeLocation == null) {
            locationInfoTxt.hide()
        } else {
            locationInfoTxt.show()
            locationInfoTxt.text = comment.author?.spaceTimeLocation
        }

        //Likes area of comment
        likeCount.text = comment.likesCount.toString()
        if (comment.likedByMe == true) {
            likeIcon.setImageResource(R.drawable.ic_tabs_like_active)
        } else likeIcon.setImageResource(R.drawable.ic_like_icon_blue)

        if (comment.likesCount > 0) {
            likeCount.show()
        } else likeCount.hide()

        // The listener removes itself on the first tap, so further taps do nothing until bind runs
        // again and installs a new one. Whether it likes or unlikes uses the likedByMe state
        // captured at bind time.
        likeLayout.setOnClickListener {
            likeLayout.setOnClickListener(null)
            if (comment.likedByMe == true) {
                clickListener.unlikeComment(comment.id)
            }else{
                clickListener.likeComment(comment.id)
            }
        }

        //Response area of comment
        responseLayout.setOnClickListener {
            // Replies to a deleted author are ignored. Otherwise the listener gets the comment id
            // and a reply prefix of the author's name followed by a comma and a space.
            if(comment.author?.isDeleted == true) return@setOnClickListener
            clickListener.onReplyClick(comment.id, comment.author?.name + ", ")
        }

        //Date area of comment
        val outPattern = SimpleDateFormat("dd MMMM yyyy', 'H:mm", Locale.getDefault())
        // Pattern H prints hours 0–23, so a time of 00:30 is shown as 0:30; parse throws
        // ParseException on text not in this layout.
        val createdTxt = outPattern.format(SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault()).parse(comment.created))
        // Both timestamps are converted on every bind, and the input pattern reads hours with kk,
        // which runs from 1 to 24.
        val updatedTxt = outPattern.format(SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault()).parse(comment.updated))
        // Unedited comments show their creation time; edited ones show the update time together
        // with the pencil icon.
        if (!comment.wasEdit) {
            dateInfoTxt.text = createdTxt
            editIcon.hide()
        } else {
            dateInfoTxt.text = updatedTxt
            editIcon.show()
        }

    }
}
