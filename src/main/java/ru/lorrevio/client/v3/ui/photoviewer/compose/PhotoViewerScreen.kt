/*
 * Renders the full-screen photo viewer from a PhotoViewerState. Depending on the state it shows an
 * error stub with a retry, a loading indicator, or the data content, which layers a swipeable
 * pager under a top bar and a bottom action bar. The pager declares Int.MAX_VALUE pages and maps
 * each page onto the photo list through an anchor page and an anchor index, so swiping wraps
 * around in both directions. Whether the controls are shown is one MutableState owned by the
 * content; the pager and the zoomable photos write it, and both bars read it. All user input
 * leaves as PhotoViewerAction values through onEvent.
 */
package ru.lorrevio.client.v3.ui.photoviewer.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ZoomableImage
import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoActionVo
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
import unnamed.AdViewOptions
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.LoadingIndicator
import unnamed.NativeAdsProvider
import unnamed.PhotoActionsMenu
import unnamed.PhotoViewerAd
import unnamed.PhotoViewerItem
import unnamed.PhotoViewerPhoto
import unnamed.VoteButton
import unnamed.VoteInformation
import unnamed.logVerbose

private fun CoroutineScope.logMandatoryFieldsOnly(mandatoryFieldsOnly: Boolean) {
    this.logVerbose("mandatoryFieldsOnly = $mandatoryFieldsOnly")
}

/**
 * adsProvider defaults to null, and with no provider the ad pages render empty.
 */
