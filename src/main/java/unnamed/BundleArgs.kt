/*
 * Declares typed read/write extension properties on android.os.Bundle, each backed by a property
 * delegate chosen for its value type, so arguments can be put and read as Kotlin values. Reading
 * or writing one of them calls its delegate's getValue or setValue with the Bundle as the
 * receiver, so the data itself lives in that Bundle. Non-nullable properties pass a third argument
 * of the property's type to their delegate, and nullable ones pass only the first two. Because the
 * properties are members of an object, a caller needs BundleArgs in scope, through
 * with(BundleArgs) or a member import.
 */
package unnamed

import android.os.Bundle
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core.liveness.LivenessRepository
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.fragment.BottomSheetTag
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import ru.lorrevio.client.v3.ui.contacts.ContactContextActionVo
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.network.NetworkErrorType
import ru.lorrevio.client.v3.ui.search.SearchTab
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import ru.lorrevio.client.v3.ui.variti.VaritiData
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.verification.VerificationResult
import ru.lorrevio.client.v3.ui.verification.VerificationSource
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit
import java.time.LocalDate

/**
 * Every delegate here is built once, when the object is first initialized, and is then shared by
 * all Bundles that use its property. A delegate can therefore hold no per-Bundle state and works
 * only on the receiver it is handed on each call.
 */
