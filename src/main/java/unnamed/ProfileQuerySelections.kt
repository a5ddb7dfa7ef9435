/*
 * Builds the shape of a GraphQL query's response as a static tree of Apollo compiled selections,
 * with three root fields: my, ui and systemSettings. Each private list holds the children of one
 * field and is attached to its parent through selections(...), so nesting in the response mirrors
 * the nesting of these lists. Kotlin initializes object properties top to bottom, so every list is
 * declared before the list that references it, and rootSelections comes last. Type wrappers follow
 * GraphQL: notNull() marks a non-null value and list() wraps it in a list, so
 * notNull().list().notNull() reads as [T!]!.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus
import ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus
import ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.PopularityRank
import ru.lorrevio.client.api.ql.type.SmokingAttitude

/**
 * Being an object, every list is built once, on first access to ProfileQuerySelections, and is
 * then shared by each use of rootSelections.
 */
object ProfileQuerySelections {
    /**
     * Leaf lists such as this one hold only scalar or enum fields. Here rank is a non-null
     * PopularityRank enum with no sub-selection.
     */
    private val rankSelections = listOf(CompiledField.Builder(name = "rank", type = PopularityRank.type.notNull()).build())
    /**
     * ObjectType.Builder("Popularity").build() creates a type descriptor inline from just a name,
     * used only to label the field's type; the rank list becomes its children.
     */
    private val popularitySelections = listOf(CompiledField.Builder(name = "popularity", type = ObjectType.Builder("Popularity").build().notNull()).selections(rankSelections).build())
    /**
     * This list is the child set of the city field and selects only the city's non-null name.
     */
    private val citySelections = listOf(CompiledField.Builder(name = "name", type = StringScalarTypes.stringType.notNull()).build())
    /**
     * Location selects its own name plus a nested city object, giving the response path
     * profile.location.city.name.
     */
    private val locationSelections = listOf(CompiledField.Builder(name = "name", type = StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder(name = "city", type = CityType.type.notNull()).selections(citySelections).build())
    /**
     * Selected under my.profile: a non-null name, age as a non-null Int and a non-null location
     * object.
     */
    private val profileSelections = listOf(CompiledField.Builder(name = "name", type = StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder(name = "age", type = IntScalar.intType.notNull()).build(), CompiledField.Builder(name = "location", type = ObjectType.Builder("Location").build().notNull()).selections(locationSelections).build())
    private val squareSmallSelections = listOf(CompiledField.Builder(name = "squareSmall", type = StringScalarTypes.stringType.notNull()).build())
    private val urlsSelections = listOf(CompiledField.Builder(name = "urls", type = PhotoUrlsType.getPhotoUrlsType().notNull()).selections(squareSmallSelections).build())
    /**
     * The photo chain runs photos, then default, then urls, then squareSmall. Default is the one
     * link typed without notNull(), so it may come back null, while urls is required whenever
     * default is present.
     */
    private val defaultPhotoSelections = listOf(CompiledField.Builder(name = "default", type = DefaultPhotoType.type).selections(urlsSelections).build())
    private val photosSelections = listOf(CompiledField.Builder(name = "photos", type = PhotoArgumentDefs.type.notNull()).selections(defaultPhotoSelections).build())
    /**
     * Presenter is a nullable Profile, so the whole photos chain below it is absent when presenter
     * is null. Hidden is always required here.
     */
    private val presenterSelections = listOf(CompiledField.Builder(name = "hidden", type = BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder(name = "presenter", type = ObjectType.Builder("Profile").build()).selections(photosSelections).build())
    private val googlePlayStatusSelections = listOf(CompiledField.Builder(name = "status", type = GooglePlayVipSubscriptionStatus.type.notNull()).build())
    /**
     * __typename is selected next to the inline fragment so the parser can match the concrete type
     * against the possible-types list. Status is read only when that type is
     * GooglePlayVipSubscription, while expiresAt is read for any type.
     */
    private val subscriptionSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder(name = "expiresAt", type = DateTimeScalar.dateTimeScalar.notNull()).build(), CompiledFragment.Builder("GooglePlayVipSubscription", listOf("GooglePlayVipSubscription")).selections(googlePlayStatusSelections).build())
    /**
     * Active is the only required field here; presentVip and subscriptionWithRenewingIssue are
     * nullable objects and may be absent.
     */
    private val vipInfoSelections = listOf(CompiledField.Builder(name = "active", type = BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder(name = "presentVip", type = ObjectType.Builder("PresentVip").build()).selections(presenterSelections).build(), CompiledField.Builder(name = "subscriptionWithRenewingIssue", type = ObjectType.Builder("SubscriptionWithRenewingIssue").build()).selections(subscriptionSelections).build())
    private val verificationSelections = listOf(CompiledField.Builder(name = "accountVerified", type = BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder(name = "photosVerified", type = BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder(name = "photoVerificationRequestStatus", type = MyPhotoVerificationRequestStatus.type.notNull()).build())
    /**
     * Employer and jobTitle moderation statuses are nullable enums, unlike the required
     * aboutMeRejected flag.
     */
    private val moderationSelections = listOf(CompiledField.Builder(name = "aboutMeRejected", type = BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder(name = "employer", type = MyEmployerModerationStatus.type).build(), CompiledField.Builder(name = "jobTitle", type = MyJobTitleModerationStatus.type).build())
    /**
     * The MyTravelAtlas fragment reuses VisitedCountriesSelections.rootSelections, so editing that
     * list changes this query's response shape too. The gift, photo, interest and Ui fragments
     * below reuse lists from other holders in the same way.
     */
    private val travelAtlasSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("MyTravelAtlas", listOf("MyTravelAtlas")).selections(VisitedCountriesSelections.rootSelections).build())
    private val giftNodeSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("MyGift", listOf("MyGift")).selections(GiftImageFragment.rootSelections).build())
    /**
     * Nodes is [GiftNode!]!: both the list and each entry must be non-null, though an empty list
     * still fits the type.
     */
    private val giftsNodesSelections = listOf(CompiledField.Builder(name = "nodes", type = ObjectType.Builder("GiftNode").build().notNull().list().notNull()).selections(giftNodeSelections).build())
    /**
     * Both argument values are fixed when the tree is built: after is sent as an explicit null and
     * limit as the literal 1. Their definitions come from MyGiftsQuery. GiftsCount is selected
     * beside the gifts list, under the same parent.
     */
    private val giftsSelections = listOf(CompiledField.Builder(name = "gifts", type = ObjectType.Builder("Gifts").build().notNull()).arguments(listOf(CompiledArgument.Builder(MyGiftsQuery.afterArgument).value(null).build(), CompiledArgument.Builder(MyGiftsQuery.limitArgument).value(1).build())).selections(giftsNodesSelections).build(), CompiledField.Builder(name = "giftsCount", type = IntScalar.intType.notNull()).build())
    private val photosFragmentSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("MyPhotos", listOf("MyPhotos")).selections(PhotosFragment.rootSelections).build())
    private val interestNodeSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("MyInterest", listOf("MyInterest")).selections(MyInterestFragment.rootSelections).build())
    private val interestsNodesSelections = listOf(CompiledField.Builder(name = "nodes", type = ObjectType.Builder("InterestNode").build().notNull().list().notNull()).selections(interestNodeSelections).build())
    /**
     * Follows the same pattern as gifts, with after as null and limit as 30. The connection type
     * is obtained from a getter call rather than a property.
     */
    private val interestsSelections = listOf(CompiledField.Builder(name = "interests", type = MyInterestsConnectionTypes.getMyInterestsConnection().notNull()).arguments(listOf(CompiledArgument.Builder(MyInterestsDefinitions.afterArgument).value(null).build(), CompiledArgument.Builder(MyInterestsDefinitions.limitArgument).value(30).build())).selections(interestsNodesSelections).build(), CompiledField.Builder(name = "interestsCount", type = IntScalar.intType.notNull()).build())
    /**
     * From and to are both required Ints, so an age range such as 25 to 35 arrives as two
     * integers.
     */
    private val lookForAgeSelections = listOf(CompiledField.Builder(name = "from", type = IntScalar.intType.notNull()).build(), CompiledField.Builder(name = "to", type = IntScalar.intType.notNull()).build())
    /**
     * Only aboutMe, lookFor, lookForAge and lookForAgeRangeMaxLength are non-null here; the rest
     * are nullable enums or scalars. DatingGoals and knownLanguages are nullable lists of non-null
     * items. KnownLanguages uses a CustomScalarType named Language mapped to kotlin.Any, so this
     * tree does not type its entries further.
     */
    private val datingSelections = listOf(CompiledField.Builder(name = "alcohol", type = AlcoholAttitude.type).build(), CompiledField.Builder(name = "aboutMe", type = StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder(name = "appearance", type = Appearance.type).build(), CompiledField.Builder(name = "children", type = Children.type).build(), CompiledField.Builder(name = "constitution", type = Constitution.type).build(), CompiledField.Builder(name = "datingGoals", type = DatingGoals.type.notNull().list()).build(), CompiledField.Builder(name = "education", type = Education.type).build(), CompiledField.Builder(name = "employer", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "jobTitle", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "height", type = IntScalar.intType).build(), CompiledField.Builder(name = "homeStatus", type = HomeStatus.type).build(), CompiledField.Builder(name = "knownLanguages", type = CustomScalarType("Language", "kotlin.Any").notNull().list()).build(), CompiledField.Builder(name = "lookFor", type = LookFor.type.notNull().list().notNull()).build(), CompiledField.Builder(name = "lookForAge", type = AgeRangeType.ageRange.notNull()).selections(lookForAgeSelections).build(), CompiledField.Builder(name = "materialStatus", type = MaterialStatus.type).build(), CompiledField.Builder(name = "orientation", type = Orientation.type).build(), CompiledField.Builder(name = "smoking", type = SmokingAttitude.type).build(), CompiledField.Builder(name = "weight", type = IntScalar.intType).build(), CompiledField.Builder(name = "lookForAgeRangeMaxLength", type = IntScalar.intType.notNull()).build())
    private val pointsSelections = listOf(CompiledField.Builder(name = "points", type = IntScalar.intType.notNull()).build())
    /**
     * SurveyResults is a nullable list of non-null entries, each selecting just points.
     */
    private val surveyResultsSelections = listOf(CompiledField.Builder(name = "surveyResults", type = SurveyResultType.type.notNull().list()).selections(pointsSelections).build())
    /**
     * The my field collects thirteen children. CompletenessPercentage and teamo are the only
     * nullable ones, so every other subtree must be present in the response. Two fields named
     * gifts exist at different depths: my.gifts here and my.gifts.gifts inside giftsSelections.
     */
    private val mySelections = listOf(CompiledField.Builder(name = "hitList", type = HitListType.type.notNull()).selections(popularitySelections).build(), CompiledField.Builder(name = "profile", type = MyProfileTypes.profileType.notNull()).selections(profileSelections).build(), CompiledField.Builder(name = "balance", type = FloatScalarType.floatType.notNull()).build(), CompiledField.Builder(name = "vipInfo", type = ObjectType.Builder("VipInfo").build().notNull()).selections(vipInfoSelections).build(), CompiledField.Builder(name = "verification", type = VerificationScalarType.verificationType.notNull()).selections(verificationSelections).build(), CompiledField.Builder(name = "moderation", type = ObjectType.Builder("Moderation").build().notNull()).selections(moderationSelections).build(), CompiledField.Builder(name = "travelAtlas", type = TravelAtlasObjectType.getTravelAtlasType().notNull()).selections(travelAtlasSelections).build(), CompiledField.Builder(name = "gifts", type = MyGiftsQuery.myGiftsType.notNull()).selections(giftsSelections).build(), CompiledField.Builder(name = "photos", type = ObjectType.Builder("PhotosType").build().notNull()).selections(photosFragmentSelections).build(), CompiledField.Builder(name = "interests", type = MyInterestsDefinitions.myInterestsType.notNull()).selections(interestsSelections).build(), CompiledField.Builder(name = "dating", type = MyDatingProfileType.myDatingProfile.notNull()).selections(datingSelections).build(), CompiledField.Builder(name = "completenessPercentage", type = IntScalar.intType).build(), CompiledField.Builder(name = "teamo", type = ObjectType.Builder("Teamo").build()).selections(surveyResultsSelections).build())
    /**
     * The twelve value/lexeme lists from here on have identical content but are kept as separate
     * instances, one per glossary field. Both strings in each are nullable.
     */
    private val alcoholSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val appearanceSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val kidsSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val constitutionSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val datingGoalsSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val educationSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val homeStatusSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val knownLanguagesSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val lookForSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val materialStatusSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val orientationSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    private val smokingSelections = listOf(CompiledField.Builder(name = "value", type = StringScalarTypes.stringType).build(), CompiledField.Builder(name = "lexeme", type = StringScalarTypes.stringType).build())
    /**
     * Every glossary entry is a [Lexeme!]! list. Children is requested under the alias kids, so
     * its data appears under the key kids in the response, and changing the alias changes that
     * key.
     */
    private val datingProfileSelections = listOf(CompiledField.Builder(name = "alcohol", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(alcoholSelections).build(), CompiledField.Builder(name = "appearance", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(appearanceSelections).build(), CompiledField.Builder(name = "children", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).alias("kids").selections(kidsSelections).build(), CompiledField.Builder(name = "constitution", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(constitutionSelections).build(), CompiledField.Builder(name = "datingGoals", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(datingGoalsSelections).build(), CompiledField.Builder(name = "education", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(educationSelections).build(), CompiledField.Builder(name = "homeStatus", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(homeStatusSelections).build(), CompiledField.Builder(name = "knownLanguages", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(knownLanguagesSelections).build(), CompiledField.Builder(name = "lookFor", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(lookForSelections).build(), CompiledField.Builder(name = "materialStatus", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(materialStatusSelections).build(), CompiledField.Builder(name = "orientation", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(orientationSelections).build(), CompiledField.Builder(name = "smoking", type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()).selections(smokingSelections).build())
    /**
     * The response path for these lists is ui.glossary.datingProfile.
     */
    private val glossarySelections = listOf(CompiledField.Builder(name = "datingProfile", type = ObjectType.Builder("DatingProfile").build().notNull()).selections(datingProfileSelections).build())
    /**
     * Mixes a Ui fragment taken from GiftFormatsFragment with a direct glossary field. The
     * fragment's only possible type is Ui, so its fields apply whenever __typename is Ui.
     */
    private val uiSelections = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("Ui", listOf("Ui")).selections(GiftFormatsFragment.rootSelections).build(), CompiledField.Builder(name = "glossary", type = ObjectType.Builder("Glossary").build().notNull()).selections(glossarySelections).build())
    private val availableSelections = listOf(CompiledField.Builder(name = "available", type = AvailablePromoServices.type.notNull().list().notNull()).build())
    /**
     * Reached as systemSettings.promoServices.available, a non-null list of non-null
     * AvailablePromoServices enums.
     */
    private val promoServicesSelections = listOf(CompiledField.Builder(name = "promoServices", type = PromoServicesTypes.PROMO_SERVICES_TYPE.notNull()).selections(availableSelections).build())
    /**
     * The only public member. All three root fields are non-null, so a response lacking my, ui or
     * systemSettings does not match the declared types.
     */
    val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder(name = "my", type = MyObjectTypes.type.notNull()).selections(mySelections).build(), CompiledField.Builder(name = "ui", type = UiTypeHolder.UI_TYPE.notNull()).selections(uiSelections).build(), CompiledField.Builder(name = "systemSettings", type = SystemSettingsType.type.notNull()).selections(promoServicesSelections).build())
}
