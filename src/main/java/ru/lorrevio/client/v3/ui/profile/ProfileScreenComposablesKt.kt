package ru.lorrevio.client.v3.ui.profile

import androidx.compose.runtime.Composable
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.mvp.profile.ProfileAction
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.ui.common.compose.component.profile.CompatibilityType
import ru.lorrevio.client.v3.ui.common.compose.component.profile.PictureShape
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem
import ru.lorrevio.client.v3.ui.common.compose.component.profile.SpacerType
import ru.lorrevio.client.v3.ui.common.compose.component.text.IconTextSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbarWithTitle
import unnamed.PhotoWithCenter
import unnamed.ProfileCardItem
import unnamed.toolbarDefaults

/**
 * Each of these top-level lambdas is created once, when the file is first loaded, so every caller
 * gets the same instance and does not build a new lambda on each recomposition.
 */
val toolbarLambda = @Composable { toolbarContent() }

val stateCLambda = @Composable { stateCContent() }

val stateELambda = @Composable { stateEContent() }

val stateBLambda = @Composable { stateBContent() }

val profileLambda = @Composable { profileContent() }

@Composable
private fun toolbarContent() {
    ComposeToolbarWithTitle(toolbarDefaults())
}

@Composable
private fun stateCContent() {
    // The three positional nulls between the named state and onAction arguments are matched by
    // position. This only compiles while state is the first parameter and the nulls sit in the
    // next three slots, so reordering ProfileScreen's parameters would break all four calls.
    ProfileScreen(
        state = ProfileContactState.Loading,
        null,
        null,
        null,
        onAction = ::ignoreStateC)
}

@Composable
private fun stateBContent() {
    ProfileScreen(
        state = ProfileContactState.Empty,
        null,
        null,
        null,
        onAction = ::ignoreStateB)
}

@Composable
private fun stateEContent() {
    ProfileScreen(
        state = ProfileContactState.Cleared,
        null,
        null,
        null,
        onAction = ::ignoreStateE)
}

// Sample profile with a full set of blocks
@Composable
private fun profileContent() {
    // The age and the compatibility percentage are kept as named locals so the card and the footer
    // read from one place. The card shows age 27, and the footer shows 85 as its percentage.
    val previewAge = 27

    val previewCompatibility = 85

    // The unnamed null between isChecked and profileBlocks is positional, so it relies on the
    // constructor's parameter order, just as the ProfileScreen calls do. In the block list, a
    // SpacerItem separates every content block. BETWEEN_SECTIONS is used between sections, and
    // SMALL is used after a header or between lines in the same section.
    val previewProfile = ProfileCardItem(
        userId = 1,
        name = "Анастасия",
        age = previewAge,
        online = true,
        verified = true,
        photoId = null,
        anketaComponents = listOf(
            ProfileBlockItem.PictureItem(
                userId = 1,
                photoWithCenter = null,
                shape = PictureShape.BIG_HEADER,
                blur = false,
            ),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Ищу"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.LargeTextItem(text = "девушку, 20–35 лет"),
            ProfileBlockItem.SpacerItem(type = SpacerType.MEDIUM),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_heart_24dp,
                text = "Серьёзные отношения",
                size = IconTextSize.S),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.LocationItem(
                null,
                distance = "1 км",
                location = "Москва, Россия",
                blur = false),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.AboutItem(text = "Люблю путешествовать, читать книги и готовить", header = "О себе"),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Образование"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.LargeTextItem(text = "МГУ им. Ломоносова"),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.PictureItem(
                userId = 1,
                photoWithCenter = null,
                shape = PictureShape.NORMAL1,
                blur = false,
            ),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Интересы"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.TagsItem(interests = listOf()),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Языки"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.LargeTextItem(text = "Русский, Английский"),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Путешествия"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.CountriesItem(countries = listOf()),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.PictureItem(
                userId = 1,
                photoWithCenter = null,
                shape = PictureShape.NORMAL2,
                blur = false,
            ),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Образ жизни"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_children_24dp,
                text = "Есть дети",
                size = IconTextSize.M),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_alcohol_24dp,
                text = "Не пью",
                size = IconTextSize.M),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_smoking_24dp,
                text = "Не курю",
                size = IconTextSize.M),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.PictureItem(
                userId = 1,
                photoWithCenter = null,
                shape = PictureShape.NORMAL3,
                blur = false,
            ),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.SectionHeaderItem(text = "Внешность"),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_woman_24dp,
                text = "Стройная",
                size = IconTextSize.M),
            ProfileBlockItem.SpacerItem(type = SpacerType.SMALL),
            ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_height_24dp,
                text = "167 см",
                size = IconTextSize.M),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.MorePhotosItem(
                userId = 1,
                photoWithCenter = PhotoWithCenter(photoId = 1, photoUrl = ""),
                amount = 3,
                blur = false,
            ),
            ProfileBlockItem.SpacerItem(type = SpacerType.BETWEEN_SECTIONS),
            ProfileBlockItem.FooterItem(
                type = CompatibilityType.L,
                compatibility = previewCompatibility,
                userId = 1,
                aiAvailable = false,
            ),
        ),
        requestForCommunication = null,
        userServiceType = UserServiceType.PROFILE,
    )

    // The profile is wrapped in ContactActions, which also carries the two actions offered for it:
    // Share, and ReportAndBlock labelled by a string resource.
    ProfileScreen(
        state = ProfileContactState.Data(
            item = previewProfile,
            moreActions = listOf(
                ProfileContactActionVo.Share,
                ProfileContactActionVo.ReportAndBlock(R.string.complaint_and_block),
            ),
        ),
        null,
        null,
        null,
        onAction = ::ignoreProfileAction)
}

/**
 * Each handler returns Unit and drops the action, so taps on these screens have no effect. All
 * four have the same body but are kept as separate functions, one per state.
 */
private fun ignoreStateC(action: ProfileAction) = Unit

private fun ignoreStateE(action: ProfileAction) = Unit

private fun ignoreProfileAction(action: ProfileAction) = Unit

private fun ignoreStateB(action: ProfileAction) = Unit
