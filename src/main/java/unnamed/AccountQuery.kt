/*
 * Defines a fixed GraphQL query for the Apollo Kotlin client that takes no variables and reads the
 * current account, UI glossary data and system settings in a single request. Apollo sends
 * OPERATION_DOCUMENT, or the id, and parses the JSON response through AccountQueryDataAdapter into
 * the nested data classes below, whose shape mirrors the selection set field for field. rootField
 * hands the same selections, taken from ProfileQuerySelections.rootSelections, to Apollo for
 * normalized caching. Fields reached through named fragments are stored as fragment objects next
 * to a __typename string instead of being flattened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.util.Date
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus
import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus
import ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus
import ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus
import ru.lorrevio.client.api.ql.type.PopularityRank
import ru.lorrevio.client.api.ql.type.SmokingAttitude

/**
 * The query has no variables or state, so every instance describes exactly the same request.
 */
class AccountQuery : Query<AccountQuery.Data> {
  /**
   * The returned text holds the operation and every fragment it spreads, because the server needs
   * those fragment definitions to resolve each spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Apollo can send this fixed string to identify the operation instead of the full text. It is
   * stored apart from OPERATION_DOCUMENT, so editing one does not update the other.
   */
  override fun id(): String = "813132fc8b81a4dddebea399daa0a559903360f61a5927964ef3054e0adc6fc5"

  override fun name(): String = "AccountQuery"

  /**
   * obj() wraps the generated adapter so that it reads and writes a whole JSON object, which
   * yields Data with my, ui and systemSettings.
   */
  override fun adapter(): Adapter<Data> = AccountQueryDataAdapter.obj()

  /**
   * The body writes nothing for any value of withDefaultValues, so the request's variables object
   * is always empty.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This query has no variables.
  }

  /**
   * The field named "data" of QueryType is the root that the normalized cache walks. Its
   * selections have to match the shape of OPERATION_DOCUMENT, or cached reads will miss fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(ProfileQuerySelections.rootSelections)
  .build()

  /**
   * Because there is no state, equality rests only on the runtime class. Two AccountQuery
   * instances are always equal, and hashCode stays consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Non-null properties match fields the adapter expects to be present. A missing value there
   * fails parsing instead of producing null.
   */
  data class Data(
    val my: My,
    val ui: Ui,
    val systemSettings: SystemSettings
  ) : Query.Data

  /**
   * Only completenessPercentage and teamo may be null at this level. Photos1 carries a suffix
   * because the name Photos already belongs to the presenter's photo class.
   */
  data class My(
    val hitList: HitList,
    val profile: Profile,
    val balance: Double,
    val vipInfo: VipInfo,
    val verification: Verification,
    val moderation: Moderation,
    val travelAtlas: TravelAtlas,
    val gifts: Gifts,
    val photos: Photos1,
    val interests: Interests,
    val dating: Dating,
    val completenessPercentage: Int?,
    val teamo: Teamo?
  )

  data class HitList(
    val popularity: Popularity
  )

  data class Profile(
    val name: String,
    val age: Int,
    val location: Location
  )

  data class VipInfo(
    val active: Boolean,
    val presentVip: PresentVip?,
    val subscriptionWithRenewingIssue: SubscriptionWithRenewingIssue?
  )

  data class Verification(
    val accountVerified: Boolean,
    val photosVerified: Boolean,
    val photoVerificationRequestStatus: MyPhotoVerificationRequestStatus
  )

  data class Moderation(
    val aboutMeRejected: Boolean,
    val employer: MyEmployerModerationStatus?,
    val jobTitle: MyJobTitleModerationStatus?
  )

  /**
   * __typename is read together with the TravelFragment spread, and the fragment's fields (visited
   * countries, up to 200 requested) live inside travelFragment.
   */
  data class TravelAtlas(
    val __typename: String,
    val travelFragment: TravelFragment
  )

