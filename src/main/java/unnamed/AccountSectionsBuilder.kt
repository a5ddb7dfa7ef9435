/*
 * Turns an account, its travels and its photos into the ordered list of profile items for display,
 * then drops the items that a feature setting, an AntiGayInteractor rule or empty travel data
 * rules out. buildSections does both steps in one call. It first builds every possible item,
 * converting photos through toPhotoItem and then toPhotoState. It then filters that list without
 * reordering it. The gender used for the photo placeholder and for the look-for checks comes from
 * accountGateway, not from the account being shown, and rule and setting lookups are made again on
 * each call.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.graphql.account.AlcoholAttitudeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.ChildrenField
import ru.lorrevio.client.model.api.graphql.account.ConstitutionField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.EducationField
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.HomeStatusField
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.model.api.graphql.account.JobField
import ru.lorrevio.client.model.api.graphql.account.KnownLanguagesField
import ru.lorrevio.client.model.api.graphql.account.LocationField
import ru.lorrevio.client.model.api.graphql.account.LookForAgeField
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.NameField
import ru.lorrevio.client.model.api.graphql.account.OrientationField
import ru.lorrevio.client.model.api.graphql.account.SmokingAttitudeField
import ru.lorrevio.client.model.api.graphql.account.WeightField
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.ui.account.compose.ComposeItem
import ru.lorrevio.client.v3.ui.account.compose.PhotoOverlayType
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor

/**
 * Holds only the collaborators passed in and no mutable state of its own, so one instance can
 * build sections for many accounts in turn.
 */