object BundleArgs {
    /**
     * The leading null, null pair is passed unchanged to every delegate in this object, and the
     * trailing false is the Boolean given to this one.
     */
    var Bundle.bndlSuccess: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlPhoneE164: String by StringBundleDelegate(null, null, "")
    var Bundle.bndlFormattedPhone: String by StringBundleDelegate(null, null, "")
    var Bundle.bndlLogin: String by StringBundleDelegate(null, null, "")
    var Bundle.bndlOnlyLinkSended: Boolean by BooleanBundleDelegate(null, null, false)
    /**
     * Nullable strings use NullableStringDelegate, a different class from StringBundleDelegate.
     * The non-nullable string properties, such as bndlLogin, pass an empty string as their third
     * argument instead.
     */
    var Bundle.bndlLastResetLogin: String? by NullableStringDelegate(null, null)
    var Bundle.bndlLoginInput: String by StringBundleDelegate(null, null, "")
    var Bundle.bndlUseOnboardingDesign: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlReconfirmation: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlNeedToHideFieldsValue: Boolean by BooleanBundleDelegate(null, null, false)
    /**
     * A nested Bundle lets a group of values, such as a social auth result, travel as one entry.
     * These extensions apply to any Bundle, so the same properties can also read and write the
     * inner one.
     */
    var Bundle.bndlSocialAuthResult: Bundle? by BundleValueDelegate(null, null)
    var Bundle.bndlRedirectToPromoCode: Boolean by BooleanBundleDelegate(null, null, false)
    /**
     * Each domain type here has its own delegate class rather than one shared generic delegate.
     * VerificationCase.DEFAULT is the value passed as this property's third argument.
     */
    var Bundle.bndlVerificationCase: VerificationCase by VerificationCaseBundleDelegate(null, null, VerificationCase.DEFAULT)
    var Bundle.bndlSocialVerificationVendor: SocialVerificationVendor by SocialVerificationVendorBundleDelegate(null, null, SocialVerificationVendor.VK_CONNECT)
    var Bundle.bndlOauthVendor: OauthVendor? by OauthVendorBundleDelegate(null, null)
    var Bundle.bndlPassword: String by StringBundleDelegate(null, null, "")
    var Bundle.bndlPhotoGesture: PhotoGesture by PhotoGestureBundleDelegate(null, null, PhotoGesture.FUCK)
    var Bundle.bndlNoticeId: String? by NullableStringDelegate(null, null)
    var Bundle.bndlAction: IPhoneVerification.Action by PhoneVerificationActionBundleDelegate(null, null, IPhoneVerification.Action.UNKNOWN)
    var Bundle.bndlCodeMethod: IPhoneVerification.CodeMethod by PhoneVerificationCodeMethodBundleDelegate(null, null, IPhoneVerification.CodeMethod.SMS)
    var Bundle.bndlMethod: IPhoneVerification.Method by PhoneVerificationMethodBundleDelegate(null, null, IPhoneVerification.Method.UNKNOWN)
    /**
     * arrayListOf() runs only once, when the object is initialized. So a single ArrayList instance
     * is handed to this delegate and shared by every Bundle that uses bndlActions.
     */
    var Bundle.bndlActions: ArrayList<IPhoneVerification.Action> by SerializableArrayListBundleDelegate(null, null, arrayListOf())
    var Bundle.bndlSource: VerificationSource by VerificationSourceBundleDelegate(null, null, VerificationSource.REGISTRATION)
    /**
     * Int properties differ only in their third argument: 1 here, 0 for bndlTimer and the amount
     * properties, -1 for bndlErrorCode and Int.MAX_VALUE for bndlMaxChooseCount.
     */
    var Bundle.bndlAttempt: Int by BundleIntProperty(null, null, 1)
    var Bundle.bndlDialerOpened: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlCallInitiated: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlTimer: Int by BundleIntProperty(null, null, 0)
    var Bundle.bndlPhoneNumber: String? by NullableStringDelegate(null, null)
    /**
     * The nullable Int delegate lets an absent code length be told apart from every number,
     * including 0. A BundleIntProperty cannot do this, because its type is always a plain Int.
     */
    var Bundle.bndlPhoneCodeLength: Int? by NullableIntegerDelegate(null, null)
    /**
     * Long values go through two delegate classes. LongBundleDelegate is used here, non-nullable
     * with 0L, and BundleLongDelegate serves the nullable Long? ids in the complaint region.
     */
    var Bundle.bndlInitialTime: Long by LongBundleDelegate(null, null, 0L)
    var Bundle.bndlVerificationPhoneCodeResult: VerificationResult by VerificationResultBundleDelegate(null, null, VerificationResult.CANCEL)
    var Bundle.bndlLockType: LockType by LockTypeProperty(null, null, LockType.ANKETA)
    var Bundle.bndlErrorCode: Int by BundleIntProperty(null, null, -1)
    var Bundle.bndlActionInProgress: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlAlreadyAgreed: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlNetworkErrorType: NetworkErrorType by NetworkErrorTypeProperty(null, null, NetworkErrorType.NETWORK)
    /**
     * VaritiData() is called once, when the object is initialized. That single instance is the one
     * passed to this delegate for all bundles.
     */
    var Bundle.bndlVaritiBlock: VaritiData by VaritiDataBundleDelegate(null, null, VaritiData())
    var Bundle.bndlDisableReason: SettingDisableReason? by SettingDisableReasonBundleDelegate(null, null)
    var Bundle.bndlUploadPhotoOpened: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlSimpleVariants: ArrayList<Variant>? by VariantListBundleDelegate(null, null)
    var Bundle.bndlSelectedItemValue: String? by NullableStringDelegate(null, null)
    var Bundle.bndlSelectedValues: ArrayList<String>? by StringListDelegate(null, null)
    /**
     * NullableBooleanDelegate gives three states: true, false or null. The BooleanBundleDelegate
     * properties, by their type, are only ever true or false.
     */
    var Bundle.bndlIsConfirmed: Boolean? by NullableBooleanDelegate(null, null)
    var Bundle.bndlBottomSheetTag: BottomSheetTag? by BottomSheetTagBundleDelegate(null, null)
    var Bundle.bndlTitle: String? by NullableStringDelegate(null, null)
    var Bundle.bndlDescription: String? by NullableStringDelegate(null, null)
    var Bundle.bndlConfirmButton: String? by NullableStringDelegate(null, null)
    var Bundle.bndlCancelButton: String? by NullableStringDelegate(null, null)
    var Bundle.bndlPhotoUrl: String? by NullableStringDelegate(null, null)
    var Bundle.bndlCanBeEmpty: Boolean? by NullableBooleanDelegate(null, null)
    /**
     * Int.MAX_VALUE, which is 2147483647, is passed here, unlike the small numbers given to the
     * other Int properties.
     */
    var Bundle.bndlMaxChooseCount: Int by BundleIntProperty(null, null, Int.MAX_VALUE)
    var Bundle.bndlIsHugeList: Boolean? by NullableBooleanDelegate(null, null)
    var Bundle.bndlCurrentLocation: Bundle? by BundleValueDelegate(null, null)
    var Bundle.bndlChoosenLocation: String? by NullableStringDelegate(null, null)
    /**
     * CoubstatEventSource.DIRECT is the third argument given to this type's own delegate.
     */
    var Bundle.bndlCoubstatEventSource: CoubstatEventSource by CoubstatEventSourceProperty(
        null, null, CoubstatEventSource.DIRECT
    )

