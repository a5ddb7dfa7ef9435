/*
 * Declares the contract of an upload-content view model: LiveData outputs for which groups,
 * methods, buttons and views are shown, notify methods for user and permission events, and the
 * initIfNeed and saveState hooks. It also carries the value types passed through those outputs: a
 * method-change event compared by value, a parcelable pair of view type and method, and a ViewType
 * enum that writes itself to a Parcel by name so it can go into saved state.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData

import kotlinx.parcelize.Parcelize

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario

interface IUploadContentViewModel {

    val contentViewState: LiveData<ContentViewState>

    val scenario: UploadContentScenario
    val uploadContentGroups: LiveData<List<UploadContentGroup>>
    val uploadContentMethods: LiveData<List<UploadContentMethod>>
    val selectedUploadContentGroup: LiveData<UploadContentGroup>
    val selectedUploadContentMethod: LiveData<ChangeUploadMethodEvent>
    val settingsButtonVisible: LiveData<Boolean>
    val takePhotoButtonVisible: LiveData<Boolean>
    val streamDescriptionVisible: LiveData<Boolean>
    val uploadGroupsVisible: LiveData<Boolean>
    val uploadMethodsVisible: LiveData<Boolean>
    val foregroundContainerVisible: LiveData<Boolean>
    val backgroundViewType: LiveData<ViewType>
    val navigationVisible: LiveData<Boolean>
    val hasBackgroundView: LiveData<Boolean>
    val closeEvent: NoDataEventLiveData

    val selectedStreamAccessType: LiveData<StreamAccessType>
    val diamondsSettings: LiveData<IDiamondsSettings?>

    fun getUploadMethodPermissions(method: UploadContentMethod): List<String>

    fun initIfNeed(requestId: Int, initialUploadContentMethod: UploadContentMethod, scenario: UploadContentScenario, isFrontCamera: Boolean, arguments: Bundle?)

    fun updateStreamAccessType(accessType: StreamAccessType)

    fun notifyUploadContentGroupSelected(selectedUploadContentGroup: UploadContentGroup)

    fun notifyUploadContentMethodSelected(selectedUploadContentMethod: UploadContentMethod, needStartMethodFunctionality: Boolean)

    fun notifyHasSelectedContent(hasSelectedContent: Boolean)

    fun notifyHasCameraPhoto(hasCameraPhoto: Boolean)

    fun notifyContentMethodCancelled(cancelledMethod: UploadContentMethod)

    fun notifyContentUploadState(state: LoadingState)

    fun notifyCloseScreen()

    fun notifyPermissionsGranted()

    fun notifyPermissionsForMethodGranted(method: UploadContentMethod)

    fun isContentMethodCancelled(method: UploadContentMethod): Boolean

    fun uploadPhotos(photos: List<Uri>)

    fun saveState(outState: Bundle)

    /**
     * Pairs the chosen method with whether its functionality should start; equals and hashCode use
     * both fields, so two events for the same method and flag are equal.
     */
    class ChangeUploadMethodEvent(private val selectedMethod: UploadContentMethod, private val needStartMethodFunctionality: Boolean) {

        fun isNeedStartMethodFunctionality() = needStartMethodFunctionality

        fun getSelectedMethod() = selectedMethod

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ChangeUploadMethodEvent) return false

            if (selectedMethod != o.selectedMethod) return false
            return needStartMethodFunctionality == o.needStartMethodFunctionality
        }

        override fun hashCode(): Int {
            var result = selectedMethod.hashCode()
            // Example: with the flag true the hash is 31 * selectedMethod.hashCode() + 1, with
            // false it is 31 * selectedMethod.hashCode(), so the two events for one method hash
            // differently.
            result = 31 * result + if (needStartMethodFunctionality) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ChangeUploadMethodEvent(" +
                    "selectedMethod=$selectedMethod, needStartMethodFunctionality=$needStartMethodFunctionality)"
        }
    }

    /**
     * Parcelize generates writeToParcel, describeContents and the CREATOR from the two constructor
     * properties.
     */
    @Parcelize
    data class ContentViewState(val viewType: ViewType, val method: UploadContentMethod) : Parcelable

    /**
     * Parceled by constant name rather than ordinal, so reordering constants keeps stored parcels
     * readable, while renaming one makes valueOf throw IllegalArgumentException on data written
     * under the old name.
     */
    enum class ViewType : Parcelable {
        NONE, CAMERA, PERMISSIONS, CONTENT_SELECTION;

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        /**
         * Zero, since no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewType> = object : Parcelable.Creator<ViewType> {
                override fun createFromParcel(`in`: Parcel): ViewType {
                    // The !! throws NullPointerException if the parcel holds a null string at this
                    // position.
                    return valueOf(`in`.readString()!!)
                }

                override fun newArray(size: Int): Array<ViewType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