  /**
   * The document requests the gift list with limit 1, so nodes holds only a preview, while
   * giftsCount carries the total.
   */
  data class Gifts(
    val gifts: Gifts1,
    val giftsCount: Int
  )

  data class Photos1(
    val __typename: String,
    val photosFragment: PhotosFragment
  )

  /**
   * Interests are requested with limit 30. When interestsCount is larger than nodes.size, the
   * account has more interests than were fetched.
   */
  data class Interests(
    val interests: Interests1,
    val interestsCount: Int
  )

  /**
   * Several types are written with their full package names because nested classes such as
   * Appearance and Constitution hide the schema enums of the same name. Only aboutMe, lookFor,
   * lookForAge and lookForAgeRangeMaxLength are non-null.
   */
  data class Dating(
    val alcohol: AlcoholAttitude?,
    val aboutMe: String,
    val appearance: ru.lorrevio.client.api.ql.type.Appearance?,
    val children: Children?,
    val constitution: ru.lorrevio.client.api.ql.type.Constitution?,
    val datingGoals: List<DatingGoals>?,
    val education: ru.lorrevio.client.api.ql.type.Education?,
    val employer: String?,
    val jobTitle: String?,
    val height: Int?,
    val homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus?,
    val knownLanguages: List<Any?>?,
    val lookFor: List<ru.lorrevio.client.api.ql.type.LookFor>,
    val lookForAge: LookForAge,
    val materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus?,
    val orientation: ru.lorrevio.client.api.ql.type.Orientation?,
    val smoking: SmokingAttitude?,
    val weight: Int?,
    val lookForAgeRangeMaxLength: Int
  )

  data class Teamo(
    val surveyResults: List<SurveyResult>?
  )

  /**
   * Filled from the GiftFormatsFragment spread on Ui plus the glossary selection, with __typename
   * kept for the fragment.
   */
  data class Ui(
    val __typename: String,
    val glossary: Glossary,
    val giftFormatsFragment: GiftFormatsFragment
  )

  data class SystemSettings(
    val promoServices: PromoServices
  )

  data class Popularity(
    val rank: PopularityRank
  )

  data class Location(
    val name: String,
    val city: City
  )

  data class PresentVip(
    val hidden: Boolean,
    val presenter: Presenter?
  )

  data class Presenter(
    val photos: Photos
  )

  /**
   * onGooglePlayVipSubscription comes from an inline fragment. It is non-null only when __typename
   * names GooglePlayVipSubscription, and null for any other implementing type.
   */
  data class SubscriptionWithRenewingIssue(
    val __typename: String,
    val expiresAt: Date,
    val onGooglePlayVipSubscription: OnGooglePlayVipSubscription?
  )

  data class City(
    val name: String
  )

  /**
   * default is null when the presenter has no default photo, so any caller that reads
   * urls.squareSmall must handle that null.
   */
  data class Photos(
    val default: Default?
  )

  data class Default(
    val urls: Urls
  )

  data class Urls(
    val squareSmall: String
  )

  data class OnGooglePlayVipSubscription(
    val status: GooglePlayVipSubscriptionStatus
  )

  data class Gifts1(
    val nodes: List<Node>
  )

  data class Node(
    val __typename: String,
    val giftImageFragment: GiftImageFragment
  )

  data class Interests1(
    val nodes: List<Node1>
  )

  data class Node1(
    val __typename: String,
    val myInterestFragment: MyInterestFragment
  )

  data class LookForAge(
    val from: Int,
    val to: Int
  )

  data class SurveyResult(
    val points: Int
  )

  data class Glossary(
    val datingProfile: DatingProfile
  )

  data class PromoServices(
    val available: List<AvailablePromoServices>
  )