internal class AccountSectionsBuilder(
    private val photoVerificationStateInteractor: PhotoVerificationStateInteractor,
    private val antiGayInteractor: AntiGayInteractor,
    private val accountGateway: UserProfileView,
    private val systemSettingsController: SystemSettingsController
) {
    /**
     * hasVip and coinBalance feed only the pay-service item. The result always starts with that
     * item and the photo block, since the filter never removes either of them.
     */
    fun buildSections(
        account: IAccount,
        travels: IVisitedCountries,
        photos: IAccountPhotos,
        hasVip: Boolean,
        coinBalance: Int
    ): List<ComposeItem> {
        // Each lookFor entry is mapped to a Gender by its value. A null lookFor gives an empty
        // list, so lookForIncludesGender is false and the dating-goals item then survives the
        // filter whatever its rule says.
        val genders = account.lookFor?.map { Gender.getGender(it.value) }.orEmpty()
        // True only when one of the genders this account looks for equals the gender taken from
        // accountGateway.
        val lookForIncludesGender = genders.contains(accountGateway.gender)
        // Read once per call, so every item in this pass is judged against the same JOB setting.
        val jobEnabled = systemSettingsController.isFeatureEnabled(Feature.JOB)
        // Items come out in this order. morePhotoCount subtracts the three block photos, so 7
        // photos give 4 and fewer than three give a negative count. totalTravels counts hidden
        // countries too, so the travel list is dropped only when there are no countries at all,
        // even if none is visible.
        val items = arrayListOf(
            ComposeItem.PayServiceStatus(hasVip = hasVip, coinBalance = coinBalance),
            ComposeItem.PhotoBlock(
                mainPhoto = photos.default?.toPhotoItem()?.toPhotoState(),
                secondaryPhoto = photos.secondary?.toPhotoItem()?.toPhotoState(),
                morePhoto = photos.more?.toPhotoItem()?.toPhotoState(),
                // первые три фото уже показаны в блоке
                morePhotoCount = photos.photosCount - 3
            ),

            ComposeItem.DatingFieldItem(NameField(account.name)),
            ComposeItem.DatingFieldItem(AgeField(account.age)),
            ComposeItem.DatingFieldItem(LocationField(account.location)),
            ComposeItem.DatingFieldItem(
                AboutMeField(
                    account.aboutMe,

                    // * описание о себе отклонено модератором
                    account.aboutMeRejected
                )
            ),
            ComposeItem.DatingFieldItem(
                antiGayInteractor.lookForFieldFor(
                    gender = accountGateway.gender,
                    normalField = LookForField(account.lookFor)
                )
            ),
            ComposeItem.DatingFieldItem(
                LookForAgeField(
                    AgeRange(account.lookForAgeFrom, account.lookForAgeTo),
                    account.lookForAgeRangeMaxLength
                )
            ),
            ComposeItem.DatingFieldItem(DatingGoalsField(account.datingGoals)),
            ComposeItem.DatingFieldItem(EducationField(account.education)),
            ComposeItem.DatingFieldItem(
                JobField(
                    account.employer,
                    account.jobTitle,
                    // * описание работы отклонено модератором
                    isRejected = account.employerRejected || account.jobTitleRejected
                )
            ),
            ComposeItem.DatingFieldItem(KnownLanguagesField(value = account.knownLanguages)),
            ComposeItem.DatingFieldItem(
                InterestsField(
                    value = TagsList(
                        emptySearchMessage = false,
                        tags = account.interests?.toTagItems().orEmpty(),
                        chooseTags = account.interests?.toTagItems().orEmpty()
                    ),
                    total = account.interestsCount
                )
            ),
            ComposeItem.DatingFieldItem(MaterialStatusField(account.materialStatus)),
            ComposeItem.DatingFieldItem(HomeStatusField(account.homeStatus)),
            ComposeItem.DatingFieldItem(ChildrenField(account.children)),
            ComposeItem.DatingFieldItem(SmokingAttitudeField(account.smoking)),
            ComposeItem.DatingFieldItem(AlcoholAttitudeField(account.alcohol)),
            ComposeItem.DatingFieldItem(OrientationField(account.orientation)),
            ComposeItem.Travel(
                visibleTravels = travels.countries
                    .filter { it.visible },
                totalTravels = travels.countries.size
            ),
            ComposeItem.DatingFieldItem(AppearanceField(account.appearance)),
            ComposeItem.DatingFieldItem(ConstitutionField(account.constitution)),
            ComposeItem.DatingFieldItem(HeightField(account.height)),
            ComposeItem.DatingFieldItem(WeightField(account.weight)),
        )
        // filterNot drops each item for which the block returns true and keeps the rest in their
        // built order. Items of any other type, such as the pay-service status and the photo
        // block, always stay.
        return items.filterNot { item ->
            when (item) {
                is ComposeItem.DatingFieldItem -> {
                    // The match is on the field instance actually stored in the item. The look-for
                    // item is therefore checked against lookForRule only if lookForFieldFor
                    // returned a LookForField; any other returned type falls to the else branch
                    // and is kept.
                    when (item.datingField) {
                        is OrientationField -> {
                            // The orientation item is removed exactly when orientationRule reports
                            // isAllowed as true.
                            antiGayInteractor.orientationRule().isAllowed()
                        }
                        is LookForField -> {
                            antiGayInteractor.lookForRule().isAllowed()
                        }
                        is DatingGoalsField -> {
                            // Both parts must hold for dating goals to be dropped. For example, if
                            // the rule is allowed but lookForIncludesGender is false, the item
                            // stays.
                            antiGayInteractor.datingGoalsRule().isAllowed() && lookForIncludesGender
                        }
                        is JobField -> {
                            // The job item is kept only while the JOB feature is enabled, whatever
                            // the employer or title values are.
                            !jobEnabled
                        }
                        else -> false
                    }
                }
                // * список стран пустой
                is ComposeItem.Travel -> item.totalTravels == 0
                else -> false
            }
        }
    }

    /** The block's slot: the item's photo, with the owner's gender for the loading placeholder. */
    private fun PhotoItem.toPhotoState(): PhotoState = PhotoState(data, accountGateway.gender)

    /**
     * Every block photo gets the 3x2 size and a gradient, and only the overlay status varies
     * between photos.
     */
    private fun IAccountPhoto.toPhotoItem(): PhotoItem {
        return PhotoItem(
            data = PhotoWithCenter(this.photoWithCenter),
            use3x2Size = true,
            hasGradient = true,
            status = when (moderationStatus) {
                // Moderation state is checked before verification, so a verified photo that is
                // rejected or pending shows that state rather than VERIFIED.
                IAccountPhoto.PhotoModerationStatus.REJECTED -> PhotoOverlayType.REJECTED
                // Any other moderation status falls through to the verified flag, which picks
                // VERIFIED or NONE.
                IAccountPhoto.PhotoModerationStatus.PENDING -> PhotoOverlayType.PENDING
                else -> if (verified) PhotoOverlayType.VERIFIED else PhotoOverlayType.NONE
            }
        )
    }
}
