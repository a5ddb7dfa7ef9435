// A stand-in for the app's server, for runs and tests on this machine: the state it keeps, in
// memory (accounts with their profiles and settings, sessions, photos, albums, votes, contacts,
// folders, messages, encounters filters). Every read and write goes through tx, under one lock.
package ru.lorrevio.backend

import java.security.SecureRandom
import java.time.LocalDate
import java.time.Period
import java.util.concurrent.atomic.AtomicLong

class Account(
    val id: Long,
    var email: String,
    var password: String,
    val authSecret: String,
    var name: String,
    /** "M" or "F". */
    var gender: String,
    var birth: LocalDate,
    val created: Long = System.currentTimeMillis()
) {
    var aboutMe: String? = null
    var mainPhotoId: Long? = null
    /** When needAskForPhoto/ last offered the photo upload; null while never. */
    var photoAskedAt: Long? = null
    /** When the birth date was last changed (settings/changeBirthDate/), in ms; null while never. */
    var birthChangedAt: Long? = null
    /** The account's profile theme (settings/theme/), none when null. */
    var themeId: Int? = null
    var deleted = false
    /** Payments are not served: no VIP, no coins (a test may grant coins or VIP; the photoline and gifts take coins). */
    var vip = false
    /** Incognito (a VIP mode): no account is VIP here, so only a test sets it. */
    var incognito = false
    var balance = 0f
    /** The profile's verified photos; no account has them unless a test sets it. The profile counts as real (isReal) with them or a verified phone. */
    var real = false
    /** Saved settings forms: tag -> field -> value. */
    val settings = HashMap<String, MutableMap<String, String>>()
    /** Dating-profile fields (aboutMe aside) as the change requests send them (height {"value": mm}, weight {"value": grams}). */
    val dating = HashMap<String, com.google.gson.JsonElement>()
    var lastSeen: Long = created
    /** The reason given when the account was removed (settings/removeAccount...). */
    var removalReason: String? = null
    /** The code a removal request would mail (settings/delete_account/requestAccountRemovalWithReason/). */
    var removalCode: String? = null
    /** Search filter values (search/options/) and notification subscriptions (notifications/subscriptions/). */
    val searchOptions = LinkedHashMap<String, String>()
    val pushSubscriptions = LinkedHashMap<String, Boolean>()
    /** Push consumers registered by the app (notifications/registerPushConsumer/). */
    val pushConsumers = LinkedHashSet<String>()
    /** The secret a removal would mail in its restore link (user/restore/); null while not removed. */
    var restoreSecret: String? = null
    /** The encounters filters (GraphQL SaveEncountersFilters); null: EncountersRoutes.defaultFilters. */
    var encountersFilters: EncountersFilters? = null
    /** Matches made up to here count as seen (GraphQL MarkAllMatchesAsSeen). */
    var matchesSeenAt = 0L
    /** The screen the app opens first for this account (start_screen/): "Voting" or "Search". */
    var startScreen = "Voting"
    /** Seconds left of the featured-photo x3 promotion (system_settings/ feturedPhotosPromoX3); 0: none runs. */
    var featuredPhotoX3SecondsLeft = 0L
    /** The privacy consent (gdpr/giveConsent/): when it was given, in seconds (0: not given), and the words agreed to. */
    var consentGivenAt = 0L
    var consentLexeme: String? = null
    /** The words of the consent's refusal (gdpr/rejectAgreement/); null while not refused. */
    var consentRefusal: String? = null
    /** Who finds the account in search (settings/profile_visibility/status/): all, auth, verified or nobody. */
    var searchVisibility = "all"
    /** Messages only from users verified by photo (settings/messenger_filter/settings/); off unless a run sets it. */
    var messagesOnlyFromVerified = false
    /** Messages only from users the account liked (settings/messenger_filter/switchOnlyLikedRenewed/). */
    var messagesOnlyFromLiked = false
    /** Whether the account's e-mail is confirmed (GraphQL MyEmailVerified): no confirmation link is followed here, so only a test sets it; a changed address is not. */
    var emailVerified = false
    /** The e-mail confirmation links sent to the account's address (email/resendLink/), one entry per address mailed. */
    val emailConfirmationsSent = ArrayList<String>()
    /** The account's moves to another app (brand_migration/...): migration id -> "started" or "finished". */
    val migrations = LinkedHashMap<String, String>()
    /** The ads watched in place of a captcha (antispam/adv/viewed/). */
    var captchaAdViews = 0
    /** The captcha service (CaptchaRoutes' provider names) this account must pass before any other request; none when null. */
    var captchaProvider: String? = null
    /** The account's love story (HappyStoryRoutes); none when null. */
    var loveStory: LoveStory? = null
    /** The promo codes this account applied (promocodes/apply/). */
    val appliedPromoCodes = LinkedHashSet<String>()
    /** The phone number that a mobile payment would bill (PaymentsRoutes' payment form); none when null. */
    var phone: String? = null
    /** The phone verification under way (PhoneVerificationRoutes): the number and the code sent to it; none when null. */
    var phoneVerification: Pair<String, String>? = null
    /** The number that passed the phone verification; none when null. */
    var verifiedPhone: String? = null
    /** Where the account lives: a city of GeoRoutes (the registration's location), or none. */
    var location: String? = null
    /** The device's last place that the app sent (Api6 profiles/my/coords/, GeoRoutes): lat to lng; none when null. */
    var coords: Pair<Double, Double>? = null
    /** The teamo test's survey results (GraphQL AccountTeamoScoresQuery); none while the test is not passed. */
    val teamoResults = ArrayList<TeamoResult>()
    /** The account's own interests (InterestsRoutes), ids of BackendState.interests. */
    val interestIds = LinkedHashSet<Long>()
    /** The travel atlas' visited countries (GraphQL MyTravelQuery); none unless a test adds them. */
    val visitedCountries = ArrayList<VisitedCountry>()

    val login: String get() = email
    fun age(today: LocalDate = LocalDate.now()): Int = Period.between(birth, today).years
}