@Composable
fun PhotoViewerScreen(
    state: PhotoViewerState,
    onEvent: (PhotoViewerAction) -> Unit,
    adsProvider: NativeAdsProvider? = null,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
    ) {
        // Error replaces everything with a stub whose retry sends RefreshPhotos. Loading and Data
        // share one LoadingIndicator whose isLoading flag is true only for Loading.
        when (state) {
            is PhotoViewerState.Error -> ErrorStub(
                titleRes = R.string.encounters_network_error,
                textRes = R.string.encounters_network_error_description,
                onClick = {
                    onEvent(PhotoViewerAction.RefreshPhotos)
                }
            )

            PhotoViewerState.Loading, is PhotoViewerState.Data -> LoadingIndicator(
                modifier = Modifier,
                isLoading = state is PhotoViewerState.Loading
            ) {
                // Content is composed only for Data, so during Loading the indicator gets an empty
                // body.
                if (state is PhotoViewerState.Data) {
                    PhotoViewerContent(
                        state = state,
                        adsProvider = adsProvider,
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}

@Composable
private fun PhotoViewerContent(
    state: PhotoViewerState.Data,
    adsProvider: NativeAdsProvider?,
    onEvent: (PhotoViewerAction) -> Unit
) {
    // Starts as false, but the pager's page effect sets it to true on first composition whenever
    // there is at least one photo. After that, the pager and the photo zoom callback write it and
    // both bars read it.
    val controlsVisible = remember {
        mutableStateOf(false)
    }
    val selectedPhoto = state.currentPhotoOrNull
    // On an ad page the top bar shrinks to a close button and the action bar is hidden even when
    // the controls are visible.
    val isAdSelected = state.currentPhoto is PhotoViewerAd
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        PhotoViewerPager(
            modifier = Modifier.fillMaxSize(),
            photos = state.photos,
            controlsVisible = controlsVisible,
            currentIndex = state.currentPhotoIndex,
            isIncognito = state.isIncognito,
            adsProvider = adsProvider,
            onEvent = onEvent
        )
        // The counter is built from the state's currentPhotoIndex and viewerPhotosCount, not from
        // the pager's page numbers.
        PhotoViewerTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            isVisible = controlsVisible.value,
            isAd = isAdSelected,
            pageIndex = state.currentPhotoIndex,
            pageCount = state.viewerPhotosCount,
            photo = selectedPhoto,
            isMoreMenuVisible = state.overflowMenuAvailable,
            photoActions = state.currentActions,
            isSelfAccount = state.isSelfAccount,
            onEvent = onEvent
        )
        PhotoViewerActionBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            isVisible = controlsVisible.value && !isAdSelected,
            photoInfo = selectedPhoto?.voteInformation,
            isSelfAccount = state.isSelfAccount,
            isChatVisible = state.chatAvailable,
            onEvent = onEvent
        )
    }
}

@Composable
private fun PhotoViewerActionBar(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    photoInfo: VoteInformation?,
    isSelfAccount: Boolean,
    isChatVisible: Boolean,
    onEvent: (PhotoViewerAction) -> Unit
) {
    // When the bar is hidden, a 56dp spacer above the navigation bar padding keeps space reserved
    // at the bottom.
    if (!isVisible) {
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(56.dp)
        )
        return
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .heightIn(min = 56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween places the three slots at the left, centre and right. A disabled slot, or
        // the missing vote button, is replaced by a 32dp spacer so the other slots keep their
        // positions.
        ActionBarSlot(
            icon = R.drawable.ic_chat_24dp,
            isEnabled = isChatVisible,
            onClick = { onEvent(PhotoViewerAction.ChatClick) }
        )
        if (photoInfo != null && photoInfo.isVotable) {
            // The vote button always shows the rating and the voted state. It is disabled on the
            // user's own account and once a vote has been cast.
            VoteButton(
                votes = photoInfo.rating,
                isVoted = photoInfo.isVoted,
                isEnabled = !isSelfAccount && !photoInfo.isVoted,
                onClick = { onEvent(PhotoViewerAction.RatePhoto) }
            )
        } else {
            Spacer(
                modifier = Modifier.size(32.dp)
            )
        }
        // The right slot also sends RatePhoto. It appears only for a votable photo viewed from
        // another account.
        ActionBarSlot(
            icon = R.drawable.ic_mamba,
            isEnabled = photoInfo != null && photoInfo.isVotable && !isSelfAccount,
            onClick = { onEvent(PhotoViewerAction.RatePhoto) }
        )
    }
}

// Maps an endless pager page onto an index of the photo list, relative to the anchored page.
private fun realIndex(
    anchorPage: MutableIntState,
    anchorIndex: MutableIntState,
    photos: List<PhotoViewerItem>,
    page: Int
): Int = (page - anchorPage.intValue + anchorIndex.intValue).mod(photos.size)

@Composable
private fun PhotoViewerPager(
    modifier: Modifier = Modifier,
    photos: List<PhotoViewerItem>,
    controlsVisible: MutableState<Boolean>,
    currentIndex: Int,
    isIncognito: Boolean,
    adsProvider: NativeAdsProvider?,
    onEvent: (PhotoViewerAction) -> Unit
) {
    // realIndex takes a modulo by the list size, so an empty list must stop here. Without this
    // check, .mod(0) would throw an ArithmeticException.
    if (photos.isEmpty()) {
        Box(modifier = modifier)
        return
    }
    // Start in the middle of the endless pager, on a page that maps to the current photo.
    val middlePage = Int.MAX_VALUE / 2
    // Example with 5 photos and currentIndex 2: middlePage is 1073741823, and its mod 5 is 3. The
    // start page is therefore 1073741820 + 2 = 1073741822, which maps to photo 2. Clamping keeps a
    // negative or stale index on a real photo.
    val pagerState = rememberPagerState(
        initialPage = middlePage - middlePage.mod(photos.size) + currentIndex.coerceIn(0, photos.lastIndex),
        pageCount = { Int.MAX_VALUE }
    )
    // The anchor pair fixes which photo each page shows. The anchor page maps to anchorIndex, and
    // every other page maps by its distance from the anchor. For example, with anchor page 100,
    // index 2 and 5 photos, page 98 shows photo 0 and page 97 wraps to photo 4.
    val anchorPage = remember { mutableIntStateOf(pagerState.currentPage) }
    val anchorIndex = remember { mutableIntStateOf(currentIndex.coerceIn(0, photos.lastIndex)) }

    // Every change of the current page, including the first composition, shows the controls again.
    LaunchedEffect(pagerState.currentPage) {
        controlsVisible.value = true
    }
    // When the state reports a different current index and the visible page no longer maps to it,
    // the anchor is reset to the current page instead of scrolling. As a result, the same page now
    // shows the requested photo. Indexes outside the list are ignored.
    LaunchedEffect(currentIndex) {
        if (currentIndex >= 0 && currentIndex < photos.size) {
            if (realIndex(anchorPage, anchorIndex, photos, pagerState.currentPage) != currentIndex) {
                anchorPage.intValue = pagerState.currentPage
                anchorIndex.intValue = currentIndex
            }
        }
    }
    // The collector below starts once per pager state and is not restarted when photos change. It
    // therefore reads the list through this holder, which gives it the latest list instead of the
    // one from its first run.
    val latestPhotos = rememberUpdatedState(photos)
    // snapshotFlow emits the settled page when collection starts and again after each swipe
    // settles, and distinctUntilChanged drops repeated values. As a result, SetCurrentPhoto is
    // sent once for each newly settled page, with the id of the item that page maps to.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collect { page ->
                onEvent(PhotoViewerAction.SetCurrentPhoto(latestPhotos.value[realIndex(anchorPage, anchorIndex, latestPhotos.value, page)].id))
            }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSpacing = 12.dp
    ) { page ->
        when (val photo = photos[realIndex(anchorPage, anchorIndex, photos, page)]) {
            is PhotoViewerPhoto -> {
                // pageOffset is 0 for the centred page and moves towards plus or minus 1 for a
                // neighbour. It is passed as a lambda, so it is read when ZoomableImage calls it.
                // The controls are hidden while the zoom callback reports true and shown again
                // when it reports false.
                PhotoCard(
                    modifier = Modifier.fillMaxSize(),
                    photo = photo,
                    isIncognito = isIncognito,
                    onClick = { onEvent(PhotoViewerAction.PhotoAction) },
                    onControlsToggle = { controlsVisible.value = !it },
                    pageOffset = { pagerState.currentPage - page + pagerState.currentPageOffsetFraction }
                )
            }

            is PhotoViewerAd -> {
                // The ad counts as visible while it is less than one page away from the current
                // position, which includes a neighbour being dragged into view.
                PhotoViewerAdCard(
                    modifier = Modifier.fillMaxSize(),
                    ad = photo,
                    adsProvider = adsProvider,
                    isPageVisible = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction) < 1f,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
private fun PhotoViewerAdCard(
    modifier: Modifier = Modifier,
    ad: PhotoViewerAd,
    adsProvider: NativeAdsProvider?,
    isPageVisible: Boolean,
    onEvent: (PhotoViewerAction) -> Unit
) {
    // Without a provider the ad page composes nothing.
    if (adsProvider == null) return
    Box(
        modifier = modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp)
            .padding(top = 48.dp, bottom = 56.dp)
            .clip(RoundedCornerShape(32.dp))
            .background(AppTheme.colors.background.secondary)
    ) {
        // The constraints give the size of the area inside the paddings, converted to pixels for
        // the ad view options.
        BoxWithConstraints {
            val widthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
            val heightPx = with(LocalDensity.current) { maxHeight.roundToPx() }
            // The flag is keyed on the ad object, so a new ad resets it and gets shown in turn.
            var isAdShown by remember(ad.ad) { mutableStateOf(false) }
            // The compact layout is chosen when the shorter side is under 360dp, for example a
            // card 340dp wide.
            val isCompact = min(maxWidth, maxHeight) < 360.dp
            LaunchedEffect(isCompact) {
            }
            // The options are rebuilt only when the size or the compact flag changes. The image
            // ratio is fixed at 0.4, and a click on the ad sends AdClick.
            val options = remember(widthPx, heightPx, isCompact) {
                AdViewOptions.Builder()
                    .setWidth(widthPx)
                    .setHeight(heightPx)
                    .setImageRatio(0.4f)
                    .setCompact(isCompact)
                    .setOnClickListener { onEvent(PhotoViewerAction.AdClick) }
                    .build()
            }
            // The update block runs on first composition and again on later recompositions. show
            // is called once for each ad, the first time the page is visible, and setting the flag
            // stops later updates from calling it again.
            AndroidView(
                factory = { MambaAdView(it) },
                modifier = modifier,
                update = { view ->
                    if (isPageVisible && !isAdShown) {
                        view.show(ad.ad, MambaAdView.Placement.PHOTO_VIEWER, options)
                        isAdShown = true
                    }
                }
            )
        }
    }
}

@Composable
private fun PhotoCard(
    modifier: Modifier = Modifier,
    photo: PhotoViewerPhoto,
    isIncognito: Boolean,
    onClick: () -> Unit,
    onControlsToggle: (Boolean) -> Unit,
    pageOffset: () -> Float = { 0f }
) {
    Box(
        modifier = modifier
    ) {
        // translationFraction moves the image by half the page offset. pageScale is sin(|offset|
        // clamped to 0..1, times pi) * 0.02 + 1, so the scale is 1 at rest and at a full page
        // away, and it peaks at 1.02 when the offset is 0.5.
        ZoomableImage(
            modifier = Modifier.fillMaxSize(),
            url = photo.url,
            horizontalPadding = 12.dp,
            cornerRadius = 24.dp,
            translationFraction = { pageOffset() * 0.5f },
            pageScale = { sin(abs(pageOffset()).coerceIn(0f, 1f) * PI.toFloat()) * 0.02f + 1f },
            onTap = onClick,
            onScaleChange = onControlsToggle
        )
        // Incognito adds a dimmed overlay with an eye icon in the middle. The overlay uses the
        // same 12dp horizontal padding and 24dp corners that are passed to the image.
        if (isIncognito) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(AppTheme.colors.overlay.dim),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_incognito_eye),
                    contentDescription = null,
                    modifier = Modifier.size(164.dp),
                    tint = AppTheme.colors.icon.onOverlay
                )
            }
        }
    }
}

