/*
 * Holds one user record together with community role options, permission entries and contact
 * fields, beside a large set of optional profile fields; every property except id is nullable. The
 * class implements Android's Parcelable by hand. writeToParcel flattens the properties into a
 * Parcel in one fixed sequence, and the companion CREATOR rebuilds an instance by reading that
 * sequence back through named constructor arguments. Five nested enums hold the closed value sets
 * some fields use, and each parcels itself by constant name. The two methods share nothing but the
 * Parcel's read position, so matching write and read order is the whole contract between them.
 */
package com.vk.api.generated.groups.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.apps.dto.AppsAppMinDto
import com.vk.api.generated.audio.dto.AudioAudioDto
import com.vk.api.generated.audio.dto.AudioMusicAwardsDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseCityDto
import com.vk.api.generated.base.dto.BaseCountryDto
import com.vk.api.generated.base.dto.BaseCropPhotoDto
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.base.dto.BaseOwnerButtonDto
import com.vk.api.generated.base.dto.BaseOwnerCoverDto
import com.vk.api.generated.base.dto.BaseSexDto
import com.vk.api.generated.calls.dto.CallsCustomNameForCallDto
import com.vk.api.generated.friends.dto.FriendsFriendStatusStatusDto
import com.vk.api.generated.friends.dto.FriendsRequestsMutualDto
import com.vk.api.generated.messages.dto.MessagesContactDto
import com.vk.api.generated.owner.dto.OwnerStateDto
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.api.generated.status.dto.StatusImageStatusDto
import com.vk.api.generated.users.dto.UsersCanNotCallReasonDto
import com.vk.api.generated.users.dto.UsersCareerDto
import com.vk.api.generated.users.dto.UsersEmojiStatusDto
import com.vk.api.generated.users.dto.UsersExportsDto
import com.vk.api.generated.users.dto.UsersGiftsTooltipDto
import com.vk.api.generated.users.dto.UsersLastSeenDto
import com.vk.api.generated.users.dto.UsersMilitaryDto
import com.vk.api.generated.users.dto.UsersOccupationDto
import com.vk.api.generated.users.dto.UsersOnlineInfoDto
import com.vk.api.generated.users.dto.UsersPersonalDto
import com.vk.api.generated.users.dto.UsersProfileButtonDto
import com.vk.api.generated.users.dto.UsersPromotionAllowanceDto
import com.vk.api.generated.users.dto.UsersRelativeDto
import com.vk.api.generated.users.dto.UsersRightsLocationDto
import com.vk.api.generated.users.dto.UsersSchoolDto
import com.vk.api.generated.users.dto.UsersUniversityDto
import com.vk.api.generated.users.dto.UsersUserCountersDto
import com.vk.api.generated.users.dto.UsersUserMinDto
import com.vk.api.generated.users.dto.UsersUserProfileTypeDto
import com.vk.api.generated.users.dto.UsersUserRelationDto
import com.vk.api.generated.users.dto.UsersUserTypeDto
import com.vk.api.generated.video.dto.VideoLiveInfoDto
import com.vk.dto.common.id.UserId
import unnamed.JsonFieldName

/**
 * User data together with the user's role and permissions in a community.
 */