/** A visited country of the travel atlas: the country, the day of the visit (yyyy-MM-dd), whether the profile shows it. */
class VisitedCountry(val id: Int, val isoCode: String, val name: String, val date: String, val visible: Boolean)

/** One scale of the teamo test's results: its points out of 100. */
class TeamoResult(val id: Int, val title: String, val description: String, val points: Int)

/** The encounters filters: location value (or near me by coordinates), who is looked for (M, F or MF), age and height. */
class EncountersFilters(
    var location: String,
    var coordinates: Boolean,
    var lookFor: String,
    var ageFrom: Int,
    var ageTo: Int,
    var heightFrom: Int?,
    var heightTo: Int?
)

class StoredAlbum(val id: Long, val ownerId: Long, var name: String, val isDefault: Boolean)

/** A wave of the search (users gathered by a theme): its category alias, name, description, interest ids and cover. */
class SearchWave(val id: Int, val alias: String, val name: String, val description: String, val interestIds: List<Long>,
                 val coverUrl: String, val coverColor: String)

class StoredPhoto(
    val id: Long,
    val ownerId: Long,
    var albumId: Long,
    val bytes: ByteArray,
    val contentType: String,
    val created: Long = System.currentTimeMillis()
) {
    var deleted = false
    /** Still under moderation (uploads are approved at once here; only a test keeps one there): not a main photo. */
    var moderating = false
}

class Vote(val fromId: Long, val toId: Long, val liked: Boolean, val at: Long = System.currentTimeMillis()) {
    /** The voted photo (ratings/v2/voting/photos/{photoId}/...). */
    var photoId: Long? = null
    /** Seen by the voted user in its events list. */
    var seen = false
}

class Folder(val id: Long, val ownerId: Long, var name: String)

class Contact(val ownerId: Long, val otherId: Long, var folderId: Long?, var blocked: Boolean = false) {
    var muted = false
    var favourite = false
    /** Messages up to here are cleared for the owner (messenger/contacts/{id}/messages/ DELETE). */
    var clearedUpTo = 0L
    var markedUnread = false
    /** Whether the other side has seen this favourite among its events. */
    var favouriteSeen = false
    /** What the contact was before the owner removed it (GraphQL ContactsRemove), for its undo. */
    var removedFrom: Removed? = null
    val created = System.currentTimeMillis()
}

/** A removed contact's former state: cleared up to, favourite, folder, marked unread. */
class Removed(val clearedUpTo: Long, val favourite: Boolean, val folderId: Long?, val markedUnread: Boolean)