    var Bundle.bndlVipPermission: VipPermissionType? by VipPermissionTypeProperty(null, null)

    var Bundle.bndlFilterCategory: FilterCategory? by FilterCategoryProperty(null, null)
    var Bundle.bndlFilterAction: RequiredAction? by RequiredActionProperty(null, null)
    var Bundle.bndlFilterIsNew: Boolean? by NullableBooleanDelegate(null, null)
    var Bundle.bndlFilterIsVip: Boolean? by NullableBooleanDelegate(null, null)
    /**
     * A single Variant and the ArrayList<Variant> properties below use two different delegate
     * classes, VariantBundleDelegate and VariantListBundleDelegate.
     */
    var Bundle.bndlFilterChoosenVariant: Variant? by VariantBundleDelegate(null, null)
    var Bundle.bndlFilterChoosenVariants: ArrayList<Variant>? by VariantListBundleDelegate(null, null)
    var Bundle.bndlFilterVariants: ArrayList<Variant>? by VariantListBundleDelegate(null, null)
    var Bundle.bndlFilterName: String? by NullableStringDelegate(null, null)
    var Bundle.bndlLocationName: String? by NullableStringDelegate(null, null)
    var Bundle.bndlLocationNear: Boolean by BooleanBundleDelegate(null, null, false)
    var Bundle.bndlLocationValue: String? by NullableStringDelegate(null, null)
    var Bundle.bndlLocationItem: Bundle? by BundleValueDelegate(null, null)

    var Bundle.bndlFilterItemType: FilterListItem.Type? by FilterListItemTypeProperty(null, null)
    var Bundle.bndlValueFrom: Int? by NullableIntegerDelegate(null, null)
    var Bundle.bndlValueTo: Int? by NullableIntegerDelegate(null, null)
    var Bundle.bndlMin: Int? by NullableIntegerDelegate(null, null)
    var Bundle.bndlMax: Int? by NullableIntegerDelegate(null, null)
    var Bundle.bndlTags: ArrayList<TagItem>? by TagItemListProperty(null, null)
    /**
     * Tag ids use the generic ListBundleDelegate, while the TagItem objects on the line above have
     * their own list delegate.
     */
    var Bundle.bndlTagsIds: ArrayList<Int>? by ListBundleDelegate(null, null)
    /**
     * Each element of this list is an ordinary Bundle, so the properties of this object can be
     * applied to any one of them as well.
     */
    var Bundle.bndlFilterListBundles: ArrayList<Bundle>? by BundleListProperty(null, null)
    var Bundle.bndlFilterList: Bundle? by BundleValueDelegate(null, null)
    var Bundle.bndlBottomSheetKey: String? by NullableStringDelegate(null, null)
    var Bundle.bndlSomethingChanged: Boolean by BooleanBundleDelegate(null, null, false)
    /**
     * The promo code type is stored as a plain String, not as a PromoCodeType. Its third argument
     * is the type string of VIP_PROMO_CODE, read once when the object is initialized.
     */
    var Bundle.bndlPromocodeType: String by StringBundleDelegate(null, null, PromoCodeType.VIP_PROMO_CODE.type)
    var Bundle.bndlVipDaysAmount: Int by BundleIntProperty(null, null, 0)
    var Bundle.bndlCoinsAmount: Int by BundleIntProperty(null, null, 0)
    var Bundle.bndlPausedByPhotoUploader: Boolean by BooleanBundleDelegate(null, null, false)