@Composable
private fun PhotoViewerTopBar(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    isAd: Boolean,
    pageIndex: Int,
    pageCount: Int,
    photo: PhotoViewerPhoto?,
    isMoreMenuVisible: Boolean,
    photoActions: List<PhotoActionVo>,
    isSelfAccount: Boolean,
    onEvent: (PhotoViewerAction) -> Unit
) {
    // On an ad page only a close button, pushed to the right, is drawn, and it appears whatever
    // the visibility flag says.
    if (isAd) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            TopBarIconButton(
                icon = R.drawable.ic_cross_black,
                tint = AppTheme.colors.content.primary,
                onClick = { onEvent(PhotoViewerAction.CloseClick) }
            )
        }
        return
    }
    // When the controls are hidden, a 48dp spacer under the status bar stands in for the bar.
    if (!isVisible) {
        Spacer(
            modifier = modifier
                .statusBarsPadding()
                .height(48.dp)
        )
        return
    }
    Box(
        modifier = modifier.statusBarsPadding()
    ) {
        // The counter is one-based: index 0 of 7 photos fills the photoview_from string with 1 and
        // 7.
        Text(
            text = stringResource(R.string.photoview_from, pageIndex + 1, pageCount),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.caption1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The menu is expanded whenever the state carries a non-empty action list. Its
                // visibility therefore follows photoActions, not the button tap itself.
                if (isMoreMenuVisible) {
                    TopBarIconButton(
                        icon = R.drawable.ic_more_vertical_16dp,
                        tint = AppTheme.colors.content.primary,
                        onClick = { onEvent(PhotoViewerAction.MoreActionsClick) }
                    )
                    PhotoActionsMenu(
                        actions = photoActions,
                        expanded = photoActions.isNotEmpty(),
                        onActionClick = { action ->
                            when (action) {
                                PhotoActionVo.Block -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.BlockActionSelected)
                                }

                                PhotoActionVo.CopyLink -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.CopyLinkClick)
                                }

                                PhotoActionVo.Delete -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.DeletePhoto)
                                }

                                PhotoActionVo.MakeMain -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.MakePhotoAsMain)
                                }

                                PhotoActionVo.MoreActions -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.MoreActionsClick)
                                }

                                is PhotoActionVo.RemoveBlock -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.RemoveBlockActionSelected)
                                }

                                is PhotoActionVo.ReportAndBlock -> {
                                    onEvent(PhotoViewerAction.OnActionsDismiss)
                                    onEvent(PhotoViewerAction.ComplaintActionSelected)
                                }

                                PhotoActionVo.Share -> onEvent(PhotoViewerAction.ShareClick)
                            }
                        },
                        onDismiss = { onEvent(PhotoViewerAction.OnActionsDismiss) }
                    )
                }
                // Badges appear in this order: verified, main photo (own account only), any
                // moderation status other than approved, then pending.
                if (photo != null && photo.isVerified) {
                    StatusBadge(R.drawable.ic_verification)
                }
                if (photo != null && photo.isDefault && isSelfAccount) {
                    StatusBadge(R.drawable.ic_main_photo_24dp)
                }
                // Approved photos get no moderation badge, while pending and rejected photos each
                // get their own icon.
                photo?.moderationStatus?.takeIf { it != ModerationStatus.APPROVED }?.let { status ->
                    StatusBadge(
                        when (status) {
                            ModerationStatus.PENDING -> R.drawable.ic_moderation_norm
                            ModerationStatus.REJECTED -> R.drawable.ic_ban_normal
                            ModerationStatus.APPROVED -> R.drawable.ic_clock_norm
                        }
                    )
                }
                if (photo != null && photo.pending) {
                    StatusBadge(R.drawable.ic_clock_norm)
                }
            }
            // The weighted spacer pushes the close button to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            TopBarIconButton(
                icon = R.drawable.ic_cross_black,
                tint = AppTheme.colors.content.primary,
                onClick = { onEvent(PhotoViewerAction.CloseClick) }
            )
        }
    }
}

@Composable
private fun ActionBarSlot(
    @DrawableRes icon: Int,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled slot becomes a spacer of the same 32dp size, so the action bar layout does not
    // shift. Color.Unspecified keeps the drawable's own colours.
    if (isEnabled) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified
            )
        }
    } else {
        Spacer(
            modifier = Modifier.size(32.dp)
        )
    }
}

@Composable
private fun StatusBadge(
    @DrawableRes icon: Int
) {
    // Drawn at 24dp in the drawable's own colours, with no click handling.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun TopBarIconButton(
    @DrawableRes icon: Int,
    tint: Color,
    onClick: () -> Unit
) {
    // The 32dp circle is the tap area around a 24dp icon. Clipping before clickable keeps the
    // press indication inside the circle.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