public data class GroupsUserXtrRoleDto(
    @JsonFieldName("id")
    public val id: UserId,
    @JsonFieldName("permissions")
    public val permissions: List<GroupsMemberRolePermissionDto>? = null,
    @JsonFieldName("role")
    public val role: GroupsRoleOptionsDto? = null,
    @JsonFieldName("is_contact")
    public val isContact: Boolean? = null,
    @JsonFieldName("is_call_operator")
    public val isCallOperator: Boolean? = null,
    @JsonFieldName("contact_phone")
    public val contactPhone: String? = null,
    @JsonFieldName("contact_email")
    public val contactEmail: String? = null,
    @JsonFieldName("contact_position")
    public val contactPosition: String? = null,
    @JsonFieldName("in_group")
    public val inGroup: Boolean? = null,
    @JsonFieldName("first_name_nom")
    public val firstNameNom: String? = null,
    @JsonFieldName("first_name_gen")
    public val firstNameGen: String? = null,
    @JsonFieldName("first_name_dat")
    public val firstNameDat: String? = null,
    @JsonFieldName("first_name_acc")
    public val firstNameAcc: String? = null,
    @JsonFieldName("first_name_ins")
    public val firstNameIns: String? = null,
    @JsonFieldName("first_name_abl")
    public val firstNameAbl: String? = null,
    @JsonFieldName("last_name_nom")
    public val lastNameNom: String? = null,
    @JsonFieldName("last_name_gen")
    public val lastNameGen: String? = null,
    @JsonFieldName("last_name_dat")
    public val lastNameDat: String? = null,
    @JsonFieldName("last_name_acc")
    public val lastNameAcc: String? = null,
    @JsonFieldName("last_name_ins")
    public val lastNameIns: String? = null,
    @JsonFieldName("last_name_abl")
    public val lastNameAbl: String? = null,
    @JsonFieldName("nickname")
    public val nickname: String? = null,
    @JsonFieldName("maiden_name")
    public val maidenName: String? = null,
    @JsonFieldName("contact_name")
    public val contactName: String? = null,
    @JsonFieldName("domain")
    public val domain: String? = null,
    @JsonFieldName("bdate")
    public val bdate: String? = null,
    @JsonFieldName("bdate_visibility")
    public val bdateVisibility: BdateVisibilityDto? = null,
    @JsonFieldName("city")
    public val city: BaseCityDto? = null,
    @JsonFieldName("country")
    public val country: BaseCountryDto? = null,
    @JsonFieldName("timezone")
    public val timezone: Float? = null,
    @JsonFieldName("owner_state")
    public val ownerState: OwnerStateDto? = null,
    @JsonFieldName("photo_200")
    public val photo200: String? = null,
    @JsonFieldName("photo_max")
    public val photoMax: String? = null,
    @JsonFieldName("photo_200_orig")
    public val photo200Orig: String? = null,
    @JsonFieldName("photo_400_orig")
    public val photo400Orig: String? = null,
    @JsonFieldName("photo_max_orig")
    public val photoMaxOrig: String? = null,
    @JsonFieldName("photo_id")
    public val photoId: String? = null,
    @JsonFieldName("has_photo")
    public val hasPhoto: BaseBoolIntDto? = null,
    @JsonFieldName("cover")
    public val cover: BaseOwnerCoverDto? = null,
    @JsonFieldName("photo_avg_color")
    public val photoAvgColor: String? = null,
    @JsonFieldName("has_mobile")
    public val hasMobile: BaseBoolIntDto? = null,
    @JsonFieldName("is_friend")
    public val isFriend: BaseBoolIntDto? = null,
    @JsonFieldName("is_best_friend")
    public val isBestFriend: Boolean? = null,
    @JsonFieldName("wall_comments")
    public val wallComments: BaseBoolIntDto? = null,
    @JsonFieldName("can_post")
    public val canPost: BaseBoolIntDto? = null,
    @JsonFieldName("can_see_all_posts")
    public val canSeeAllPosts: BaseBoolIntDto? = null,
    @JsonFieldName("can_see_audio")
    public val canSeeAudio: BaseBoolIntDto? = null,
    @JsonFieldName("type")
    public val type: UsersUserTypeDto? = null,
    @JsonFieldName("email")
    public val email: String? = null,
    @JsonFieldName("skype")
    public val skype: String? = null,
    @JsonFieldName("facebook")
    public val facebook: String? = null,
    @JsonFieldName("facebook_name")
    public val facebookName: String? = null,
    @JsonFieldName("twitter")
    public val twitter: String? = null,
    @JsonFieldName("is_adult")
    public val isAdult: BaseBoolIntDto? = null,
    @JsonFieldName("is_subscribed")
    public val isSubscribed: BaseBoolIntDto? = null,
    @JsonFieldName("is_subscribed_stories")
    public val isSubscribedStories: Boolean? = null,
    @JsonFieldName("can_subscribe_stories")
    public val canSubscribeStories: Boolean? = null,
    @JsonFieldName("can_ask_question")
    public val canAskQuestion: Boolean? = null,
    @JsonFieldName("can_ask_anonymous")
    public val canAskAnonymous: Boolean? = null,
    @JsonFieldName("subscription_country")
    public val subscriptionCountry: String? = null,
    @JsonFieldName("livejournal")
    public val livejournal: String? = null,
    @JsonFieldName("instagram")
    public val instagram: String? = null,
    @JsonFieldName("test")
    public val test: BaseBoolIntDto? = null,
    @JsonFieldName("video_live")
    public val videoLive: VideoLiveInfoDto? = null,
    @JsonFieldName("is_video_live_notifications_blocked")
    public val isVideoLiveNotificationsBlocked: BaseBoolIntDto? = null,
    @JsonFieldName("is_service")
    public val isService: Boolean? = null,
    @JsonFieldName("service_description")
    public val serviceDescription: String? = null,
    @JsonFieldName("photo_rec")
    public val photoRec: String? = null,
    @JsonFieldName("photo_medium")
    public val photoMedium: String? = null,
    @JsonFieldName("photo_medium_rec")
    public val photoMediumRec: String? = null,
    @JsonFieldName("photo")
    public val photo: String? = null,
    @JsonFieldName("photo_big")
    public val photoBig: String? = null,
    @JsonFieldName("photo_400")
    public val photo400: String? = null,
    @JsonFieldName("photo_max_size")
    public val photoMaxSize: PhotosPhotoDto? = null,
    @JsonFieldName("profile_buttons")
    public val profileButtons: List<List<UsersProfileButtonDto>>? = null,
    @JsonFieldName("profile_buttons_tablet")
    public val profileButtonsTablet: List<List<UsersProfileButtonDto>>? = null,
    @JsonFieldName("third_party_buttons")
    public val thirdPartyButtons: List<UsersProfileButtonDto>? = null,
    @JsonFieldName("language")
    public val language: String? = null,
    @JsonFieldName("stories_archive_count")
    public val storiesArchiveCount: Int? = null,
    @JsonFieldName("has_unseen_stories")
    public val hasUnseenStories: Boolean? = null,
    @JsonFieldName("wall_default")
    public val wallDefault: WallDefaultDto? = null,
    @JsonFieldName("music_awards")
    public val musicAwards: AudioMusicAwardsDto? = null,
    @JsonFieldName("can_call")
    public val canCall: Boolean? = null,
    @JsonFieldName("can_call_from_group")
    public val canCallFromGroup: Boolean? = null,
    @JsonFieldName("can_invite_as_voicerooms_speaker")
    public val canInviteAsVoiceroomsSpeaker: Boolean? = null,
    @JsonFieldName("can_see_wishes")
    public val canSeeWishes: Boolean? = null,
    @JsonFieldName("can_see_gifts")
    public val canSeeGifts: BaseBoolIntDto? = null,
    @JsonFieldName("buttons")
    public val buttons: List<BaseOwnerButtonDto>? = null,
    @JsonFieldName("interests")
    public val interests: String? = null,
    @JsonFieldName("books")
    public val books: String? = null,
    @JsonFieldName("tv")
    public val tv: String? = null,
    @JsonFieldName("quotes")
    public val quotes: String? = null,
    @JsonFieldName("about")
    public val about: String? = null,
    @JsonFieldName("games")
    public val games: String? = null,
    @JsonFieldName("movies")
    public val movies: String? = null,
    @JsonFieldName("activities")
    public val activities: String? = null,
    @JsonFieldName("music")
    public val music: String? = null,
    @JsonFieldName("can_write_private_message")
    public val canWritePrivateMessage: BaseBoolIntDto? = null,
    @JsonFieldName("can_send_friend_request")
    public val canSendFriendRequest: BaseBoolIntDto? = null,
    @JsonFieldName("can_be_invited_group")
    public val canBeInvitedGroup: Boolean? = null,
    @JsonFieldName("mobile_phone")
    public val mobilePhone: String? = null,
    @JsonFieldName("home_phone")
    public val homePhone: String? = null,
    @JsonFieldName("site")
    public val site: String? = null,
    @JsonFieldName("status_audio")
    public val statusAudio: AudioAudioDto? = null,
    @JsonFieldName("status")
    public val status: String? = null,
    @JsonFieldName("activity")
    public val activity: String? = null,
    @JsonFieldName("status_app")
    public val statusApp: AppsAppMinDto? = null,
    @JsonFieldName("last_seen")
    public val lastSeen: UsersLastSeenDto? = null,
    @JsonFieldName("exports")
    public val exports: UsersExportsDto? = null,
    @JsonFieldName("crop_photo")
    public val cropPhoto: BaseCropPhotoDto? = null,
    @JsonFieldName("followers_count")
    public val followersCount: Int? = null,
    @JsonFieldName("video_live_level")
    public val videoLiveLevel: Int? = null,
    @JsonFieldName("video_live_count")
    public val videoLiveCount: Int? = null,
    @JsonFieldName("clips_count")
    public val clipsCount: Int? = null,
    @JsonFieldName("blacklisted")
    public val blacklisted: BaseBoolIntDto? = null,
    @JsonFieldName("blacklisted_by_me")
    public val blacklistedByMe: BaseBoolIntDto? = null,
    @JsonFieldName("is_favorite")
    public val isFavorite: BaseBoolIntDto? = null,
    @JsonFieldName("is_hidden_from_feed")
    public val isHiddenFromFeed: BaseBoolIntDto? = null,
    @JsonFieldName("common_count")
    public val commonCount: Int? = null,
    @JsonFieldName("occupation")
    public val occupation: UsersOccupationDto? = null,
    @JsonFieldName("career")
    public val career: List<UsersCareerDto>? = null,
    @JsonFieldName("military")
    public val military: List<UsersMilitaryDto>? = null,
    @JsonFieldName("university")
    public val university: Int? = null,
    @JsonFieldName("university_name")
    public val universityName: String? = null,
    @JsonFieldName("university_group_id")
    public val universityGroupId: Int? = null,
    @JsonFieldName("faculty")
    public val faculty: Int? = null,
    @JsonFieldName("faculty_name")
    public val facultyName: String? = null,
    @JsonFieldName("graduation")
    public val graduation: Int? = null,
    @JsonFieldName("education_form")
    public val educationForm: String? = null,
    @JsonFieldName("education_status")
    public val educationStatus: String? = null,
    @JsonFieldName("home_town")
    public val homeTown: String? = null,
    @JsonFieldName("relation")
    public val relation: UsersUserRelationDto? = null,
    @JsonFieldName("relation_partner")
    public val relationPartner: UsersUserMinDto? = null,
    @JsonFieldName("personal")
    public val personal: UsersPersonalDto? = null,
    @JsonFieldName("universities")
    public val universities: List<UsersUniversityDto>? = null,
    @JsonFieldName("schools")
    public val schools: List<UsersSchoolDto>? = null,
    @JsonFieldName("relatives")
    public val relatives: List<UsersRelativeDto>? = null,
    @JsonFieldName("is_subscribed_podcasts")
    public val isSubscribedPodcasts: Boolean? = null,
    @JsonFieldName("can_subscribe_podcasts")
    public val canSubscribePodcasts: Boolean? = null,
    @JsonFieldName("can_subscribe_posts")
    public val canSubscribePosts: Boolean? = null,
    @JsonFieldName("is_student")
    public val isStudent: Boolean? = null,
    @JsonFieldName("has_rights")
    public val hasRights: Boolean? = null,
    @JsonFieldName("sys_username")
    public val sysUsername: String? = null,
    @JsonFieldName("employee_mark")
    public val employeeMark: EmployeeMarkDto? = null,
    @JsonFieldName("rights_location")
    public val rightsLocation: UsersRightsLocationDto? = null,
    @JsonFieldName("can_invite_to_chats")
    public val canInviteToChats: Boolean? = null,
    @JsonFieldName("emoji_status")
    public val emojiStatus: UsersEmojiStatusDto? = null,
    @JsonFieldName("image_status")
    public val imageStatus: StatusImageStatusDto? = null,
    @JsonFieldName("counters")
    public val counters: UsersUserCountersDto? = null,
    @JsonFieldName("access_key")
    public val accessKey: String? = null,
    @JsonFieldName("can_upload_doc")
    public val canUploadDoc: BaseBoolIntDto? = null,
    @JsonFieldName("can_ban")
    public val canBan: Boolean? = null,
    @JsonFieldName("edu_details")
    public val eduDetails: List<String>? = null,
    @JsonFieldName("hash")
    public val hash: String? = null,
    @JsonFieldName("has_email")
    public val hasEmail: Boolean? = null,
    @JsonFieldName("is_dead")
    public val isDead: Boolean? = null,
    @JsonFieldName("gifts_tooltip")
    public val giftsTooltip: UsersGiftsTooltipDto? = null,
    @JsonFieldName("no_index")
    public val noIndex: NoIndexDto? = null,
    @JsonFieldName("contact_id")
    public val contactId: Int? = null,
    @JsonFieldName("contact")
    public val contact: MessagesContactDto? = null,
    @JsonFieldName("is_message_request")
    public val isMessageRequest: Boolean? = null,
    @JsonFieldName("descriptions")
    public val descriptions: List<String>? = null,
    @JsonFieldName("lists")
    public val lists: List<Int>? = null,
    @JsonFieldName("friendship_weeks")
    public val friendshipWeeks: Int? = null,
    @JsonFieldName("track_code")
    public val trackCode: String? = null,
    @JsonFieldName("is_clips_notifications_ignored")
    public val isClipsNotificationsIgnored: Boolean? = null,
    @JsonFieldName("is_personal_ads_easy_promote_enabled")
    public val isPersonalAdsEasyPromoteEnabled: Boolean? = null,
    @JsonFieldName("profile_type")
    public val profileType: UsersUserProfileTypeDto? = null,
    @JsonFieldName("can_not_call_reason")
    public val canNotCallReason: UsersCanNotCallReasonDto? = null,
    @JsonFieldName("can_call_as_community")
    public val canCallAsCommunity: Boolean? = null,
    @JsonFieldName("is_nft")
    public val isNft: Boolean? = null,
    @JsonFieldName("animated_avatar")
    public val animatedAvatar: BaseImageDto? = null,
    @JsonFieldName("custom_names_for_calls")
    public val customNamesForCalls: List<CallsCustomNameForCallDto>? = null,
    @JsonFieldName("is_esia_verified")
    public val isEsiaVerified: Boolean? = null,
    @JsonFieldName("is_esia_linked")
    public val isEsiaLinked: Boolean? = null,
    @JsonFieldName("is_tinkoff_verified")
    public val isTinkoffVerified: Boolean? = null,
    @JsonFieldName("is_tinkoff_linked")
    public val isTinkoffLinked: Boolean? = null,
    @JsonFieldName("is_sber_verified")
    public val isSberVerified: Boolean? = null,
    @JsonFieldName("is_verified")
    public val isVerified: Boolean? = null,
    @JsonFieldName("is_followers_mode_on")
    public val isFollowersModeOn: Boolean? = null,
    @JsonFieldName("social_button_type")
    public val socialButtonType: SocialButtonTypeDto? = null,
    @JsonFieldName("description")
    public val description: String? = null,
    @JsonFieldName("is_teacher")
    public val isTeacher: Boolean? = null,
    @JsonFieldName("oauth_linked")
    public val oauthLinked: List<String>? = null,
    @JsonFieldName("oauth_verification")
    public val oauthVerification: List<String>? = null,
    @JsonFieldName("is_sber_linked")
    public val isSberLinked: Boolean? = null,
    @JsonFieldName("age_mark")
    public val ageMark: Int? = null,
    @JsonFieldName("joined")
    public val joined: Int? = null,
    @JsonFieldName("is_service_account")
    public val isServiceAccount: Boolean? = null,
    @JsonFieldName("promotion_allowance")
    public val promotionAllowance: UsersPromotionAllowanceDto? = null,
    @JsonFieldName("sex")
    public val sex: BaseSexDto? = null,
    @JsonFieldName("screen_name")
    public val screenName: String? = null,
    @JsonFieldName("photo_50")
    public val photo50: String? = null,
    @JsonFieldName("photo_100")
    public val photo100: String? = null,
    @JsonFieldName("photo_base")
    public val photoBase: String? = null,
    @JsonFieldName("online_info")
    public val onlineInfo: UsersOnlineInfoDto? = null,
    @JsonFieldName("online")
    public val online: BaseBoolIntDto? = null,
    @JsonFieldName("online_mobile")
    public val onlineMobile: BaseBoolIntDto? = null,
    @JsonFieldName("online_app")
    public val onlineApp: Int? = null,
    @JsonFieldName("verified")
    public val verified: BaseBoolIntDto? = null,
    @JsonFieldName("trending")
    public val trending: BaseBoolIntDto? = null,
    @JsonFieldName("friend_status")
    public val friendStatus: FriendsFriendStatusStatusDto? = null,
    @JsonFieldName("mutual")
    public val mutual: FriendsRequestsMutualDto? = null,
    @JsonFieldName("deactivated")
    public val deactivated: String? = null,
    @JsonFieldName("first_name")
    public val firstName: String? = null,
    @JsonFieldName("hidden")
    public val hidden: Int? = null,
    @JsonFieldName("last_name")
    public val lastName: String? = null,
    @JsonFieldName("can_access_closed")
    public val canAccessClosed: Boolean? = null,
    @JsonFieldName("is_closed")
    public val isClosed: Boolean? = null,
    @JsonFieldName("is_cached")
    public val isCached: Boolean? = null
) : Parcelable {
    // Returns 0 because nothing here is written as a file descriptor. The Parcel receives only
    // ints, floats, strings, string lists and nested parcelables.
    public override fun describeContents(): Int = 0

    // The Parcel stores no field names, so CREATOR.createFromParcel must read the properties back
    // by position in exactly this order. Adding, removing or reordering one write without changing
    // the creator the same way misaligns every later read. Four encodings appear. writeString is
    // used for String?. writeParcelable is used for nullable parcelable DTOs. writeStringList is
    // used for List<String>?. Boolean?, Int?, Float?, the other lists and the nested enums get an
    // explicit presence int followed by the value. flags is passed unchanged to every nested
    // write.
    public override fun writeToParcel(out: Parcel, flags: Int) {
        // id is non-null, so a value is always written here. The creator reads it with
        // readParcelable and asserts it with !!, so a parcel that holds a null in this first slot
        // stops reading with a NullPointerException. writeParcelable also records the value's
        // class name, which the reader resolves through this class's class loader.
        out.writeParcelable(id, flags)
        // Lists take three parts: a presence int (0 for null, 1 otherwise), then the size, then
        // the elements. A null list writes only 0. An empty list writes 1 and 0 and is read back
        // as an empty list, not null. For two permissions the slots are 1, 2, element, element.
        if (permissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(permissions.size)
            // Elements go through their own writeToParcel rather than writeParcelable, so no class
            // name or null marker comes before each one. The reader must therefore call
            // GroupsMemberRolePermissionDto.CREATOR directly instead of readParcelable.
            permissions.forEach { it.writeToParcel(out, flags) }
        }
        // role uses an explicit marker instead of writeParcelable. A null role writes 0 alone.
        // Otherwise 1 is written, followed by the object's own writeToParcel output, which the
        // creator passes to GroupsRoleOptionsDto.CREATOR.createFromParcel.
        if (role == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            role.writeToParcel(out, flags)
        }
        // A Boolean? takes two ints when present and one when absent. null writes 0, false writes
        // 1 then 0, and true writes 1 then 1. The creator reads the first int and returns null on
        // 0. Otherwise it reads a second int, and any non-zero value there means true.
        if (isContact == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isContact) 1 else 0)
        }
        if (isCallOperator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isCallOperator) 1 else 0)
        }
        // Strings need no marker. writeString records a null itself, and readString returns it as
        // null, so each String? property fills exactly one slot in the sequence.
        out.writeString(contactPhone)
        out.writeString(contactEmail)
        out.writeString(contactPosition)
        if (inGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(inGroup) 1 else 0)
        }
        // These twelve name strings sit next to one another and share a type. Swapping two of
        // these writes, or two of the matching reads in the creator, raises no error; the values
        // simply land in the wrong properties. Keep their order identical on both sides.
        out.writeString(firstNameNom)
        out.writeString(firstNameGen)
        out.writeString(firstNameDat)
        out.writeString(firstNameAcc)
        out.writeString(firstNameIns)
        out.writeString(firstNameAbl)
        out.writeString(lastNameNom)
        out.writeString(lastNameGen)
        out.writeString(lastNameDat)
        out.writeString(lastNameAcc)
        out.writeString(lastNameIns)
        out.writeString(lastNameAbl)
        out.writeString(nickname)
        out.writeString(maidenName)
        out.writeString(contactName)
        out.writeString(domain)
        out.writeString(bdate)
        // A nested enum written with writeToParcel goes out as a 1 marker followed by the
        // constant's name, and a null enum writes just 0. DAY_AND_MONTH_ONLY becomes 1 and the
        // string "DAY_AND_MONTH_ONLY", not the number 2 carried in JSON.
        if (bdateVisibility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bdateVisibility.writeToParcel(out, flags)
        }
        // Nullable parcelable DTOs use writeParcelable, which handles null and the class name
        // itself, so no presence int is added. The creator's readParcelable returns null for an
        // absent value.
        out.writeParcelable(city, flags)
        out.writeParcelable(country, flags)
        // Float? uses the presence pattern with writeFloat for the value. null writes 0, and a
        // timezone of 3.0 writes 1 then 3.0f, which readFloat returns in the creator.
        if (timezone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(timezone)
        }
        // From here single parcelables and plain strings alternate. Each takes one writeParcelable
        // or writeString entry, and the creator mirrors them with readParcelable and readString at
        // the same positions.
        out.writeParcelable(ownerState, flags)
        out.writeString(photo200)
        out.writeString(photoMax)
        out.writeString(photo200Orig)
        out.writeString(photo400Orig)
        out.writeString(photoMaxOrig)
        out.writeString(photoId)
        out.writeParcelable(hasPhoto, flags)
        out.writeParcelable(cover, flags)
        out.writeString(photoAvgColor)
        out.writeParcelable(hasMobile, flags)
        out.writeParcelable(isFriend, flags)
        // isBestFriend is a Boolean? between parcelable writes, so it adds one or two int slots
        // depending on nullness. The creator must read it right after isFriend.
        if (isBestFriend == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isBestFriend) 1 else 0)
        }
        out.writeParcelable(wallComments, flags)
        out.writeParcelable(canPost, flags)
        out.writeParcelable(canSeeAllPosts, flags)
        out.writeParcelable(canSeeAudio, flags)
        // type is written with writeParcelable, so the creator reads it with readParcelable typed
        // as UsersUserTypeDto. Both sides must use the same encoding for it, because a
        // presence-int layout and a writeParcelable layout fill different slots.
        out.writeParcelable(type, flags)
        out.writeString(email)
        out.writeString(skype)
        out.writeString(facebook)
        out.writeString(facebookName)
        out.writeString(twitter)
        out.writeParcelable(isAdult, flags)
        out.writeParcelable(isSubscribed, flags)
        // The four Boolean? flags below are written one after another, each one or two ints wide.
        // Because the width depends on the value, a skipped or extra read misaligns everything
        // after it, not just this flag.
        if (isSubscribedStories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isSubscribedStories) 1 else 0)
        }
        if (canSubscribeStories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canSubscribeStories) 1 else 0)
        }
        if (canAskQuestion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canAskQuestion) 1 else 0)
        }
        if (canAskAnonymous == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canAskAnonymous) 1 else 0)
        }
        out.writeString(subscriptionCountry)
        out.writeString(livejournal)
        out.writeString(instagram)
        out.writeParcelable(test, flags)
        out.writeParcelable(videoLive, flags)
        out.writeParcelable(isVideoLiveNotificationsBlocked, flags)
        // isService takes a presence int and a 1 or 0 value. The serviceDescription string that
        // follows is written independently, so either may be null without the other.
        if (isService == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isService) 1 else 0)
        }
        out.writeString(serviceDescription)
        out.writeString(photoRec)
        out.writeString(photoMedium)
        out.writeString(photoMediumRec)
        out.writeString(photo)
        out.writeString(photoBig)
        out.writeString(photo400)
        // photoMaxSize is one nullable parcelable. The two button lists after it are the only
        // lists of lists in this sequence.
        out.writeParcelable(photoMaxSize, flags)
        // A list of lists writes the outer presence int and the outer size. Then, for each row, it
        // writes the row's size followed by that row's buttons. For [[a, b], [c]] the slots are 1,
        // 2, 2, a, b, 1, c. An empty row writes only its size 0, so row boundaries survive.
        if (profileButtons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileButtons.size)
            profileButtons.forEach {
                out.writeInt(it.size)
                // Each button goes through writeParcelable, which puts its class name first. The
                // creator reads it back with readParcelable and asserts it with !!, since the
                // inner list type has no null elements.
                it.forEach { button -> out.writeParcelable(button, flags) }
            }
        }
        // Same layout as profileButtons. The two lists are written independently, and the reader
        // fills them in this same order.
        if (profileButtonsTablet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileButtonsTablet.size)
            profileButtonsTablet.forEach {
                out.writeInt(it.size)
                it.forEach { button -> out.writeParcelable(button, flags) }
            }
        }
        // A flat list: presence int, size, then one writeParcelable per button. An empty list
        // writes 1 and 0, and null writes 0.
        if (thirdPartyButtons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(thirdPartyButtons.size)
            thirdPartyButtons.forEach { out.writeParcelable(it, flags) }
        }
        out.writeString(language)
        // Int? uses the presence marker so that 0 and null stay different. storiesArchiveCount = 0
        // writes 1 then 0, while null writes only 0. Without the marker the reader could not tell
        // the two apart.
        if (storiesArchiveCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storiesArchiveCount)
        }
        if (hasUnseenStories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(hasUnseenStories) 1 else 0)
        }
        // wallDefault is a nested enum, written as a marker followed by the constant name. The
        // creator passes the name to WallDefaultDto.CREATOR, which maps it back with valueOf.
        if (wallDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wallDefault.writeToParcel(out, flags)
        }
        out.writeParcelable(musicAwards, flags)
        // The four call and invitation flags below are consecutive Boolean? values with one or two
        // int slots each, read back in the same order by the creator.
        if (canCall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canCall) 1 else 0)
        }
        if (canCallFromGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canCallFromGroup) 1 else 0)
        }
        if (canInviteAsVoiceroomsSpeaker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canInviteAsVoiceroomsSpeaker) 1 else 0)
        }
        if (canSeeWishes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canSeeWishes) 1 else 0)
        }
        out.writeParcelable(canSeeGifts, flags)
        // buttons uses the flat list layout, with each BaseOwnerButtonDto written by
        // writeParcelable. The reader builds a mutable list of the read size.
        if (buttons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(buttons.size)
            buttons.forEach { out.writeParcelable(it, flags) }
        }
        // Nine plain strings in a row. As with the name block, a reorder here would not fail at
        // runtime but would silently exchange values.
        out.writeString(interests)
        out.writeString(books)
        out.writeString(tv)
        out.writeString(quotes)
        out.writeString(about)
        out.writeString(games)
        out.writeString(movies)
        out.writeString(activities)
        out.writeString(music)
        out.writeParcelable(canWritePrivateMessage, flags)
        out.writeParcelable(canSendFriendRequest, flags)
        // canBeInvitedGroup is a Boolean? placed between two BaseBoolIntDto parcelables and three
        // strings. Its one or two int slots must be read exactly at this point.
        if (canBeInvitedGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canBeInvitedGroup) 1 else 0)
        }
        out.writeString(mobilePhone)
        out.writeString(homePhone)
        out.writeString(site)
        out.writeParcelable(statusAudio, flags)
        out.writeString(status)
        out.writeString(activity)
        out.writeParcelable(statusApp, flags)
        out.writeParcelable(lastSeen, flags)
        out.writeParcelable(exports, flags)
        out.writeParcelable(cropPhoto, flags)
        // The four counts below each use the Int? presence pattern. A followersCount of 1500
        // writes 1 then 1500, and a null videoLiveLevel writes just 0.
        if (followersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followersCount)
        }
        if (videoLiveLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoLiveLevel)
        }
        if (videoLiveCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoLiveCount)
        }
        if (clipsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(clipsCount)
        }
        out.writeParcelable(blacklisted, flags)
        out.writeParcelable(blacklistedByMe, flags)
        out.writeParcelable(isFavorite, flags)
        out.writeParcelable(isHiddenFromFeed, flags)
        // commonCount is another Int? with a marker, so 0 common items and an unknown count stay
        // different after a round trip.
        if (commonCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commonCount)
        }
        out.writeParcelable(occupation, flags)
        // career and military use the flat list layout. The creator asserts each element with !!,
        // so a null element slot stops reading with a NullPointerException.
        if (career == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(career.size)
            career.forEach { out.writeParcelable(it, flags) }
        }
        if (military == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(military.size)
            military.forEach { out.writeParcelable(it, flags) }
        }
        // university, universityGroupId, faculty and graduation are Int? values with markers,
        // interleaved with string writes for universityName and facultyName. This exact
        // alternation of int and string slots has to appear in the creator too.
        if (university == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(university)
        }
        out.writeString(universityName)
        if (universityGroupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(universityGroupId)
        }
        if (faculty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(faculty)
        }
        out.writeString(facultyName)
        if (graduation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(graduation)
        }
        out.writeString(educationForm)
        out.writeString(educationStatus)
        out.writeString(homeTown)
        out.writeParcelable(relation, flags)
        out.writeParcelable(relationPartner, flags)
        out.writeParcelable(personal, flags)
        // universities, schools and relatives each write presence, size and elements in that
        // order. An absent list costs one int, and an empty one costs two.
        if (universities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(universities.size)
            universities.forEach { out.writeParcelable(it, flags) }
        }
        if (schools == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schools.size)
            schools.forEach { out.writeParcelable(it, flags) }
        }
        if (relatives == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(relatives.size)
            relatives.forEach { out.writeParcelable(it, flags) }
        }
        // Five consecutive Boolean? flags. Each contributes 0 when null, or 1 followed by 1 or 0
        // when set.
        if (isSubscribedPodcasts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isSubscribedPodcasts) 1 else 0)
        }
        if (canSubscribePodcasts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canSubscribePodcasts) 1 else 0)
        }
        if (canSubscribePosts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canSubscribePosts) 1 else 0)
        }
        if (isStudent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isStudent) 1 else 0)
        }
        if (hasRights == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(hasRights) 1 else 0)
        }
        out.writeString(sysUsername)
        // employeeMark writes a 1 marker followed by the constant name from
        // EmployeeMarkDto.writeToParcel, or 0 alone when null.
        if (employeeMark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            employeeMark.writeToParcel(out, flags)
        }
        out.writeParcelable(rightsLocation, flags)
        if (canInviteToChats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canInviteToChats) 1 else 0)
        }
        out.writeParcelable(emojiStatus, flags)
        out.writeParcelable(imageStatus, flags)
        out.writeParcelable(counters, flags)
        out.writeString(accessKey)
        out.writeParcelable(canUploadDoc, flags)
        if (canBan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canBan) 1 else 0)
        }
        // String lists use writeStringList, which stores the count and the strings and marks a
        // null list with a negative count, so no separate presence int is written. The creator
        // reads the list with createStringArrayList, which returns null in that case.
        out.writeStringList(eduDetails)
        out.writeString(hash)
        if (hasEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(hasEmail) 1 else 0)
        }
        if (isDead == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isDead) 1 else 0)
        }
        out.writeParcelable(giftsTooltip, flags)
        // noIndex writes a marker followed by the constant name. ALL becomes 1 followed by the
        // string "ALL". NoIndexDto.CREATOR reverses this.
        if (noIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            noIndex.writeToParcel(out, flags)
        }
        // contactId is an Int? with a presence marker. The contact parcelable that follows is
        // encoded separately by writeParcelable.
        if (contactId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contactId)
        }
        out.writeParcelable(contact, flags)
        if (isMessageRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isMessageRequest) 1 else 0)
        }
        // descriptions is a second string list in the same writeStringList form as eduDetails,
        // with no added marker.
        out.writeStringList(descriptions)
        // lists holds plain ints, each written with writeInt after the presence int and the size.
        // [3, 7] writes 1, 2, 3, 7. An empty list writes 1, 0, and null writes 0.
        if (lists == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lists.size)
            lists.forEach { out.writeInt(it) }
        }
        if (friendshipWeeks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(friendshipWeeks)
        }
        out.writeString(trackCode)
        if (isClipsNotificationsIgnored == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isClipsNotificationsIgnored) 1 else 0)
        }
        if (isPersonalAdsEasyPromoteEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isPersonalAdsEasyPromoteEnabled) 1 else 0)
        }
        out.writeParcelable(profileType, flags)
        out.writeParcelable(canNotCallReason, flags)
        // canCallAsCommunity and isNft are two adjacent Boolean? values. They differ only by
        // position in the sequence.
        if (canCallAsCommunity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canCallAsCommunity) 1 else 0)
        }
        if (isNft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isNft) 1 else 0)
        }
        out.writeParcelable(animatedAvatar, flags)
        // customNamesForCalls uses the flat list layout, with each element written by
        // writeParcelable and read back with readParcelable and !!.
        if (customNamesForCalls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customNamesForCalls.size)
            customNamesForCalls.forEach { out.writeParcelable(it, flags) }
        }
        // From here seven Boolean? properties are written back to back with identical layouts.
        // Their relative order is the only thing that ties each value to its property when
        // reading.
        if (isEsiaVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isEsiaVerified) 1 else 0)
        }
        if (isEsiaLinked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isEsiaLinked) 1 else 0)
        }
        if (isTinkoffVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isTinkoffVerified) 1 else 0)
        }
        if (isTinkoffLinked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isTinkoffLinked) 1 else 0)
        }
        if (isSberVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isSberVerified) 1 else 0)
        }
        if (isVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isVerified) 1 else 0)
        }
        if (isFollowersModeOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isFollowersModeOn) 1 else 0)
        }
        // socialButtonType writes a marker followed by the constant name, such as 1 and "FOLLOW",
        // or just 0 when null.
        if (socialButtonType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialButtonType.writeToParcel(out, flags)
        }
        out.writeString(description)
        if (isTeacher == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isTeacher) 1 else 0)
        }
        // oauthLinked and oauthVerification are adjacent string lists. Each handles null inside
        // writeStringList, and their order must match the two createStringArrayList calls in the
        // creator.
        out.writeStringList(oauthLinked)
        out.writeStringList(oauthVerification)
        if (isSberLinked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isSberLinked) 1 else 0)
        }
        // ageMark and joined are Int? values with markers. A joined value of 0 writes 1 then 0 and
        // comes back as 0, not null.
        if (ageMark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ageMark)
        }
        if (joined == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(joined)
        }
        if (isServiceAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isServiceAccount) 1 else 0)
        }
        // A run of parcelables and strings follows. These are single-slot writes, except onlineApp
        // below, which adds a presence int.
        out.writeParcelable(promotionAllowance, flags)
        out.writeParcelable(sex, flags)
        out.writeString(screenName)
        out.writeString(photo50)
        out.writeString(photo100)
        out.writeString(photoBase)
        out.writeParcelable(onlineInfo, flags)
        out.writeParcelable(online, flags)
        out.writeParcelable(onlineMobile, flags)
        // onlineApp is written as an Int with a marker, unlike its neighbours online and
        // onlineMobile, which are BaseBoolIntDto parcelables.
        if (onlineApp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(onlineApp)
        }
        out.writeParcelable(verified, flags)
        out.writeParcelable(trending, flags)
        out.writeParcelable(friendStatus, flags)
        out.writeParcelable(mutual, flags)
        out.writeString(deactivated)
        out.writeString(firstName)
        // hidden is an Int? between the firstName and lastName strings, so the reader must take
        // its marker and value between those two readString calls.
        if (hidden == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hidden)
        }
        out.writeString(lastName)
        if (canAccessClosed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(canAccessClosed) 1 else 0)
        }
        if (isClosed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isClosed) 1 else 0)
        }
        // isCached is the last write, and the creator's last argument reads it. Properties
        // appended later must be written after it and read after it.
        if (isCached == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(isCached) 1 else 0)
        }
    }

    // Closed value set for bdateVisibility. The JsonFieldName on each constant holds its JSON
    // number, and the private value repeats that number as an Int. Parceling uses neither; it
    // writes the constant name.
    public enum class BdateVisibilityDto(
        private val `value`: Int
    ) : Parcelable {
        @JsonFieldName("0")
        IS_HIDDEN(0),
        @JsonFieldName("1")
        IS_VISIBLE(1),
        @JsonFieldName("2")
        DAY_AND_MONTH_ONLY(2);

        /**
         * Returns 0, since only a string is written.
         */
        public override fun describeContents(): Int = 0

        /**
         * Writes name, not value, so the parceled form depends on the Kotlin constant names.
         * Renaming IS_VISIBLE would change the written string, and parcels that hold the old name
         * would fail to read.
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        /**
         * Kept as a companion named CREATOR so Android's Parcel can find it.
         * GroupsUserXtrRoleDto's creator also calls it directly, after reading a non-zero marker.
         */
        public companion object CREATOR : Parcelable.Creator<BdateVisibilityDto> {
            /**
             * Maps the read name back with valueOf. A string that matches no constant makes
             * valueOf throw IllegalArgumentException, so the input must come from writeToParcel
             * above.
             */
            public override fun createFromParcel(parcel: Parcel): BdateVisibilityDto =
                    BdateVisibilityDto.valueOf(parcel.readString())

            /**
             * Returns an array of the requested size, filled with nulls, for Parcel code that
             * reads typed arrays.
             */
            public override fun newArray(size: Int): Array<BdateVisibilityDto?> = arrayOfNulls(size)
        }
    }

    // Closed value set for noIndex. value holds the same string as each constant's JsonFieldName,
    // while the parceled form is the constant name.
    public enum class NoIndexDto(
        private val `value`: String
    ) : Parcelable {
        @JsonFieldName("all")
        ALL("all"),
        @JsonFieldName("all_except_of_search_engines")
        ALL_EXCEPT_OF_SEARCH_ENGINES("all_except_of_search_engines"),
        @JsonFieldName("vk_users_only")
        VK_USERS_ONLY("vk_users_only");

        public override fun describeContents(): Int = 0

        /**
         * Writes the constant name as one string, which CREATOR below turns back into the
         * constant.
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<NoIndexDto> {
            /**
             * valueOf accepts only the three names declared above and throws
             * IllegalArgumentException for any other string.
             */
            public override fun createFromParcel(parcel: Parcel): NoIndexDto =
                    NoIndexDto.valueOf(parcel.readString())

            public override fun newArray(size: Int): Array<NoIndexDto?> = arrayOfNulls(size)
        }
    }

    // Closed value set for wallDefault with two constants. As in the other nested enums, the JSON
    // string and the parceled name are different strings.
    public enum class WallDefaultDto(
        private val `value`: String
    ) : Parcelable {
        @JsonFieldName("owner")
        OWNER("owner"),
        @JsonFieldName("all")
        ALL("all");

        public override fun describeContents(): Int = 0

        /**
         * Writes the constant name, so OWNER is parceled as "OWNER" rather than its JSON string.
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<WallDefaultDto> {
            /**
             * Reverses writeToParcel through valueOf. It is reached only after the outer creator
             * has read a non-zero presence marker.
             */
            public override fun createFromParcel(parcel: Parcel): WallDefaultDto =
                    WallDefaultDto.valueOf(parcel.readString())

            public override fun newArray(size: Int): Array<WallDefaultDto?> = arrayOfNulls(size)
        }
    }

    // Closed value set for employeeMark with three constants. Parcels carry the constant name, and
    // JSON uses the annotated string.
    public enum class EmployeeMarkDto(
        private val `value`: String
    ) : Parcelable {
        @JsonFieldName("vacation")
        VACATION("vacation"),
        @JsonFieldName("mrg_unit")
        MRG_UNIT("mrg_unit"),
        @JsonFieldName("normal")
        NORMAL("normal");

        public override fun describeContents(): Int = 0

        /**
         * Writes the constant name as a single string. The outer writeToParcel writes the presence
         * marker before it.
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<EmployeeMarkDto> {
            /**
             * Rebuilds the constant from its name with valueOf. A renamed or unknown constant
             * throws IllegalArgumentException instead of returning null.
             */
            public override fun createFromParcel(parcel: Parcel): EmployeeMarkDto =
                    EmployeeMarkDto.valueOf(parcel.readString())

            public override fun newArray(size: Int): Array<EmployeeMarkDto?> = arrayOfNulls(size)
        }
    }

    // Closed value set for socialButtonType with two constants. It parcels the same way as the
    // other nested enums.
    public enum class SocialButtonTypeDto(
        private val `value`: String
    ) : Parcelable {
        @JsonFieldName("follow")
        FOLLOW("follow"),
        @JsonFieldName("add")
        ADD("add");

        public override fun describeContents(): Int = 0

        /**
         * Writes the constant name, so FOLLOW is parceled as "FOLLOW".
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<SocialButtonTypeDto> {
            /**
             * valueOf maps "FOLLOW" and "ADD" back to their constants and throws for any other
             * string.
             */
            public override fun createFromParcel(parcel: Parcel): SocialButtonTypeDto =
                    SocialButtonTypeDto.valueOf(parcel.readString())

            /**
             * Returns a null-filled array of the requested size.
             */
            public override fun newArray(size: Int): Array<SocialButtonTypeDto?> = arrayOfNulls(size)
        }
    }

    // Creator for the outer class, kept as a companion named CREATOR so Android's Parcel can find
    // it when reading this type with readParcelable.
    public companion object CREATOR : Parcelable.Creator<GroupsUserXtrRoleDto> {
        /**
         * Rebuilds the object through named arguments. Kotlin evaluates them left to right as
         * written at the call site, not in constructor parameter order, so this argument list is
         * what must mirror writeToParcel. Each if(parcel.readInt() == 0) consumes the presence int
         * before any value is read.
         */
        public override fun createFromParcel(parcel: Parcel): GroupsUserXtrRoleDto =
                GroupsUserXtrRoleDto(
            id = parcel.readParcelable<UserId>(GroupsUserXtrRoleDto::class.java.classLoader)!!,
            permissions = if(parcel.readInt() == 0) null else mutableListOf<GroupsMemberRolePermissionDto>().apply {
                // Reads the size written after the presence marker and calls the element creator
                // that many times. A size of 0 yields an empty list. The list is built mutable and
                // handed over as a List.
                repeat(parcel.readInt()) {
                    // The elements were written by writeToParcel with no class name, so the
                    // element type's own CREATOR is called instead of readParcelable.
                    add(GroupsMemberRolePermissionDto.CREATOR.createFromParcel(parcel))
                }
            },
            role = if(parcel.readInt() == 0) null else GroupsRoleOptionsDto.CREATOR.createFromParcel(parcel),
            isContact = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isCallOperator = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            contactPhone = parcel.readString(),
            contactEmail = parcel.readString(),
            contactPosition = parcel.readString(),
            inGroup = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            firstNameNom = parcel.readString(),
            firstNameGen = parcel.readString(),
            firstNameDat = parcel.readString(),
            firstNameAcc = parcel.readString(),
            firstNameIns = parcel.readString(),
            firstNameAbl = parcel.readString(),
            lastNameNom = parcel.readString(),
            lastNameGen = parcel.readString(),
            lastNameDat = parcel.readString(),
            lastNameAcc = parcel.readString(),
            lastNameIns = parcel.readString(),
            lastNameAbl = parcel.readString(),
            nickname = parcel.readString(),
            maidenName = parcel.readString(),
            contactName = parcel.readString(),
            domain = parcel.readString(),
            bdate = parcel.readString(),
            bdateVisibility = if(parcel.readInt() == 0) null else GroupsUserXtrRoleDto.BdateVisibilityDto.CREATOR.createFromParcel(parcel),
            city = parcel.readParcelable<BaseCityDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            country = parcel.readParcelable<BaseCountryDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            timezone = if(parcel.readInt() == 0) null else parcel.readFloat(),
            ownerState = parcel.readParcelable<OwnerStateDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            photo200 = parcel.readString(),
            photoMax = parcel.readString(),
            photo200Orig = parcel.readString(),
            photo400Orig = parcel.readString(),
            photoMaxOrig = parcel.readString(),
            photoId = parcel.readString(),
            hasPhoto = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            cover = parcel.readParcelable<BaseOwnerCoverDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            photoAvgColor = parcel.readString(),
            hasMobile = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isFriend = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isBestFriend = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            wallComments = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canPost = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canSeeAllPosts = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canSeeAudio = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            type = parcel.readParcelable<UsersUserTypeDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            email = parcel.readString(),
            skype = parcel.readString(),
            facebook = parcel.readString(),
            facebookName = parcel.readString(),
            twitter = parcel.readString(),
            isAdult = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isSubscribed = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isSubscribedStories = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canSubscribeStories = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canAskQuestion = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canAskAnonymous = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            subscriptionCountry = parcel.readString(),
            livejournal = parcel.readString(),
            instagram = parcel.readString(),
            test = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            videoLive = parcel.readParcelable<VideoLiveInfoDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isVideoLiveNotificationsBlocked = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isService = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            serviceDescription = parcel.readString(),
            photoRec = parcel.readString(),
            photoMedium = parcel.readString(),
            photoMediumRec = parcel.readString(),
            photo = parcel.readString(),
            photoBig = parcel.readString(),
            photo400 = parcel.readString(),
            photoMaxSize = parcel.readParcelable<PhotosPhotoDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            profileButtons = if(parcel.readInt() == 0) null else mutableListOf<List<UsersProfileButtonDto>>().apply {
                // The outer repeat reads the row count, and each pass builds one row as its own
                // list.
                repeat(parcel.readInt()) {
                    add(mutableListOf<UsersProfileButtonDto>().apply {
                // The inner repeat reads the row's size first, then that many buttons, which
                // matches the per-row size written before each row's buttons.
                repeat(parcel.readInt()) {
                    // !! rejects a null button, since the inner list type has no null elements. A
                    // null slot stops the whole read with a NullPointerException.
                    add(parcel.readParcelable<UsersProfileButtonDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            })
                }
            },
            profileButtonsTablet = if(parcel.readInt() == 0) null else mutableListOf<List<UsersProfileButtonDto>>().apply {
                // Mirrors the profileButtons read. For the slots 1, 2, 2, a, b, 1, c it produces
                // [[a, b], [c]].
                repeat(parcel.readInt()) {
                    add(mutableListOf<UsersProfileButtonDto>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersProfileButtonDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            })
                }
            },
            thirdPartyButtons = if(parcel.readInt() == 0) null else mutableListOf<UsersProfileButtonDto>().apply {
                // A flat list read: size first, then one readParcelable per element, each asserted
                // non-null.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersProfileButtonDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            language = parcel.readString(),
            storiesArchiveCount = if(parcel.readInt() == 0) null else parcel.readInt(),
            hasUnseenStories = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            wallDefault = if(parcel.readInt() == 0) null else GroupsUserXtrRoleDto.WallDefaultDto.CREATOR.createFromParcel(parcel),
            musicAwards = parcel.readParcelable<AudioMusicAwardsDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canCall = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canCallFromGroup = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canInviteAsVoiceroomsSpeaker = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canSeeWishes = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canSeeGifts = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            buttons = if(parcel.readInt() == 0) null else mutableListOf<BaseOwnerButtonDto>().apply {
                // The loop reads the size, then that many BaseOwnerButtonDto values, each resolved
                // through this class's class loader.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<BaseOwnerButtonDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            interests = parcel.readString(),
            books = parcel.readString(),
            tv = parcel.readString(),
            quotes = parcel.readString(),
            about = parcel.readString(),
            games = parcel.readString(),
            movies = parcel.readString(),
            activities = parcel.readString(),
            music = parcel.readString(),
            canWritePrivateMessage = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canSendFriendRequest = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canBeInvitedGroup = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            mobilePhone = parcel.readString(),
            homePhone = parcel.readString(),
            site = parcel.readString(),
            statusAudio = parcel.readParcelable<AudioAudioDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            status = parcel.readString(),
            activity = parcel.readString(),
            statusApp = parcel.readParcelable<AppsAppMinDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            lastSeen = parcel.readParcelable<UsersLastSeenDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            exports = parcel.readParcelable<UsersExportsDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            cropPhoto = parcel.readParcelable<BaseCropPhotoDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            followersCount = if(parcel.readInt() == 0) null else parcel.readInt(),
            videoLiveLevel = if(parcel.readInt() == 0) null else parcel.readInt(),
            videoLiveCount = if(parcel.readInt() == 0) null else parcel.readInt(),
            clipsCount = if(parcel.readInt() == 0) null else parcel.readInt(),
            blacklisted = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            blacklistedByMe = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isFavorite = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isHiddenFromFeed = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            commonCount = if(parcel.readInt() == 0) null else parcel.readInt(),
            occupation = parcel.readParcelable<UsersOccupationDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            career = if(parcel.readInt() == 0) null else mutableListOf<UsersCareerDto>().apply {
                // career elements come back via readParcelable, which relies on the class name
                // that writeParcelable stored before each one.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersCareerDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            military = if(parcel.readInt() == 0) null else mutableListOf<UsersMilitaryDto>().apply {
                // Same flat list read as career, with UsersMilitaryDto elements.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersMilitaryDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            university = if(parcel.readInt() == 0) null else parcel.readInt(),
            universityName = parcel.readString(),
            universityGroupId = if(parcel.readInt() == 0) null else parcel.readInt(),
            faculty = if(parcel.readInt() == 0) null else parcel.readInt(),
            facultyName = parcel.readString(),
            graduation = if(parcel.readInt() == 0) null else parcel.readInt(),
            educationForm = parcel.readString(),
            educationStatus = parcel.readString(),
            homeTown = parcel.readString(),
            relation = parcel.readParcelable<UsersUserRelationDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            relationPartner = parcel.readParcelable<UsersUserMinDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            personal = parcel.readParcelable<UsersPersonalDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            universities = if(parcel.readInt() == 0) null else mutableListOf<UsersUniversityDto>().apply {
                // universities, schools and relatives are read in the order they were written,
                // each starting from its own size int.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersUniversityDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            schools = if(parcel.readInt() == 0) null else mutableListOf<UsersSchoolDto>().apply {
                // Reads schools with the same size-then-elements pattern used for universities.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersSchoolDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            relatives = if(parcel.readInt() == 0) null else mutableListOf<UsersRelativeDto>().apply {
                // Reads relatives the same way; each element is asserted non-null with !!.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<UsersRelativeDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            isSubscribedPodcasts = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canSubscribePodcasts = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            canSubscribePosts = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isStudent = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            hasRights = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            sysUsername = parcel.readString(),
            employeeMark = if(parcel.readInt() == 0) null else GroupsUserXtrRoleDto.EmployeeMarkDto.CREATOR.createFromParcel(parcel),
            rightsLocation = parcel.readParcelable<UsersRightsLocationDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canInviteToChats = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            emojiStatus = parcel.readParcelable<UsersEmojiStatusDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            imageStatus = parcel.readParcelable<StatusImageStatusDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            counters = parcel.readParcelable<UsersUserCountersDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            accessKey = parcel.readString(),
            canUploadDoc = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canBan = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            eduDetails = parcel.createStringArrayList(),
            hash = parcel.readString(),
            hasEmail = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isDead = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            giftsTooltip = parcel.readParcelable<UsersGiftsTooltipDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            noIndex = if(parcel.readInt() == 0) null else GroupsUserXtrRoleDto.NoIndexDto.CREATOR.createFromParcel(parcel),
            contactId = if(parcel.readInt() == 0) null else parcel.readInt(),
            contact = parcel.readParcelable<MessagesContactDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            isMessageRequest = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            descriptions = parcel.createStringArrayList(),
            lists = if(parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                // The ints come back with plain readInt calls, one per element. For the slots 1,
                // 2, 3, 7 this yields [3, 7].
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            friendshipWeeks = if(parcel.readInt() == 0) null else parcel.readInt(),
            trackCode = parcel.readString(),
            isClipsNotificationsIgnored = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isPersonalAdsEasyPromoteEnabled = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            profileType = parcel.readParcelable<UsersUserProfileTypeDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canNotCallReason = parcel.readParcelable<UsersCanNotCallReasonDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            canCallAsCommunity = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isNft = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            animatedAvatar = parcel.readParcelable<BaseImageDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            customNamesForCalls = if(parcel.readInt() == 0) null else mutableListOf<CallsCustomNameForCallDto>().apply {
                // Reads customNamesForCalls with the size-then-readParcelable pattern; a null
                // element stops reading with a NullPointerException.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<CallsCustomNameForCallDto>(GroupsUserXtrRoleDto::class.java.classLoader)!!)
                }
            },
            isEsiaVerified = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isEsiaLinked = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isTinkoffVerified = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isTinkoffLinked = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isSberVerified = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isVerified = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isFollowersModeOn = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            socialButtonType = if(parcel.readInt() == 0) null else GroupsUserXtrRoleDto.SocialButtonTypeDto.CREATOR.createFromParcel(parcel),
            description = parcel.readString(),
            isTeacher = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            oauthLinked = parcel.createStringArrayList(),
            oauthVerification = parcel.createStringArrayList(),
            isSberLinked = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            ageMark = if(parcel.readInt() == 0) null else parcel.readInt(),
            joined = if(parcel.readInt() == 0) null else parcel.readInt(),
            isServiceAccount = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            promotionAllowance = parcel.readParcelable<UsersPromotionAllowanceDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            sex = parcel.readParcelable<BaseSexDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            screenName = parcel.readString(),
            photo50 = parcel.readString(),
            photo100 = parcel.readString(),
            photoBase = parcel.readString(),
            onlineInfo = parcel.readParcelable<UsersOnlineInfoDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            online = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            onlineMobile = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            onlineApp = if(parcel.readInt() == 0) null else parcel.readInt(),
            verified = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            trending = parcel.readParcelable<BaseBoolIntDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            friendStatus = parcel.readParcelable<FriendsFriendStatusStatusDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            mutual = parcel.readParcelable<FriendsRequestsMutualDto>(GroupsUserXtrRoleDto::class.java.classLoader),
            deactivated = parcel.readString(),
            firstName = parcel.readString(),
            hidden = if(parcel.readInt() == 0) null else parcel.readInt(),
            lastName = parcel.readString(),
            canAccessClosed = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isClosed = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            isCached = if(parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Returns a null-filled array of the requested size for Parcel code that reads arrays of
         * this type.
         */
        public override fun newArray(size: Int): Array<GroupsUserXtrRoleDto?> = arrayOfNulls(size)
    }
}