    /**
     * LivenessRepository.Status.PENDING_RESULT is the third argument handed to this property's
     * delegate.
     */
    var Bundle.bndlVerificationLivenessResult: LivenessRepository.Status by LivenessStatusProperty(null, null, LivenessRepository.Status.PENDING_RESULT)

    var Bundle.bndlBottomMenuItem: BottomMenuItem? by BottomMenuItemBundleDelegate(null, null)

    var Bundle.bndlEmail: String? by NullableStringDelegate(null, null)
    var Bundle.bndlErrorString: String? by NullableStringDelegate(null, null)

    /**
     * The contacts destination is a nested type of ContactsFragment.Route. Like the other domain
     * types, it has a dedicated delegate, with DEFAULT as the third argument.
     */
    var Bundle.bndlDestination: ContactsFragment.Route.Destination by ContactsDestinationProperty(null, null, ContactsFragment.Route.Destination.DEFAULT)


    //region Complaint

    var Bundle.bndlProfileId: Long? by BundleLongDelegate(null, null)
    /**
     * The complaint arguments are an optional complaint type plus two Long? ids. An id can
     * therefore be null, unlike the non-nullable bndlInitialTime.
     */
    var Bundle.bndlComplaintType: ComplaintType? by ComplaintTypeBundleDelegate(null, null)
    var Bundle.bndlComplaintEntityId: Long? by BundleLongDelegate(null, null)

    //endregion

    //region Contacts

    var Bundle.bndlContactFilter: ContactFilter? by ContactFilterProperty(null, null)

    /**
     * The contact view object and its contextual action each go through their own delegate class,
     * and both are nullable.
     */
    var Bundle.bndlContact: ContactVO? by ContactVoBundleDelegate(null, null)
    var Bundle.bndlContactContextualAction: ContactContextActionVo? by ContactContextActionBundleDelegate(null, null)
    var Bundle.bndlMessageText: String? by NullableStringDelegate(null, null)

    /**
     * Contact credentials travel as a nullable ArrayList through a delegate made only for
     * ContactCreds lists.
     */
    var Bundle.bndlContactCreds: ArrayList<ContactCreds>? by ContactCredsListProperty(null, null)

    //endregion

    var Bundle.bndlCanBlock: Boolean? by NullableBooleanDelegate(null, null)

    /**
     * This is the only Boolean property in the object whose third argument is true. All the others
     * pass false.
     */
    var Bundle.bndlShouldShowSplashAnimation: Boolean by BooleanBundleDelegate(null, null, true)
    var Bundle.bndlCascadeField: CascadeField? by CascadeFieldBundleDelegate(null, null)
    var Bundle.bndlEnabled: Boolean by BooleanBundleDelegate(null, null, false)

    var Bundle.bndlDatingFieldArt: DatingFieldArt? by DatingFieldArtBundleDelegate(null, null)

    var Bundle.bndlCompatibilityPercent: Int by BundleIntProperty(null, null, 0)

    var Bundle.bndlSelectedIntValue: Int? by NullableIntegerDelegate(null, null)

    var Bundle.bndlNumberUnit: NumberUnit? by NumberUnitBundleDelegate(null, null)

    /**
     * LocalDate comes from java.time and has its own delegate. The property is nullable and passes
     * no third argument.
     */
    var Bundle.bndlBirthday: LocalDate? by LocalDateBundleDelegate(null, null)

    /**
     * SearchTab, like the other nullable domain types, passes only the two leading nulls to its
     * delegate.
     */
    var Bundle.bndlSearchTab: SearchTab? by SearchTabBundleDelegate(null, null)
}
