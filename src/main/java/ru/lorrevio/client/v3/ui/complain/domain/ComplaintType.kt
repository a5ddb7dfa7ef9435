package ru.lorrevio.client.v3.ui.complain.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a complaint is about. The name is the raw value of the complaints query's `type` and of the
 * complaint that is sent (ComplaintMapper.toComplaintType, ComplaintInteractor.sendComplaint);
 * UNKNOWN stands for any other raw value. Parcelable, as a Bundle carries it
 * (ComplaintTypeBundleDelegate).
 */
@Parcelize
enum class ComplaintType : Parcelable {
    PHOTO,
    MESSAGE,
    NAME,
    ABOUT,
    UNKNOWN,
}
