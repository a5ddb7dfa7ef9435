/*
 * Turns one IPublicProfile into the ordered list of ProfileBlockItem entries for a profile card,
 * and wraps that list in a ProfileCardItem. buildProfileBlocks creates a single mutable list and
 * passes it through the add* methods in a fixed order, so the order of calls is the order on
 * screen. Most section helpers use addTitle and addSpacer to put a header and a small spacer
 * before their content. buildProfileBlocks then adds a BETWEEN_SECTIONS spacer after each section
 * that appended something. Rules from AntiGayInteractor and feature flags from
 * SystemSettingsController decide whether orientation and dating goals appear, and whether some
 * items react to taps.
 */
package unnamed

import android.content.res.Resources
import kotlin.collections.flatten
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.ui.common.compose.component.profile.CompatibilityType
import ru.lorrevio.client.v3.ui.common.compose.component.profile.PictureShape
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem
import ru.lorrevio.client.v3.ui.common.compose.component.profile.SpacerType
import ru.lorrevio.client.v3.ui.common.compose.component.text.IconTextSize

/**
 *  Service class for building profile blocks list for a profile card view
 */
class ProfileBlocksBuilder(
    private val resources: Resources,
    private val antiGayInteractor: AntiGayInteractor,
    private val settingsController: SystemSettingsController,
) {
    /**
     * Unlike the other sections, this one adds no separate header: the title travels inside
     * AboutItem. buildProfileBlocks calls it only when aboutMe is non-empty, so orEmpty only
     * matters for other callers.
     */
    fun addAboutSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val sectionTitle = resources.getString(R.string.profile_about)
        val text = photoOwner.dating.aboutMe.orEmpty()

        items += ProfileBlockItem.AboutItem(text, sectionTitle)
    }

    /**
     * Gathers up to five optional rows: appearance, constitution, height, weight and zodiac sign.
     * The section is emitted only if at least one row exists; otherwise items is left untouched.
     */
    fun addAppearanceSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val appearanceBlocks = mutableListOf<ProfileBlockItem>()
        photoOwner.dating.appearance?.let {
            // Only MALE gets the man icon; every other gender value, including null, gets the
            // woman icon.
            val icon = if (photoOwner.gender == Gender.MALE) R.drawable.ic_man_24dp else R.drawable.ic_woman_24dp
            appearanceBlocks.add(ProfileBlockItem.IconWithTextItem(
                icon = icon,
                text = it,
                size = IconTextSize.M,
            ))
        }

        photoOwner.dating.constitution?.let {
            appearanceBlocks.add(ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_physique_24dp,
                text = it,
                size = IconTextSize.M,
            ))
        }

        photoOwner.dating.height?.let {
            // The stored height is divided by 10 and truncated before formatting, so a stored 1805
            // is shown as 180.
            val heightValue = (it / 10).toInt()
            appearanceBlocks.add(ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_height_24dp,
                text = resources.getString(R.string.profile_height, heightValue),
                size = IconTextSize.M,
            ))
        }

        photoOwner.dating.weight?.let {
            // The stored weight is divided by 1000 and truncated, so a stored 72500 is shown as
            // 72.
            val weightValue = (it / 1000).toInt()
            appearanceBlocks.add(ProfileBlockItem.IconWithTextItem(
                icon = R.drawable.ic_weight_24dp,
                text = resources.getString(R.string.profile_weight, weightValue),
                size = IconTextSize.M,
            ))
        }

        // ZodiacResolver returning 0 means no string resource exists for that sign, and the row is
        // skipped rather than calling getString(0).
        photoOwner.zodiacSign?.let { apiZodiacSign ->
            ZodiacResolver.mapToStringResource(apiZodiacSign).takeIf { it != 0 }?.let { stringRes ->
                appearanceBlocks.add(ProfileBlockItem.IconWithTextItem(
                    icon = R.drawable.ic_horoscope_profile,
                    text = resources.getString(stringRes),
                    size = IconTextSize.M,
                ))
            }
        }
        // Interleaves small spacers between rows with none at the end, so three rows A, B, C
        // become A, S, B, S, C. The caller's BETWEEN_SECTIONS spacer can then follow directly.
        val appearanceBlocksWithSpacers = appearanceBlocks.mapIndexed { index, block ->
            // Add spacer after block except for last one
            if (index != appearanceBlocks.lastIndex) {
                listOf(block, ProfileBlockItem.SpacerItem(SpacerType.SMALL))
            } else {
                listOf(block)
            }
        }.flatten()
        // When nothing was collected, neither the header nor a spacer is added. buildProfileBlocks
        // relies on this by comparing list sizes before and after the call.
        if (appearanceBlocksWithSpacers.isNotEmpty()) {
            addTitle(items, resources.getString(R.string.account_dating_ethnicity))
            addSpacer(items, SpacerType.SMALL)
            items += appearanceBlocksWithSpacers
        }
    }

    /**
     * The header is always written here; buildProfileBlocks calls this only when education is
     * non-empty.
     */
    fun addEducationSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val sectionTitle = resources.getString(R.string.account_dating_education)
        addTitle(items, sectionTitle)
        addSpacer(items, SpacerType.SMALL)
        val educationText = photoOwner.dating.education ?: ""
        items += ProfileBlockItem.LargeTextItem(educationText)
    }

    fun addCompatibilitySection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        // Scores outside 0..100 fall back to XS. For example, 65 maps to M and 100 maps to L.
        val type = when (photoOwner.compatibility) {
            in 0..29 -> CompatibilityType.XS
            in 30..49 -> CompatibilityType.S
            in 50..79 -> CompatibilityType.M
            in 80..100 -> CompatibilityType.L
            else -> CompatibilityType.XS
        }

        // The numeric score is passed only for S, M and L. For example, 25 gives XS with a null
        // value, while 30 gives S with the value 30.
        val value = photoOwner.compatibility.takeIf { type != CompatibilityType.XS }
        val isEnabled = settingsController.isFeatureEnabled(Feature.AI_COMPATIBILITY)
        items += ProfileBlockItem.FooterItem(
            type = type,
            compatibility = value,
            userId = photoOwner.id,
            aiAvailable = isEnabled,
        )
    }

    fun addInterestsSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val sectionTitle = resources.getString(R.string.profile_interests)
        addTitle(items, sectionTitle)
        addSpacer(items, SpacerType.SMALL)

        // Interests are reordered so that matched ones come first. Tags stop being clickable when
        // the SEARCH_WAVES feature is enabled.
        items += ProfileBlockItem.TagsItem(
            interests = photoOwner.interests.sortedWith(InterestMatchComparator()),
            clickable = !settingsController.isFeatureEnabled(Feature.SEARCH_WAVES),
        )
    }

    fun addLanguagesSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val sectionTitle = resources.getString(R.string.account_dating_languages)
        addTitle(items, sectionTitle)
        addSpacer(items, SpacerType.SMALL)

        // Languages are joined with a comma and a space, so ["English", "French"] becomes
        // "English, French".
        val languages = photoOwner.dating.knownLanguages?.joinToString(", ") ?: ""
        items += ProfileBlockItem.LargeTextItem(languages)
    }

    fun addLifestyleSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val lifestyleItems = mutableListOf<ProfileBlockItem>()

        photoOwner.dating.materialStatus?.let {
            lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_finance_24dp, text = it, size = IconTextSize.M)
        }

        photoOwner.dating.homeStatus?.let {
            lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_house_24dp, text = it, size = IconTextSize.M)
        }

        photoOwner.dating.children?.let {
            lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_children_24dp, text = it, size = IconTextSize.M)
        }

        photoOwner.dating.alcohol?.let {
            lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_alcohol_24dp, text = it, size = IconTextSize.M)
        }

        photoOwner.dating.smoking?.let {
            lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_smoking_24dp, text = it, size = IconTextSize.M)
        }

        // The orientation row is added only while the interactor's hideOrientationRule condition
        // is false; all other lifestyle rows are unaffected.
        if (!antiGayInteractor.hideOrientationRule().condition) {
            photoOwner.dating.orientation?.let {
                lifestyleItems += ProfileBlockItem.IconWithTextItem(icon = R.drawable.ic_heart_24dp, text = it, size = IconTextSize.M)
            }
        }

        // Uses the same interleaving as the appearance section: small spacers between rows and
        // none after the last.
        val lifestyleBlocksWithSpacers = lifestyleItems.mapIndexed { index, block ->
            if (index != lifestyleItems.lastIndex) {
                listOf(block, ProfileBlockItem.SpacerItem(SpacerType.SMALL))
            } else {
                listOf(block)
            }
        }.flatten()

        if (lifestyleBlocksWithSpacers.isNotEmpty()) {
            addTitle(items, resources.getString(R.string.profile_lifestyle))
            addSpacer(items, SpacerType.SMALL)
            items += lifestyleBlocksWithSpacers
        }
    }

    fun addLocationHeader(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile, mainPhoto: IPhotoWithCenter?) {
        // The location image is blurred when the owner is incognito and has not marked the viewer
        // as a favourite; picture and more-photos blocks use the same test.
        val isPremium = photoOwner.incognito && !photoOwner.favoriteByThem
        items += ProfileBlockItem.LocationItem(
            imageUrl = mainPhoto?.photoUrl,
            distance = photoOwner.distance,
            location = "${photoOwner.locationName}, ${photoOwner.locationRegion}",
            blur = isPremium,
        )
    }

    /**
     * The header and the looking-for text are always added. The goal icons that follow may be
     * withheld by the same-gender rule below.
     */
    fun addDatingGoalsSection(items: MutableList<ProfileBlockItem>, photoOwner: IPublicProfile) {
        val sectionTitle = resources.getString(R.string.target_block_title)
        addTitle(items, sectionTitle)
        addSpacer(items, SpacerType.SMALL)
        val lookingForText = buildLookingForText(photoOwner)
        items += ProfileBlockItem.LargeTextItem(text = lookingForText)

        // Returning here keeps the looking-for text but drops the MEDIUM spacer and all goal rows.
        // This happens when sameGenderGoalsRule is active and lookFor includes the owner's own
        // gender.
        val isLookingForSameGender = photoOwner.dating.lookFor.contains(photoOwner.gender)
        if (antiGayInteractor.sameGenderGoalsRule().condition && isLookingForSameGender) {
            return
        }

        photoOwner.dating.datingGoals?.let { goals ->
            // Add datingGoals as icons with text items with spaces between them
            addSpacer(items, SpacerType.MEDIUM)
            // A small spacer goes only between goals, so the last goal is followed directly by the
            // caller's section spacer.
            goals.forEachIndexed { index, goalInfo ->
                val icon = DatingGoalIcons.mapGoalToIcon(goalInfo.goal)
                items += ProfileBlockItem.IconWithTextItem(icon, goalInfo.lexeme, IconTextSize.S)

                if (index != goals.lastIndex) {
                    addSpacer(items, SpacerType.SMALL)
                }
            }
        }
    }

    /**
     * Builds the sentence from a string template with two or three arguments: the first one or two
     * searched-for genders in priority order, then an age text. lookFor must not be empty, or the
     * searchForText[0] access below throws.
     */
    fun buildLookingForText(photoOwner: IPublicProfile): String {
        val args = mutableListOf<String>()

        // Choose title based on search genders count
        var titleStringId = R.string.profile_looking_for_block_text_single

        val lookForGenderOrder = antiGayInteractor.lookForGenderOrder(photoOwner.gender)
        // Genders absent from the priority map get a null priority, which compareValues orders
        // before any number, so they sort first.
        val searchForGenders = photoOwner.dating.lookFor.sortedWith(GenderOrderComparator(lookForGenderOrder))
        val searchForText = searchForGenders.mapTo(mutableListOf()) {
            antiGayInteractor.genderName(photoOwner.gender, it, isLookFor = true).lowercase()
        }
        // Always add first element (must exist)
        args += searchForText[0]

        // Read second element if exists
        if (1 < searchForText.size) {
            // Only the first two genders are used; any third is left out of the text. With two
            // genders the arguments are [gender1, gender2, age] for the multiple template; with
            // one they are [gender1, age] for the single template.
            args += searchForText[1]
            // There are more then 1 search target
            titleStringId = R.string.profile_looking_for_block_text_multiple
        }

        // Process age
        val age = photoOwner.dating.lookForAge
        // When from equals to, a single plural such as "25 years" is built. Otherwise, for 18 to
        // 30, the range template receives 18 and the plural-to form of 30.
        val ageText = if (age.from == age.to) {
            // Single age
            formatYears(age.from)
        } else {
            // Have age range
            resources.getString(R.string.profile_looking_for_block_age_range, age.from, formatYearsTo(age.to))
        }
        args += ageText

        // The collected arguments are spread as format arguments into whichever template was
        // chosen above.
        return resources.getString(titleStringId, *args.toTypedArray())
    }

    /**
     * The quantity serves both to choose the plural form and as the format argument.
     */
    fun formatYears(quantity: Int): String = resources.getQuantityString(R.plurals.plurals_years, quantity, quantity)

    fun formatYearsTo(quantity: Int): String = resources.getQuantityString(R.plurals.plurals_years_to, quantity, quantity)

    fun addTitle(items: MutableList<ProfileBlockItem>, title: String) {
        items += ProfileBlockItem.SectionHeaderItem(title)
    }

    fun addSpacer(items: MutableList<ProfileBlockItem>, type: SpacerType) {
        items += ProfileBlockItem.SpacerItem(type)
    }

    /**
     * Builds the whole card. The main photo comes first, then extraPhotos 0, 1 and 2 are placed as
     * NORMAL1, NORMAL2 and NORMAL3 pictures between sections. extraPhotos 3, when present, backs
     * the more-photos block.
     */
    fun buildProfileBlocks(
        profile: IPublicProfile,
        mainPhoto: IPhotoWithCenter?,
        extraPhotos: List<IPhotoWithCenter>,
        photosCount: Int,
        requestForCommunication: String?,
        userServiceType: UserServiceType,
        mainPhotoLiked: Boolean = false,
        mainPhotoVotable: Boolean = true,
    ): ProfileCardItem {
        val blocks = mutableListOf<ProfileBlockItem>()

        addPhotoBlock(blocks, profile, mainPhoto, PictureShape.BIG_HEADER)
        addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        addDatingGoalsSection(blocks, profile)
        addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        addLocationHeader(blocks, profile, mainPhoto)
        addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        if (!profile.dating.aboutMe.isNullOrEmpty()) {
            addAboutSection(blocks, profile)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }
        if (!profile.dating.education.isNullOrEmpty()) {
            addEducationSection(blocks, profile)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        extraPhotos.getOrNull(0)?.let { photo ->
            addPhotoBlock(blocks, profile, photo, PictureShape.NORMAL1)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        if (profile.interests.isNotEmpty()) {
            addInterestsSection(blocks, profile)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        if (!profile.dating.knownLanguages.isNullOrEmpty()) {
            addLanguagesSection(blocks, profile)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        if (profile.travelAtlas.isNotEmpty()) {
            addTravelSection(blocks, profile)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        extraPhotos.getOrNull(1)?.let { photo ->
            addPhotoBlock(blocks, profile, photo, PictureShape.NORMAL2)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        // addLifestyleSection may append nothing, so the section spacer is added only if the list
        // grew.
        val initialSize = blocks.size
        addLifestyleSection(blocks, profile)
        if (blocks.size > initialSize) {
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        extraPhotos.getOrNull(2)?.let { photo ->
            addPhotoBlock(blocks, profile, photo, PictureShape.NORMAL3)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        // Uses the same size check as for lifestyle, because addAppearanceSection also appends
        // nothing when no appearance data exists.
        val beforeSize = blocks.size
        addAppearanceSection(blocks, profile)
        if (blocks.size > beforeSize) {
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        extraPhotos.getOrNull(3)?.let { photo ->
            addMorePhotosBlock(blocks, photosCount, profile, photo)
            addSpacer(blocks, SpacerType.BETWEEN_SECTIONS)
        }

        // The compatibility footer is always last and gets no trailing spacer.
        addCompatibilitySection(blocks, profile)

        // A null online flag is treated as offline, and a null name becomes an empty string.
        return ProfileCardItem(
            userId = profile.id,
            name = profile.name.orEmpty(),
            age = profile.age,
            online = profile.online == true,
            verified = profile.verifiedPhotos,
            photoId = mainPhoto?.photoId,
            requestForCommunication = requestForCommunication,
            userServiceType = userServiceType,
            mainPhotoLiked = mainPhotoLiked,
            mainPhotoVotable = mainPhotoVotable,
            anketaComponents = blocks,
            isProfileDeleted = profile.deleted
        )
    }

    fun addTravelSection(
        items: MutableList<ProfileBlockItem>,
        photoOwner: IPublicProfile
    ) {
        val sectionTitle = resources.getString(R.string.profile_travel)
        addTitle(items, sectionTitle)
        addSpacer(items, SpacerType.SMALL)
        items += ProfileBlockItem.CountriesItem(
            countries = photoOwner.travelAtlas,
        )
    }

    fun addMorePhotosBlock(
        items: MutableList<ProfileBlockItem>,
        photosCount: Int,
        profile: IPublicProfile,
        photoToShow: IPhotoWithCenter,
    ) {
        // The count shown is photosCount minus 4. For example, 7 gives 3, while 4 or fewer returns
        // without adding anything.
        val morePhotoCount = photosCount - 4
        if (morePhotoCount <= 0) return
        items += ProfileBlockItem.MorePhotosItem(
            userId = profile.id,
            photoWithCenter = PhotoWithCenter(photoToShow),
            amount = morePhotoCount,
            blur = profile.incognito && !profile.favoriteByThem
        )
    }

    fun addPhotoBlock(
        items: MutableList<ProfileBlockItem>,
        profile: IPublicProfile,
        photoToShow: IPhotoWithCenter?,
        shape: PictureShape,
    ) {

        // The photo may be null, leaving the picture item without an image. Only the BIG_HEADER
        // shape gets the gradient.
        items += ProfileBlockItem.PictureItem(
            userId = profile.id,
            photoWithCenter = photoToShow?.let { PhotoWithCenter(it) },
            shape = shape,
            blur = profile.incognito && !profile.favoriteByThem,
            gradient = shape == PictureShape.BIG_HEADER,
        )
    }
}