class Message(
    val id: Long,
    val fromId: Long,
    val toId: Long,
    var text: String,
    val at: Long = System.currentTimeMillis(),
    /** The v5 message type key (MessageTypeDto): Message, Sticker, AttachPhoto, Wink, Gift. */
    val type: String = "Message",
    val repliedMessageId: Long? = null,
    val photoIds: List<Long> = emptyList(),
    /** A Gift message's gift kind (GiftsRoutes.PRICES' key). */
    val giftKind: Int? = null
) {
    var read = false
    var editedAt: Long? = null
    var removedForSender = false
    var removedForRecipient = false
}

/** A profile view (visitors list). */
class Visit(val visitorId: Long, val visitedId: Long, val at: Long = System.currentTimeMillis()) {
    var seen = false
}

/** A complaint about a user. */
class Complaint(val id: Long, val fromId: Long, val violatorId: Long, val reason: String, val at: Long = System.currentTimeMillis())

/** A gift on a profile (Api6 gifts/sendFreeGift/, users/{anketaId}/gifts/); type is the showcase's gift id. */
class StoredGift(
    val id: Long,
    val fromId: Long,
    val toId: Long,
    val type: Int,
    val text: String?,
    val anonymous: Boolean,
    /** Sent free (gifts/sendFreeGift/); the others were bought with coins (gifts/purchase/). */
    val free: Boolean,
    val at: Long = System.currentTimeMillis()
) {
    /** Taken off the recipient's profile (gifts/{giftId}/ DELETE). */
    var removed = false
    /** The greeting hidden by the recipient (gifts/{giftId}/hideComment/). */
    var textHidden = false
}

/** A comment on a content (Api6 comments/...); contentId is the app's id of what is commented. */
class StoredComment(
    val id: Long,
    val contentId: String,
    val authorId: Long,
    /** "text" or "sticker" (CommentType). */
    val type: String,
    var text: String?,
    val stickerId: Int?,
    val created: Long = System.currentTimeMillis()
) {
    var updated: Long = created
    var deleted = false
    val likedBy = LinkedHashSet<Long>()
}

/** A stream an account runs (streams/...): who may watch it (StreamAccessType's wire value) and, when private, whom. */
class LiveStream(val id: Long, val ownerId: Long, val started: Long = System.currentTimeMillis()) {
    var accessType = "public"
    var privateViewerId: Long? = null
    var ended = false
    /** Who joined it (streams/{streamId}/join/), its comments and the glyphs sent, by name. */
    val viewers = LinkedHashSet<Long>()
    val comments = ArrayList<StreamComment>()
    val glyphs = LinkedHashMap<String, Int>()
}

/** A comment on a stream (streams/{streamId}/comments/). */
class StreamComment(val id: Long, val authorId: Long, val text: String, val at: Long = System.currentTimeMillis())

/** A call that calls/authorizeCall/ allowed: caller, callee and the payload the calls engine starts it with. */
class StoredCall(val id: Long, val callerId: Long, val calleeId: Long, val payload: String, val at: Long = System.currentTimeMillis())

/** A post on the photoline (photoline/): a photo of its owner with a greeting. */
/**
 * A sales order: its service, and once placed the item (a photo; a gift's recipient) and volume (impressions) it
 * buys. Only an order sold for coins is paid here: [coins] is its price once placed, [provide] what paying gives.
 */
class SaleOrder(val id: String, val ownerId: Long, val service: String) {
    var itemId: Long? = null
    var volume: Int? = null
    var coins: Int? = null
    var provide: (() -> Unit)? = null
    var paid = false
}

class PhotolineEntry(val id: Long, val ownerId: Long, val photoId: Long, var message: String, val at: Long = System.currentTimeMillis())

/**
 * A command or action (ProfileRoutes: profile/command/, users/{anketaId}/command|action/) that
 * fromId sent to a profile: its kind ("command" or "action") and the method it came by.
 */
class ProfileCommand(val fromId: Long, val kind: String, val method: String, val at: Long = System.currentTimeMillis())

/** An import of social network photos (photos/upload_from_social_networks/): the photo ids sent -> the kept photo or why not. */
class SocialImport(val id: Long, val accountId: Long) {
    val uploaded = LinkedHashMap<String, StoredPhoto>()
    val notUploaded = LinkedHashMap<String, String>()
}

/** A photo featured among the rated photos (ratings/featured_photos/photos/): the showings bought and those done. */
class FeaturedPhoto(val photoId: Long, val impressionsTotal: Int) {
    var impressionsDone = 0
}

