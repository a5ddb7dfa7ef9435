/*
 * Shows the user's photo album as a two-column Compose grid and refreshes it when the photos
 * change. The fragment renders `uiState` from `MyAlbumViewModel`, sends user actions back through
 * `onEvent`, and turns the view model's one-off `events` into notices, navigation to the photo
 * viewer, or the upload-source screen. Three outside signals all lead to the same
 * `UiEvent.PhotosChanged`: a local broadcast received between `onStart` and `onStop`, an OK
 * activity result for request code 10007, and a notice action result. Scrolling to the end of the
 * grid asks the view model for the next page while `canLoadMore` is true.
 */
package ru.lorrevio.client.v3.ui.album

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import unnamed.AlbumPhoto
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BackStackDestination
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.LoadingIndicator
import unnamed.LocalBroadcastManagerCompat
import unnamed.NoticeInteractor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.InsetsApplier
import unnamed.StyledText
import unnamed.composeView
import unnamed.logDebug
import unnamed.listenActivityResult
import unnamed.safeHorizontalPadding
import ru.lorrevio.client.v3.ui.navigation.sendFragmentResult

class MyAlbumFragment : BaseNavigationFragment() {

    // ------------------------------------------------------------------------
    // Injectables
    // ------------------------------------------------------------------------

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // ------------------------------------------------------------------------
    // Overrides
    // ------------------------------------------------------------------------