  /**
   * kids is filled from the aliased selection "kids: children", so the JSON key the adapter reads
   * is kids, not children.
   */
  data class DatingProfile(
    val alcohol: List<Alcohol>,
    val appearance: List<Appearance>,
    val kids: List<Kid>,
    val constitution: List<Constitution>,
    val datingGoals: List<DatingGoal>,
    val education: List<Education>,
    val homeStatus: List<HomeStatus>,
    val knownLanguages: List<KnownLanguage>,
    val lookFor: List<LookFor>,
    val materialStatus: List<MaterialStatus>,
    val orientation: List<Orientation>,
    val smoking: List<Smoking>
  )

  /**
   * Every glossary class below has this same value and lexeme pair. Each is a distinct type
   * because the generator names classes by field.
   */
  data class Alcohol(
    val value: String?,
    val lexeme: String?
  )

  data class Appearance(
    val value: String?,
    val lexeme: String?
  )

  data class Kid(
    val value: String?,
    val lexeme: String?
  )

  data class Constitution(
    val value: String?,
    val lexeme: String?
  )

  data class DatingGoal(
    val value: String?,
    val lexeme: String?
  )

  data class Education(
    val value: String?,
    val lexeme: String?
  )

  data class HomeStatus(
    val value: String?,
    val lexeme: String?
  )

  data class KnownLanguage(
    val value: String?,
    val lexeme: String?
  )

  data class LookFor(
    val value: String?,
    val lexeme: String?
  )

  data class MaterialStatus(
    val value: String?,
    val lexeme: String?
  )

  data class Orientation(
    val value: String?,
    val lexeme: String?
  )

  data class Smoking(
    val value: String?,
    val lexeme: String?
  )

  companion object {
    // The getter returns the same literal on every call. PhotoFragment appears only as a spread
    // inside PhotosFragment, and it must still be defined here for the document to be valid.
    val OPERATION_DOCUMENT: String
      get() = "query AccountQuery { my { hitList { popularity { rank } } profile { name age location { name city { name } } } balance vipInfo { active presentVip { hidden presenter { photos { default { urls { squareSmall } } } } } subscriptionWithRenewingIssue { __typename expiresAt ... on GooglePlayVipSubscription { status } } } verification { accountVerified photosVerified photoVerificationRequestStatus } moderation { aboutMeRejected employer jobTitle } travelAtlas { __typename ...TravelFragment } gifts { gifts(after: null, limit: 1) { nodes { __typename ...GiftImageFragment } } giftsCount } photos { __typename ...PhotosFragment } interests { interests(after: null, limit: 30) { nodes { __typename ...MyInterestFragment } } interestsCount } dating { alcohol aboutMe appearance children constitution datingGoals education employer jobTitle height homeStatus knownLanguages lookFor lookForAge { from to } materialStatus orientation smoking weight lookForAgeRangeMaxLength } completenessPercentage teamo { surveyResults { points } } } ui { __typename ...GiftFormatsFragment glossary { datingProfile { alcohol { value lexeme } appearance { value lexeme } kids: children { value lexeme } constitution { value lexeme } datingGoals { value lexeme } education { value lexeme } homeStatus { value lexeme } knownLanguages { value lexeme } lookFor { value lexeme } materialStatus { value lexeme } orientation { value lexeme } smoking { value lexeme } } } } systemSettings { promoServices { available } } }  fragment TravelFragment on MyTravelAtlas { visitedCountries { visitedCountries(after: null, limit: 200) { nodes { country { id isoCode name } date visible } } visitedCountriesCount } }  fragment GiftImageFragment on MyGift { image { name formats } }  fragment PhotoFragment on MyPhoto { id urls { square squareLarge xHuge huge } relativeFaceCenter { percent { x y } } verified moderation { status } }  fragment PhotosFragment on MyPhotos { default { __typename ...PhotoFragment } photos(after: null, limit: 3) { nodes { __typename ...PhotoFragment } } photosCount }  fragment MyInterestFragment on MyInterest { interestId text }  fragment GiftFormatsFragment on Ui { giftFormats { formatId type urlTemplate width height } }"
  }
}