/** An account's feedback on the app (app-feedback/comment/): the stars, the topic, the comment. */
class AppFeedback(val accountId: Long, val rating: Int, val topicId: Int, val comment: String)

/** A support form's message (support/unauthorized/message/): the sender's fields, the photo if any, the account if signed in. */
class SupportMessage(val accountId: Long?, val name: String, val email: String, val login: String, val text: String, val photo: ByteArray?)

class BackendState {
    private val lock = Any()
    private val ids = AtomicLong(1000)
    private val random = SecureRandom()

    val accounts = LinkedHashMap<Long, Account>()
    /** Session id (the sid cookie) -> account id. */
    val sessions = HashMap<String, Long>()
    /** Device id (Mamba-Device-Id header) -> session id, for clients that keep no cookies. */
    val deviceSessions = HashMap<String, String>()
    val albums = LinkedHashMap<Long, StoredAlbum>()
    val photos = LinkedHashMap<Long, StoredPhoto>()
    val votes = ArrayList<Vote>()
    val folders = LinkedHashMap<Long, Folder>()
    val contacts = ArrayList<Contact>()
    val messages = ArrayList<Message>()
    val visits = ArrayList<Visit>()
    val complaints = ArrayList<Complaint>()
    /** Gifts and comments (GiftsRoutes, CommentsRoutes). */
    val gifts = ArrayList<StoredGift>()
    val comments = LinkedHashMap<Long, StoredComment>()
    /** Realtime events waiting for or sent to the comet socket. */
    val realtime = Realtime()
    val streams = LinkedHashMap<Long, LiveStream>()
    /** The calls authorized (CallsRoutes), oldest first. */
    val calls = ArrayList<StoredCall>()
    /** The photoline's posts, oldest first. */
    val photoline = ArrayList<PhotolineEntry>()
    /** Account id -> the uni notices it has read (uni-notice/{noticeId}/markRead/). */
    val readNotices = HashMap<Long, MutableSet<String>>()
    /** The uni notices the server answers (uni-notice/{noticeId}/): id -> title and text; none unless a run adds them. */
    val notices = HashMap<String, Pair<String, String>>()
    /** A kept notice's main button (title, action id): the notice is then a popup whose button runs the action
     *  (its data's userId is the request's data[userId]); none unless a run adds them. */
    val noticeButtons = HashMap<String, Pair<String, String>>()
    /** The incognito access requests (incognito/{aId}/request/): requester id to the incognito user's id. */
    val incognitoRequests = LinkedHashSet<Pair<Long, Long>>()
    /** Profile id -> the commands and actions it received, oldest first (the own profile's for profile/command/). */
    val profileCommands = HashMap<Long, MutableList<ProfileCommand>>()
    /** Account id -> its stream list settings (streams/settings/: sorting, ageRange, gender). */
    val streamListSettings = HashMap<Long, MutableMap<String, String>>()
    /** Inviter id -> the invitees whose registration it confirmed (invitation/confirmRegistration/{inviteeGuid}/). */
    val invitations = HashMap<Long, MutableSet<Long>>()
    /** Account id -> the AppsFlyer id its install sent (appsflyer/intent/). */
    val appsFlyerIds = HashMap<Long, String>()
    /** The messenger's settings for every account: days before an unanswered contact is removed, a VIP's new contacts a day. */
    val autoDeleteContactInDays = 7
    val vipDailyMaxContacts = 100
    /** Account id -> the last event collector token issued to it (auth-jwt/generateToken/). */
    val eventCollectorTokens = HashMap<Long, String>()
    /** The app feedback topics (app-feedback/topic-list/): id -> name. */
    val feedbackTopics = linkedMapOf(1 to "The app crashes", 2 to "Few profiles nearby", 3 to "Something else")
    /** The app feedback sent (app-feedback/comment/), oldest first. */
    val appFeedback = ArrayList<AppFeedback>()
    /** The support form's messages (support/unauthorized/message/), oldest first. */
    val supportMessages = ArrayList<SupportMessage>()
    /** The interests that accounts named (interests/addInterest/): id -> text. */
    val interests = LinkedHashMap<Long, String>()
    /** The search's waves (GetSearchWaves), in their order; none unless a run adds them. */
    val searchWaves = ArrayList<SearchWave>()
    /** The promo codes the server knows (promocodes/apply/): code -> the VIP days it gives. */
    val promoCodes = HashMap<String, Int>()
    /** The stickers the messenger offers (contacts/stickers/): sticker id -> new to the user; none unless a run adds them. */
    val stickers = LinkedHashMap<Int, Boolean>()

