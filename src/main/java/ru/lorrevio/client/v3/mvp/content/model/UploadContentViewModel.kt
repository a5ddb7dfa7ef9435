/*
 * Keeps one set of upload screen state that every step observes. initIfNeed runs once per model
 * instance and picks the initial method. After that, each method change goes through
 * notifyUploadContentMethodSelected, which sets the view state first and then the selection event.
 * Methods the user cancels are remembered in a set until that method is chosen again. saveState
 * writes the view state and the scenario to the bundle.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel.ChangeUploadMethodEvent
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel.ContentViewState
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel.ViewType
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import unnamed.PermissionLists
import unnamed.UploadArguments

/**
 * The upload screen's model, shared by its steps (the activity's scope): the chosen method and
 * what the screen shows for it, the state of the step's content, and the upload of the chosen
 * photos to the album of the screen's arguments (the default album without one).
 */
class UploadContentViewModel(
    private val photoUploadInteractor: PhotoUploadInteractor
) : BaseViewModel(), IUploadContentViewModel {

    override val contentViewState = MutableLiveData<ContentViewState>()
    override var scenario: UploadContentScenario = UploadContentScenario.default()
        private set
    override val uploadContentGroups = MutableLiveData<List<UploadContentGroup>>()
    override val uploadContentMethods = MutableLiveData<List<UploadContentMethod>>()
    override val selectedUploadContentGroup = MutableLiveData<UploadContentGroup>()
    override val selectedUploadContentMethod = MutableLiveData<ChangeUploadMethodEvent>()
    override val settingsButtonVisible = MutableLiveData<Boolean>()
    override val takePhotoButtonVisible = MutableLiveData<Boolean>()
    override val streamDescriptionVisible = MutableLiveData<Boolean>()
    override val uploadGroupsVisible = MutableLiveData<Boolean>()
    override val uploadMethodsVisible = MutableLiveData<Boolean>()
    override val foregroundContainerVisible = MutableLiveData<Boolean>()
    override val backgroundViewType = MutableLiveData<ViewType>()
    override val navigationVisible = MutableLiveData<Boolean>()
    override val hasBackgroundView = MutableLiveData<Boolean>()
    override val closeEvent = NoDataEventLiveData()
    override val selectedStreamAccessType = MutableLiveData<StreamAccessType>()
    override val diamondsSettings = MutableLiveData<IDiamondsSettings?>()

    /**
     * The album used when the arguments give none.
     */
    private var albumId = -2L
    /**
     * A set, so cancelling the same method twice leaves a single entry.
     */
    private val cancelledMethods = mutableSetOf<UploadContentMethod>()

    /**
     * The gallery, the camera and the stream each ask for their own permissions. Every other
     * method needs none.
     */
    override fun getUploadMethodPermissions(method: UploadContentMethod): List<String> = when (method) {
        UploadContentMethod.PHOTO_GALLERY -> PermissionLists.readMediaPermissions
        UploadContentMethod.PHOTO_CAMERA -> listOf(Manifest.permission.CAMERA)
        UploadContentMethod.STREAM -> PermissionLists.cameraAndMicPermissions
        else -> emptyList()
    }

    override fun initIfNeed(requestId: Int, initialUploadContentMethod: UploadContentMethod, scenario: UploadContentScenario,
                            isFrontCamera: Boolean, arguments: Bundle?) {
        // Once a method has been selected, later calls, such as from a recreated step, change
        // nothing.
        if (selectedUploadContentMethod.value != null) return
        this.scenario = scenario
        // Without arguments, or when they give no album id, the current album is kept.
        albumId = arguments?.let { with(UploadArguments) { it.toAlbumId } } ?: albumId
        notifyUploadContentMethodSelected(initialUploadContentMethod, true)
    }

    override fun updateStreamAccessType(accessType: StreamAccessType) {
        selectedStreamAccessType.value = accessType
    }

    override fun notifyUploadContentGroupSelected(selectedUploadContentGroup: UploadContentGroup) {
        this.selectedUploadContentGroup.value = selectedUploadContentGroup
    }

    override fun notifyUploadContentMethodSelected(selectedUploadContentMethod: UploadContentMethod, needStartMethodFunctionality: Boolean) {
        // Choosing a method again clears any earlier cancellation of it.
        cancelledMethods.remove(selectedUploadContentMethod)
        // Only the camera gets the camera view. Every other method, the stream included, uses
        // content selection.
        val viewType = if (selectedUploadContentMethod == UploadContentMethod.PHOTO_CAMERA) ViewType.CAMERA else ViewType.CONTENT_SELECTION
        // The view state is set before the selection event, so observers of the event already see
        // the new state.
        contentViewState.value = ContentViewState(viewType, selectedUploadContentMethod)
        this.selectedUploadContentMethod.value = ChangeUploadMethodEvent(selectedUploadContentMethod, needStartMethodFunctionality)
    }

    override fun notifyHasSelectedContent(hasSelectedContent: Boolean) {
        // While photos are chosen the step's upload and cancel buttons stand in for the navigation.
        navigationVisible.value = !hasSelectedContent
    }

    override fun notifyHasCameraPhoto(hasCameraPhoto: Boolean) {
        // This writes the same flag as notifyHasSelectedContent, so whichever of the two is called
        // last wins.
        navigationVisible.value = !hasCameraPhoto
    }

    override fun notifyContentMethodCancelled(cancelledMethod: UploadContentMethod) {
        cancelledMethods.add(cancelledMethod)
    }

    override fun notifyContentUploadState(state: LoadingState) {
        log("Content state: $state")
    }

    override fun notifyCloseScreen() {
        closeEvent.dispatch()
    }

    override fun notifyPermissionsGranted() {
        // The current method is selected again with its functionality started. If no method has
        // been selected, nothing happens.
        selectedUploadContentMethod.value?.let { notifyPermissionsForMethodGranted(it.getSelectedMethod()) }
    }

    override fun notifyPermissionsForMethodGranted(method: UploadContentMethod) {
        notifyUploadContentMethodSelected(method, true)
    }

    override fun isContentMethodCancelled(method: UploadContentMethod): Boolean = method in cancelledMethods

    override fun uploadPhotos(photos: List<Uri>) {
        // The list is copied into an ArrayList, and the Long album id is narrowed to Int.
        photoUploadInteractor.uploadPhotos(ArrayList(photos), albumId.toInt(), false)
    }

    override fun saveState(outState: Bundle) {
        // The view state may still be null if no method has been selected.
        outState.putParcelable(SS_CONTENT_VIEW_STATE, contentViewState.value)
        outState.putParcelable(SS_SCENARIO, scenario)
    }

    companion object {
        private const val SS_CONTENT_VIEW_STATE = "SS_CONTENT_VIEW_STATE"
        private const val SS_SCENARIO = "SS_SCENARIO"
    }
}
