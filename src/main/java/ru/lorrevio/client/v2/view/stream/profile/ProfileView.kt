/*
 * Shows a profile block by inflating its layout into this FrameLayout and keeping direct
 * references to seven of the inflated views. The setters only forward values to those views. Each
 * setter uses a safe call, so a view the layout does not contain is skipped silently instead of
 * failing. Callers can therefore use one instance with layouts that leave out some of the views.
 */
package ru.lorrevio.client.v2.view.stream.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.ui.widget.NameWithAgeTextView
import ru.lorrevio.client.v2.view.stream.IconTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

/**
 * The stream viewer's block with a profile: photo, name and age, VIP badge and the space-time
 * location line (stream_viewer_profile). The fields are the ones ProfileView_ViewBinding fills;
 * the optional ones stay null where the layout lacks them.
 */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @JvmField var mPhoto: PhotoIcon? = null
    @JvmField var mTitle: NameWithAgeTextView? = null
    @JvmField var mGeoLastAccess: TextView? = null
    @JvmField var mDescription: TextView? = null
    @JvmField var mLiveStatusView: View? = null
    @JvmField var mVipStatusView: View? = null
    @JvmField var mViewersCountView: IconTextView? = null

    init {
        // Inflating with attachToRoot true puts the layout's views under this frame, so the
        // lookups below must come after it. Any id the layout lacks gives null.
        LayoutInflater.from(context).inflate(R.layout.stream_viewer_profile, this, true)
        mPhoto = findViewById(R.id.stream_profile_photo)
        mTitle = findViewById(R.id.stream_profile_title)
        mGeoLastAccess = findViewById(R.id.stream_profile_geo_last_access)
        mDescription = findViewById(R.id.stream_profile_description)
        mLiveStatusView = findViewById(R.id.stream_profile_live_status)
        mVipStatusView = findViewById(R.id.stream_vip_photo_background)
        mViewersCountView = findViewById(R.id.stream_viewers_count)
    }

    fun setPhoto(photo: IPhoto?) {
        // A null photo still replaces the options, with a null url, so the previous picture is not
        // kept.
        mPhoto?.options = PhotoIcon.Options(url = photo?.squarePhotoUrl)
    }

    fun setName(name: String?) {
        mTitle?.setName(name)
    }

    fun setAge(age: Int) {
        // setAge(27) hands the title the text "27". Zero and negative ages are passed through
        // unchanged.
        mTitle?.setAge(age.toString())
    }

    fun setVipStatus(isVip: Boolean) {
        // GONE rather than INVISIBLE, so a missing badge also takes no space in the layout.
        mVipStatusView?.visibility = if (isVip) View.VISIBLE else View.GONE
    }

    fun setSpaceTimeLocation(location: String?) {
        // A null location sets null text, which a TextView shows as empty.
        mGeoLastAccess?.text = location
    }
}