    /** The feature ids (Feature.id) the server turns on for every account (features/); none unless a run adds them. */
    val features = HashSet<Int>()
    /** Sales orders opened by a showcase (FeaturedPhotoSaleRoutes, TopupSaleRoutes): order id -> order. */
    val orders = HashMap<String, SaleOrder>()
    /** The messengers offered for sign-in and the password's restore (oauth/vendors/): name -> the link that opens
     *  it; none unless a run adds them. */
    val messengers = LinkedHashMap<String, String>()
    /** Featured photos by photo id; featuring is sold for coins (FeaturedPhotoSaleRoutes), none unless the balance paid. */
    val featuredPhotos = LinkedHashMap<Long, FeaturedPhoto>()
    /** The social photo imports (PhotoRoutes): request id -> import. */
    val socialImports = HashMap<Long, SocialImport>()
    /** The password reset links mailed (password_reset/requestResetByEmail/): the account's login -> its last link. */
    val passwordResetLinks = HashMap<String, String>()

    fun <T> tx(block: () -> T): T = synchronized(lock) { block() }

    fun nextId(): Long = ids.incrementAndGet()

    fun token(length: Int = 32): String {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    fun findByLogin(login: String): Account? = tx {
        accounts.values.firstOrNull { !it.deleted && it.login.equals(login.trim(), ignoreCase = true) }
    }

    fun findBySecret(secret: String): Account? = tx {
        accounts.values.firstOrNull { !it.deleted && it.authSecret == secret }
    }

    /** Creates an account with its default album. */
    fun createAccount(email: String, password: String, name: String, gender: String, birth: LocalDate): Account = tx {
        val a = Account(nextId(), email.trim(), password, token(40), name.trim(), gender, birth)
        accounts[a.id] = a
        val album = StoredAlbum(nextId(), a.id, "Photos", true)
        albums[album.id] = album
        a
    }

    fun openSession(accountId: Long, deviceId: String?): String = tx {
        val sid = token()
        sessions[sid] = accountId
        if (!deviceId.isNullOrEmpty()) deviceSessions[deviceId] = sid
        sid
    }

    fun closeSession(sid: String?, deviceId: String?) = tx {
        if (sid != null) {
            sessions.remove(sid)
            deviceSessions.values.removeIf { it == sid }
        }
        if (!deviceId.isNullOrEmpty()) deviceSessions.remove(deviceId)?.let { sessions.remove(it) }
    }

    fun albumsOf(ownerId: Long): List<StoredAlbum> = tx { albums.values.filter { it.ownerId == ownerId } }

    fun defaultAlbum(ownerId: Long): StoredAlbum = tx {
        albums.values.firstOrNull { it.ownerId == ownerId && it.isDefault }
            ?: StoredAlbum(nextId(), ownerId, "Photos", true).also { albums[it.id] = it }
    }

    fun photosOf(ownerId: Long, albumId: Long? = null): List<StoredPhoto> = tx {
        photos.values.filter { it.ownerId == ownerId && !it.deleted && (albumId == null || it.albumId == albumId) }
    }

    /** The owner's contact with other, made on first use (messages, favourites, blocking). */
    fun contact(ownerId: Long, otherId: Long): Contact = tx {
        contacts.firstOrNull { it.ownerId == ownerId && it.otherId == otherId }
            ?: Contact(ownerId, otherId, null).also { contacts.add(it) }
    }

    fun findContact(ownerId: Long, otherId: Long): Contact? = tx {
        contacts.firstOrNull { it.ownerId == ownerId && it.otherId == otherId }
    }

    /** Whether a blocked b. */
    fun blocks(a: Long, b: Long): Boolean = tx { contacts.any { it.ownerId == a && it.otherId == b && it.blocked } }

    /** An account that exists and is not removed. */
    fun liveAccount(id: Long): Account = tx {
        accounts[id]?.takeIf { !it.deleted } ?: throw ApiException(ErrorKind.NOT_FOUND, "No such profile")
    }

    /** The main photo: the chosen one while it stands, else the first one left. */
    fun mainPhoto(account: Account): StoredPhoto? = tx {
        account.mainPhotoId?.let { photos[it] }?.takeIf { !it.deleted && !it.moderating } ?: photosOf(account.id).firstOrNull { !it.moderating }
    }
}
