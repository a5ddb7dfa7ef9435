/*
 * Renders a screen for choosing where a photo is uploaded from. The screen is a scaffold with a
 * toolbar holding a single trailing icon, and a lazy column whose items come from buildSourceList.
 * The list starts with a header image, a spacer, a description and another spacer, and the image
 * and description depend on the scenario. After the header comes one fixed-height clickable row
 * per UploadSource entry. Each row gets its icon and title from two exhaustive when expressions
 * and passes the tapped source to onSourceSelected.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.model.UploadSource

/**
 * Keeps the toolbar visible with no back arrow, so the trailing icon is its only action and it
 * calls onClick.
 */
@Composable
private fun PhotoUploadToolbar(onClick: () -> Unit) {
    ComposeToolbar(
        state = rememberToolbarState(visible = true, showBackArrow = false),
        trailIcons = RightToolbarIcons(ToolbarIcon(R.drawable.ic_question_in_bllack_circle, onClick = onClick))
    )
}

@Composable
fun PhotoUploadSourceScreen(
    scenario: UploadContentScenario,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onSourceSelected: (UploadSource) -> Unit,
) {
    val color = AppTheme.colors.background.main

    // Scaffold hands the inner padding to the content lambda, which forwards it so the list starts
    // below the top bar.
    Scaffold(
        topBar = {
            PhotoUploadToolbar(onClick = onBack)
        },
        containerColor = color
    ) {
        PhotoUploadSourceContent(scenario, onSourceSelected, it)
    }
}

@Composable
private fun PhotoUploadSourceContent(
    scenario: UploadContentScenario,
    onSourceSelected: (UploadSource) -> Unit,
    paddingValues: PaddingValues
) {
    val modifier = Modifier
        .padding(paddingValues)

    val alignment = Alignment.CenterHorizontally

    // The lambda is remembered with scenario and onSourceSelected as keys, so LazyColumn gets the
    // same content instance across recompositions. A new callback instance from the caller
    // rebuilds it.
    val content: LazyListScope.() -> Unit = remember(scenario, onSourceSelected) {
        {
            buildSourceList(
                scenario,
                onSourceSelected,
            )
        }
    }

    LazyColumn(
        modifier = modifier,
        horizontalAlignment = alignment,
        content = content
    )
}

@Composable
private fun PageImage(scenario: UploadContentScenario) {
    // Both image variants share this 200.dp square with vertical padding.
    val size = 200.dp
    val modifier = Modifier
        .padding(vertical = AppDimens.imagePadding)
        .size(size)

    when (scenario) {
        // Only PHOTO_FOR_ATTACH gets the static vector, and every other scenario falls into the
        // animated branch.
        UploadContentScenario.PHOTO_FOR_ATTACH -> {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_upload_new_photo),
                contentDescription = "photo_upload_icon",
                modifier = modifier
            )
        }

        else -> {
            // The composition is loaded from the app assets by path and read through a delegate.
            // The animation therefore recomposes once loading finishes, and it then loops without
            // end.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("lottie/photo_upload_flamingo.json")
            )
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit,
                modifier = modifier
            )
        }
    }
}

private fun LazyListScope.buildSourceList(
    scenario: UploadContentScenario,
    onSourceSelected: (source: UploadSource) -> Unit,
) {
    // The four header items are emitted in a fixed order before any source row.
    item { PageImage(scenario) }
    item { Spacer(modifier = Modifier.height(AppDimens.contentPadding)) }
    item { DescriptionSection(scenario) }
    item { Spacer(modifier = Modifier.height(AppDimens.contentPadding)) }

    // Rows follow the declaration order of UploadSource. A new entry also needs a branch in
    // getSourceIconRes and getSourceTitleRes, because both are exhaustive when expressions without
    // else.
    val sources = UploadSource.entries

    items(sources) { source ->
        val iconColor = remember(source.ordinal) {
            ListItemIcon(getSourceIconRes(source), tinted = true)
        }
        val titleRes = remember(source.ordinal) { getSourceTitleRes(source) }
        val modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)

        val size = ComponentSize.LARGE

        // Resolved on every composition outside remember, so the title follows resource
        // configuration changes.
        val text = stringResource(titleRes)

        // The click lambda is remembered per source and callback, so ListItemDefault receives a
        // stable instance.
        val onClick = remember(onSourceSelected, source.ordinal) {
            { onSourceSelected(source) }
        }

        ListItemDefault(
            modifier = modifier,
            title = text,
            leftIcon = iconColor,
            size = size,
            rightIcon = null,
            onClick = onClick
        )
    }
}

@Composable
private fun DescriptionSection(scenario: UploadContentScenario) {
    // There is no bottom padding because a spacer follows this section in the list.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = AppDimens.contentPadding,
            top = AppDimens.contentPadding,
            end = AppDimens.contentPadding,
        )

    val text = descForScenario(scenario)
    val color = AppTheme.colors.text.primary
    val textStyle = AppTypography.subtitle3

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

@Composable
private fun descForScenario(scenario: UploadContentScenario): String {
    // Branches on the same condition as PageImage: PHOTO_FOR_ATTACH gets the chat text and every
    // other scenario gets the profile text.
    return when (scenario) {
        UploadContentScenario.PHOTO_FOR_ATTACH -> {
            stringResource(R.string.photo_upload_desc_for_chat)
        }

        else -> {
            stringResource(R.string.photo_upload_desc_for_profile)
        }
    }
}

/**
 * Maps each source to its drawable; no else branch.
 */
private fun getSourceIconRes(source: UploadSource) = when (source) {
    UploadSource.OK -> {
        R.drawable.ic_ok_black
    }

    UploadSource.VK -> {
        R.drawable.ic_vk_black
    }

    UploadSource.GALLERY -> {
        R.drawable.ic_image
    }

    UploadSource.CAMERA -> {
        R.drawable.ic_camera
    }
}

/**
 * Maps each source to its title string resource; no else branch.
 */
private fun getSourceTitleRes(source: UploadSource) = when (source) {
    UploadSource.OK -> {
        R.string.social_network_name_ok
    }

    UploadSource.VK -> {
        R.string.vk_method_title
    }

    UploadSource.GALLERY -> {
        R.string.chat_attach_photo_panel_gallery_title
    }

    UploadSource.CAMERA -> {
        R.string.chat_attach_photo_panel_camera_title
    }
}