    override val insetsHandler: InsetsApplier? = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` so that results are delivered to this fragment instance; each
        // result goes through `handleActivityResult`, which ignores any result code other than OK.
        listenActivityResult { requestCode: Int, resultCode: Int, data: Intent? ->
            handleActivityResult(requestCode, resultCode, data)
        }
        // A null bundle means a first creation, so the screen-open analytics event is sent once,
        // not again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            analyticsManager.sendOpenScreenEvent("My_Photos")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The state is collected inside the composition, so every new `UiState` recomposes
        // `Screen`; `HandleEvent` consumes the view model's separate event stream and passes each
        // event to `handleViewModelEvent`.
        return composeView {
            val state by viewModel.uiState.collectAsState()
            Screen(state, viewModel::onEvent)
            HandleEvent(viewModel.events, ::handleViewModelEvent)
        }
    }

    /**
     * The receiver is registered here and removed in `onStop`, so broadcasts are only handled
     * while the fragment is started; the action string must match the one the upload broadcast
     * uses.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("ru.lorrevio.client.service.PhotoUploadService")
        localBroadcastManager?.registerReceiver(photosUploadReceiver, filter)
    }

    override fun onStop() {
        // Both calls go through the same nullable getter, so when there is no activity neither
        // registration nor removal happens.
        localBroadcastManager?.unregisterReceiver(photosUploadReceiver)
        super.onStop()
    }

    /**
     * Computed on each access from the current activity, so it is null while the fragment is
     * detached.
     */
    private val localBroadcastManager: LocalBroadcastManagerCompat?
        get() = activity?.let { LocalBroadcastManagerCompat.getInstance(it) }


    // ------------------------------------------------------------------------
    // UI
    // ------------------------------------------------------------------------

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Screen(
        state: UiState,
        onEvent: (UiEvent) -> Unit
    ) {
        // The top bar is only a spacer with the status bar's height, so `paddingValues` pushes the
        // content below the status bar without any visible bar.
        Scaffold(
            topBar = { Spacer(modifier = Modifier.statusBarsPadding()) },
            containerColor = AppTheme.colors.surface.primary,
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `UiState` is sealed, so this `when` covers both cases; `Initialization` shows
                // only a spinner and no button.
                when (state) {
                    UiState.Initialization -> LoadingIndicator()

                    // Картинки моя/не моя
                    is UiState.Default -> {
                        // The weight lets the grid take all height left over after the button, so
                        // the button stays pinned at the bottom while the grid scrolls.
                        AlbumPhotoList(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            list = state.list,
                            onEvent = onEvent,
                        )
                        PrimaryButton(
                            onClick = { onEvent(UiEvent.AddPhotoClick) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            size = ComponentSize.LARGE,
                            text = stringResource(R.string.add_photo),
                            enabled = true,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun AlbumPhotoList(
        modifier: Modifier,
        list: AlbumList,
        onEvent: (UiEvent) -> Unit,
    ) {
        val safePadding = safeHorizontalPadding()
        val listState = rememberLazyGridState()

        // `derivedStateOf` reads the grid layout on every scroll but only changes `reachedBottom`
        // when the boolean itself flips. Example: with 10 items, it is true once index 9 is the
        // last visible item. It stays false when the last visible index is 0, which keeps a
        // single-item grid from counting as the bottom, and it is also false when nothing is
        // visible because `null` does not equal `totalItemsCount - 1`.
        val reachedBottom by remember {
            derivedStateOf {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()

                // Validate if the last index is the last item in the list
                (lastVisibleItem?.index != 0) && (lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1)
            }
        }

        // Load more if reached the bottom
        LaunchedEffect(reachedBottom) {
            // The effect is keyed on `reachedBottom`, so `LoadMore` is sent once each time the
            // value turns true, not on every scroll frame; to request another page the bottom has
            // to be left and reached again, or a new page has to shift the last index.
            if (reachedBottom && list.canLoadMore) {
                onEvent(UiEvent.LoadMore)
            }
        }

        // Item order is title, optional main photo, own photos, an optional second title, other
        // photos, an optional loader, and a bottom spacer. Example: a main photo, 3 own photos, 2
        // other photos and `canLoadMore` give 1+1+3+1+2+1+1 = 10 items, so the bottom check fires
        // when the spacer at index 9 becomes visible.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier
                .padding(
                    horizontal = 16.dp + safePadding,
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                // My photos
                item(span = { GridItemSpan(2) }) { Title(true) }

                // Main photo if exists
                if (list.mainPhoto != null) {
                    // Full-width items span both columns; the main photo gets 32.dp and 12.dp,
                    // while ordinary cells get 24.dp and 8.dp.
                    item(span = { GridItemSpan(2) }) {
                        AlbumPhoto(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            list.mainPhoto,
                            32.dp,
                            12.dp,
                            onEvent,
                        )
                    }
                }

                // List of my photos
                items(
                    count = list.myPhotos.size,
                    key = { index ->
                        val photo = list.myPhotos[index]
                        buildString {
                            // The key joins id, URL and status, so a change in URL or status gives
                            // the item a new identity and resets its remembered state. Lazy grids
                            // reject duplicate keys, so the same id, URL and status must not occur
                            // twice across both photo sections.
                            append(photo.photo.photoId)
                            append('_')
                            append(photo.photo.photoUrl)
                            append('_')
                            append(photo.status)
                        }
                    },
                ) { index ->
                    AlbumPhoto(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        list.myPhotos[index],
                        24.dp,
                        8.dp,
                        onEvent,
                    )
                }

                // If there is next section (other photos)
                if (list.otherPhotos.isNotEmpty()) {
                    // The second section header appears only when there are other photos, so an
                    // empty section leaves no orphan title.
                    item(span = { GridItemSpan(2) }) {
                        Title(false)
                    }
                }

                // All other photos
                items(
                    count = list.otherPhotos.size,
                    key = { index ->
                        val photo = list.otherPhotos[index]
                        buildString {
                            // Built the same way as the own-photo keys, so one photo must not
                            // appear in both lists with the same status.
                            append(photo.photo.photoId)
                            append('_')
                            append(photo.photo.photoUrl)
                            append('_')
                            append(photo.status)
                        }
                    },
                ) { index ->
                    AlbumPhoto(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        list.otherPhotos[index],
                        24.dp,
                        8.dp,
                        onEvent,
                    )
                }

                // Show loading indicator when loading more
                if (list.canLoadMore) {
                    // The spinner at the end doubles as the visible sign that more pages exist; it
                    // disappears once `canLoadMore` is false.
                    item(span = { GridItemSpan(2) }) {
                        LoadingIndicator()
                    }
                }

                item {
                    // This spacer has no span, so it takes one column; it keeps the last row clear
                    // of the navigation bar and is always the last index that `reachedBottom`
                    // compares against.
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        )
    }

    @Composable
    fun Title(isOwnPhotos: Boolean) {
        // The flag picks both texts: `true` for the own-photos header, `false` for the header
        // above the other photos.
        val titleRes = remember {
            if (isOwnPhotos) R.string.social_vk_album_profile else R.string.promo_unilead_category_various
        }
        val subtitleRes = remember {
            if (isOwnPhotos) R.string.this_photos_are_voteable else R.string.this_photos_cannot_be_choosen_as_main
        }
        Column {
            // Title
            StyledText(
                text = stringResource(titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp,
                        bottom = 12.dp,
                    ),
                style = AppTypography.headline1.copy(color = AppTheme.colors.text.primary),
            )

            // Subtitle
            StyledText(
                text = stringResource(subtitleRes),
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.body1.copy(color = AppTheme.colors.text.primary),
            )
        }
    }

    // ------------------------------------------------------------------------
    // Event / State
    // ------------------------------------------------------------------------

    data class AlbumList(
        val mainPhoto: PhotoItem?,
        val myPhotos: List<PhotoItem>,
        val otherPhotos: List<PhotoItem>,
        val canLoadMore: Boolean,
    )

    /**
     * `Initialization` holds no data; `Default` always carries a complete `AlbumList`, so the grid
     * never renders partial state.
     */
    sealed class UiState {
        data object Initialization : UiState()

        data class Default(val list: AlbumList) : UiState()
    }

    /**
     * `PhotosChanged` is sent from three places in this fragment (the broadcast receiver, the
     * 10007 activity result and the undelete notice action) as well as being available to the view
     * model; `PhotoClick` carries the tapped item.
     */
    sealed class UiEvent {
        data object PhotosChanged : UiEvent()

        data object AddPhotoClick : UiEvent()

        data class PhotoClick(val photo: PhotoItem) : UiEvent()

        data object LoadMore : UiEvent()
    }

    /**
     * Created on first access, which happens during composition or in a callback, so it is not
     * touched before the fragment is attached.
     */
    private val viewModel: MyAlbumViewModel by lazy { extractViewModel(MyAlbumViewModel::class.java) }

    // ------------------------------------------------------------------------
    // Event handling
    // ------------------------------------------------------------------------

    class Factory : BaseNavScreen() {

        /**
         * The ID combines the default screen flags with the named back-stack flag by bitwise OR.
         */
        companion object {
            @JvmField
            val ID: Int = BaseNavScreen.DEFAULT_FLAGS or BackStackDestination.NamedBackStackEntry.FLAG
        }

        /**
         * The screen takes no arguments, so `createFragment` needs nothing from a bundle.
         */
        override fun createArguments(): Nothing? = null

        /**
         * The named back-stack entry uses the album fragment tag, which lets navigation find this
         * destination by name.
         */
        override val tabType: BackStackDestination = BackStackDestination.NamedBackStackEntry(FragmentTags.myAlbum())

        override fun createFragment(): MyAlbumFragment = MyAlbumFragment()
    }

    private val photosUploadReceiver = object : BroadcastReceiver() {
        // The intent's contents are not read; any matching broadcast just asks the view model to
        // reload the photos.
        override fun onReceive(context: Context, intent: Intent) {
            logDebug("On Photos uploaded! Invalidate photos.")
            viewModel.onEvent(UiEvent.PhotosChanged)
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            logDebug("Result is not OK from Activity with request code: $requestCode")
            return
        }

        // Request codes other than these two are accepted silently and do nothing.
        when (requestCode) {
            // Сообщение об успешной загрузке фото на сервер
            10069 -> {
                logDebug("Photo upload success.")
            }
            // Успешное перемещение фоток в альбоме
            10007 -> {
                logDebug("Photo was moved")
                // After the reload request, an empty result is posted under the move-photo key so
                // that listeners registered for that key are notified; the bundle carries no data.
                viewModel.onEvent(UiEvent.PhotosChanged)
                sendFragmentResult(RequestKeys.movePhotoResultKey(), Bundle.EMPTY)
            }
        }
    }

    private fun handleViewModelEvent(event: MyAlbumViewModel.Event) {
        when (event) {
            MyAlbumViewModel.Event.ShowNotice -> {
                // The error notice needs an activity; `requireActivity` throws if the fragment is
                // detached when the event arrives.
                noticeInteractor.showErrorNotice(this.requireActivity())
            }
            is MyAlbumViewModel.Event.OpenPhoto -> {
                // The viewer is opened with the user id from the event and the photo id converted
                // with `toInt`.
                navigator.openPhotoViewer(
                    this.asStartPoint(),
                    event.userId,
                    event.photoItem.photo.photoId.toInt(),
                )
            }
            MyAlbumViewModel.Event.OpenUploadSource -> {
                // When no navigation host router is available the call is skipped and nothing
                // opens.
                getNavigationHostRouter()?.navigateTo(
                    PhotoUploadSourceFragment.Screen(UploadContentScenario.default(), false, -2L, true)
                )
            }
        }
    }

    override val actionExecutor: NoticeActionExecutor.ResultListener = object : NoticeActionExecutor.ResultListener {
        override fun onResult(result: NoticeActionExecutor.ActionResultInfo) {
            // Both conditions must hold: the result has to come from the photo-deleted notice and
            // the chosen action must be the undelete one; results from any other notice or action
            // are ignored.
            if (result.noticeId == NoticeId.PHOTO_DELETED.id
                && result.action.actionId == ActionId.UNDELETE_PHOTO
            ) {
                // Если был клик на кнопку Undelete, то
                // со сделаем рефреш.
                viewModel.onEvent(UiEvent.PhotosChanged)
            }
        }
    }
}
