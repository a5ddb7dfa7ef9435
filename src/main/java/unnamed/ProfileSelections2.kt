/*
 * Builds, once, the Apollo compiled selection tree for a GraphQL query with four top-level fields:
 * the viewer's Teamo survey points, one user's profile chosen by the hitType and userId variables,
 * dating-profile lexemes from the UI glossary, and the available promo services. Each val is a
 * read-only list of CompiledField whose children point at vals declared above it, so data flows
 * leaf-first into rootSelections, which getSelections hands out. Kotlin runs these initializers in
 * textual order when the object is first used, so a list must be declared below every list it
 * references. hitType and userId are the only run-time inputs; every other argument is a literal.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import ru.lorrevio.client.api.ql.type.ZodiacSign

// Compiled selection sets of the user profile query; rootSelections is the top level.
object ProfileSelections2 {
    /**
     * Leaf of the "my" branch: each survey result contributes only its required Int points, with
     * no further nesting.
     */
    val pointsSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "points", 
      type = IntScalar.intType.notNull()      
    ).build())

    /**
     * Wrapping order decides nullability: SurveyResultType.type.notNull().list() reads as
     * [SurveyResult!], so the list itself may be null but none of its elements may be null.
     */
    val surveyResultsSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "surveyResults", 
      type = SurveyResultType.type.notNull().list()      
    ).selections(ProfileSelections2.pointsSelections
    ).build())

    /**
     * A nullable object typed inline by the name "Teamo" and reached as my.teamo. The teamo field
     * under user is a different field on a different parent with its own type name, so the two
     * never merge.
     */
    val teamoSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "teamo", 
      type = ObjectType.Builder("Teamo").build()      
    ).selections(ProfileSelections2.surveyResultsSelections
    ).build())

    /**
     * Region is read for its name only, and that name is required.
     */
    val regionNameSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build())

    /**
     * Location holds a required id and name plus a required region object that carries only its
     * name; the full user uses this list, while the presenter's location asks for the city
     * instead.
     */
    val locationSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "id", 
      type = IdScalar.idType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "region", 
      type = ObjectType.Builder("Region").build().notNull()      
    ).selections(ProfileSelections2.regionNameSelections
    ).build()
    )

    /**
     * Both verification flags are required here; the presenter shape in verifiedPhotosSelections
     * asks for verifiedPhotos alone.
     */
    val verificationSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "verifiedPhotos", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "verifiedAccount", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build()
    )

    /**
     * The from and to bounds of lookForAge, both required Ints, so a range always comes with both
     * ends.
     */
    val lookForAgeSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "from", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "to", 
      type = IntScalar.intType.notNull()      
    ).build()
    )

    /**
     * Most attributes take the bare enum or Int type and are therefore nullable, while aboutMe is
     * a required String. datingGoals is [DatingGoals!], a nullable list of non-null items. lookFor
     * is [LookFor!]!, so an empty list satisfies it but null does not. knownLanguages declares its
     * "Language" scalar inline with class name kotlin.Any rather than through a type holder.
     */
    val datingSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "alcohol", 
      type = AlcoholAttitude.type      
    ).build(),
      CompiledField.Builder(
      name = "aboutMe", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "appearance", 
      type = Appearance.type      
    ).build(),
      CompiledField.Builder(
      name = "children", 
      type = Children.type      
    ).build(),
      CompiledField.Builder(
      name = "constitution", 
      type = Constitution.type      
    ).build(),
      CompiledField.Builder(
      name = "datingGoals", 
      type = DatingGoals.type.notNull().list()      
    ).build(),
      CompiledField.Builder(
      name = "education", 
      type = Education.type      
    ).build(),
      CompiledField.Builder(
      name = "height", 
      type = IntScalar.intType      
    ).build(),
      CompiledField.Builder(
      name = "homeStatus", 
      type = HomeStatus.type      
    ).build(),
      CompiledField.Builder(
      name = "knownLanguages", 
      type = CustomScalarType("Language", "kotlin.Any").notNull().list()      
    ).build(),
      CompiledField.Builder(
      name = "lookFor", 
      type = LookFor.type.notNull().list().notNull()      
    ).build(),
      CompiledField.Builder(
      name = "lookForAge", 
      type = AgeRangeType.ageRange.notNull()      
    ).selections(ProfileSelections2.lookForAgeSelections
    ).build(),
      CompiledField.Builder(
      name = "materialStatus", 
      type = MaterialStatus.type      
    ).build(),
      CompiledField.Builder(
      name = "orientation", 
      type = Orientation.type      
    ).build(),
      CompiledField.Builder(
      name = "smoking", 
      type = SmokingAttitude.type      
    ).build(),
      CompiledField.Builder(
      name = "weight", 
      type = IntScalar.intType      
    ).build()
    )

    /**
     * The URL variants of the default photo: huge, square and squareLarge are required and xHuge
     * is nullable. The list has the same content as photoSquareLargeSelections but is a separate
     * instance, so an edit here does not reach gallery photos.
     */
    val photoSquareSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "huge", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "xHuge", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "square", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "squareLarge", 
      type = StringScalarTypes.stringType.notNull()      
    ).build()
    )

    /**
     * Integer x and y of the default photo's face point, both required, nested under percent.
     */
    val coordinatesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "x", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "y", 
      type = IntScalar.intType.notNull()      
    ).build()
    )

    /**
     * percent is typed RelativePointType.RELATIVE_POINT without notNull, so a photo may report no
     * face point at all.
     */
    val relativeFaceCenterSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "percent", 
      type = RelativePointType.RELATIVE_POINT      
    ).selections(ProfileSelections2.coordinatesSelections
    ).build())

    /**
     * The shape of photos.default. It differs from the gallery node shape in photoUrlsSelections
     * only by also reading liked, which is nullable, and voteable, which is required.
     */
    val defaultPhotoSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "id", 
      type = IdScalar.idType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "urls", 
      type = PhotoUrlsType.getPhotoUrlsType().notNull()      
    ).selections(ProfileSelections2.photoSquareSelections
    ).build(),
      CompiledField.Builder(
      name = "relativeFaceCenter", 
      type = PhotoRelativeFaceCenterType.type      
    ).selections(ProfileSelections2.relativeFaceCenterSelections
    ).build(),
      CompiledField.Builder(
      name = "verified", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "width", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "height", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "liked", 
      type = BooleanScalarType.booleanType      
    ).build(),
      CompiledField.Builder(
      name = "voteable", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build()
    )

    /**
     * The URL variants for gallery photos, with the same four fields and nullability as
     * photoSquareSelections, kept as its own list.
     */
    val photoSquareLargeSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "huge", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "xHuge", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "square", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "squareLarge", 
      type = StringScalarTypes.stringType.notNull()      
    ).build()
    )

    /**
     * x and y for gallery face points, built separately from coordinatesSelections even though the
     * content matches.
     */
    val facePointSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "x", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "y", 
      type = IntScalar.intType.notNull()      
    ).build()
    )

    /**
     * Gallery counterpart of relativeFaceCenterSelections, with the same nullable percent field
     * but its own child list.
     */
    val faceCenterPercentSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "percent", 
      type = RelativePointType.RELATIVE_POINT      
    ).selections(ProfileSelections2.facePointSelections
    ).build())

    /**
     * The per-node shape of the photo gallery: id, urls, face center, verified, width and height,
     * without the liked and voteable flags that the default photo reads.
     */
    val photoUrlsSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "id", 
      type = IdScalar.idType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "urls", 
      type = PhotoUrlsType.getPhotoUrlsType().notNull()      
    ).selections(ProfileSelections2.photoSquareLargeSelections
    ).build(),
      CompiledField.Builder(
      name = "relativeFaceCenter", 
      type = PhotoRelativeFaceCenterType.type      
    ).selections(ProfileSelections2.faceCenterPercentSelections
    ).build(),
      CompiledField.Builder(
      name = "verified", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "width", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "height", 
      type = IntScalar.intType.notNull()      
    ).build()
    )

    /**
     * Gallery nodes reuse DefaultPhotoType.NodeType.type, the element type also used for default,
     * wrapped as [Node!]!, so the list and every entry are required.
     */
    val photoNodesSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "nodes", 
      type = DefaultPhotoType.NodeType.type.notNull().list().notNull()      
    ).selections(ProfileSelections2.photoUrlsSelections
    ).build())

    /**
     * Under the user's photos object this asks for the default photo, a required photosCount and
     * an inner photos field. The inner field takes one argument, whose definition comes from
     * PhotoArgumentDefs.photosArgument, fixed at the literal 6. Apollo's cache keys a field by its
     * name plus argument values, so changing 6 here without changing the query text would make
     * cached and fetched data disagree.
     */
    val photosSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "default", 
      type = DefaultPhotoType.NodeType.type      
    ).selections(ProfileSelections2.defaultPhotoSelections
    ).build(),
      CompiledField.Builder(
      name = "photosCount", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "photos", 
      type = ObjectType.Builder("Photo").build().notNull()      
    ).arguments(listOf(CompiledArgument.Builder(
      PhotoArgumentDefs.photosArgument
    ).value(6).build())    
    ).selections(ProfileSelections2.photoNodesSelections
    ).build()
    )

    /**
     * Each visited country is identified by its isoCode and its name, both required strings.
     */
    val countryNameSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "isoCode", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build()
    )

    /**
     * Each country node must carry a country object; CountryTypes.COUNTRY_TYPE is wrapped in
     * notNull.
     */
    val countrySelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "country", 
      type = CountryTypes.COUNTRY_TYPE.notNull()      
    ).selections(ProfileSelections2.countryNameSelections
    ).build())

    /**
     * Node list typed [CountryNode!]!, so an empty list is valid but a null list or a null entry
     * is not.
     */
    val countryNodesSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "nodes", 
      type = ObjectType.Builder("CountryNode").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.countrySelections
    ).build())

    /**
     * The argument list is built inline: after is sent as an explicit null and limit as 200, both
     * fixed. Reading a different page or size means editing these literals together with the query
     * text they mirror.
     */
    val visitedCountriesSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "visitedCountries", 
      type = ObjectType.Builder("VisitedCountriesList").build().notNull()      
    ).arguments(listOf(CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("after").build()
    ).value(null).build(),
      CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("limit").build()
    ).value(200).build()
    )
    ).selections(ProfileSelections2.countryNodesSelections
    ).build())

    /**
     * Wraps the argument-bearing visitedCountries field in an outer field of the same name, typed
     * VisitedCountriesArguments, so the data path is
     * user.travelAtlas.visitedCountries.visitedCountries.nodes[].country.
     */
    val travelAtlasSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "visitedCountries", 
      type = ObjectType.Builder("VisitedCountriesArguments").build().notNull()      
    ).selections(ProfileSelections2.visitedCountriesSelections
    ).build())

    /**
     * Full-profile online block with a required status and a required description; the presenter
     * variant reads status only.
     */
    val onlineSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "status", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "description", 
      type = StringScalarTypes.stringType.notNull()      
    ).build()
    )

    /**
     * The presenter's photo needs only the squareSmall URL, which is required.
     */
    val squareSmallSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "squareSmall", 
      type = StringScalarTypes.stringType.notNull()      
    ).build())

    /**
     * urls is required but narrowed to squareSmall, unlike the four-variant URL lists used by the
     * full profile.
     */
    val photoUrlsSmallSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "urls", 
      type = PhotoUrlsType.getPhotoUrlsType().notNull()      
    ).selections(ProfileSelections2.squareSmallSelections
    ).build())

    /**
     * Only default is read here, with no argument-bearing photos field, so the presenter shape
     * never requests a gallery.
     */
    val defaultPhotoSmallSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "default", 
      type = DefaultPhotoType.NodeType.type      
    ).selections(ProfileSelections2.photoUrlsSmallSelections
    ).build())

    /**
     * City is read for its name only.
     */
    val cityNameSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build())

    /**
     * city is required, wrapping CityType.type in notNull, and carries just its name.
     */
    val citySelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "city", 
      type = CityType.type.notNull()      
    ).selections(ProfileSelections2.cityNameSelections
    ).build())

    /**
     * Presenter online status is reduced to the required boolean, with no description.
     */
    val onlineStatusSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "status", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build())

    /**
     * Presenter verification asks only whether photos are verified.
     */
    val verifiedPhotosSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "verifiedPhotos", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build())

    /**
     * A reduced user shape for the VIP presenter. It uses the same parent types as userSelections
     * for id, photos, location, online and verification, but with smaller child lists. age and
     * online are nullable, while gender and deleted are required.
     */
    val presenterProfileSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "id", 
      type = UserIdType.type.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "age", 
      type = IntScalar.intType      
    ).build(),
      CompiledField.Builder(
      name = "photos", 
      type = PhotoArgumentDefs.type.notNull()      
    ).selections(ProfileSelections2.defaultPhotoSmallSelections
    ).build(),
      CompiledField.Builder(
      name = "location", 
      type = ObjectType.Builder("Location").build().notNull()      
    ).selections(ProfileSelections2.citySelections
    ).build(),
      CompiledField.Builder(
      name = "online", 
      type = OnlineStatusType.type      
    ).selections(ProfileSelections2.onlineStatusSelections
    ).build(),
      CompiledField.Builder(
      name = "verification", 
      type = VerificationType.type.notNull()      
    ).selections(ProfileSelections2.verifiedPhotosSelections
    ).build(),
      CompiledField.Builder(
      name = "gender", 
      type = Gender.type.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "deleted", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build()
    )

    /**
     * days and hidden are required; presenter is the bare UserType.type and therefore nullable,
     * which lets a present VIP arrive without a visible presenter.
     */
    val presenterSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "days", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "hidden", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "presenter", 
      type = UserType.type      
    ).selections(ProfileSelections2.presenterProfileSelections
    ).build()
    )

    /**
     * active is required, while presentVip is a nullable inline "PresentVip" object that, when
     * present, carries days, hidden and the presenter.
     */
    val vipSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "active", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "presentVip", 
      type = ObjectType.Builder("PresentVip").build()      
    ).selections(ProfileSelections2.presenterSelections
    ).build()
    )

    /**
     * contactId and four required booleans describe favorite and ignore state in both directions
     * between the viewer and the user.
     */
    val contactSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "contactId", 
      type = ContactIdType.type.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "favorite", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "ignoredByMe", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "favoriteByThem", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "ignoredByThem", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build()
    )

    /**
     * The spaceTimeLocation text is a required string.
     */
    val spaceTimeTextSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "text", 
      type = StringScalarTypes.stringType.notNull()      
    ).build())

    /**
     * First of two relations blocks in userSelections, holding a nullable contact from
     * ChatContactHolder.getChatContactType(), the required winkedByMe flag and a nullable
     * spaceTimeLocation with its text.
     */
    val relationsSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "contact", 
      type = ChatContactHolder.getChatContactType()      
    ).selections(ProfileSelections2.contactSelections
    ).build(),
      CompiledField.Builder(
      name = "winkedByMe", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "spaceTimeLocation", 
      type = SpaceTimeLocationRelationType.spaceTimeLocationRelationType      
    ).selections(ProfileSelections2.spaceTimeTextSelections
    ).build()
    )

    /**
     * Under user.teamo, compatibility is a nullable Int; it is a separate field from the user's
     * own compatibility, which is a required Int.
     */
    val teamoCompatibilitySelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "compatibility", 
      type = IntScalar.intType      
    ).build())

    /**
     * The distance text is a required string.
     */
    val distanceTextSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "text", 
      type = StringScalarTypes.stringType.notNull()      
    ).build())

    /**
     * Second relations block, adding a nullable distance object. Both relations entries have no
     * alias and no arguments, so GraphQL merges them into one relations object in the response.
     */
    val relationsDistanceSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "distance", 
      type = ObjectType.Builder("Distance").build()      
    ).selections(ProfileSelections2.distanceTextSelections
    ).build())

    /**
     * Each interest has a required interestId and text; matchMy is nullable.
     */
    val interestFieldsSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "interestId", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "text", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "matchMy", 
      type = BooleanScalarType.booleanType      
    ).build()
    )

    /**
     * Interest nodes are typed [InterestNode!]!, so the list and each entry are required.
     */
    val interestNodesSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "nodes", 
      type = ObjectType.Builder("InterestNode").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.interestFieldsSelections
    ).build())

    /**
     * interests is called with after set to an explicit null and limit set to 10, both literals,
     * so at most the first ten nodes are requested. interestsCount sits beside this limited page
     * rather than inside it.
     */
    val interestsSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "interests", 
      type = ObjectType.Builder("InterestsConnection").build().notNull()      
    ).arguments(listOf(CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("after").build()
    ).value(null).build(),
      CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("limit").build()
    ).value(10).build()
    )
    ).selections(ProfileSelections2.interestNodesSelections
    ).build(),
      CompiledField.Builder(
      name = "interestsCount", 
      type = IntScalar.intType.notNull()      
    ).build()
    )

    /**
     * The full user profile. relations appears twice, once with contact, wink and
     * spaceTimeLocation and once with distance; since neither has an alias or arguments, the
     * response carries a single relations object with all four children, and removing one entry
     * drops only its own children. teamo here reads compatibility, while the root "my" branch
     * reads survey results under a field of the same name.
     */
    val userSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "id", 
      type = UserIdType.type.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "name", 
      type = StringScalarTypes.stringType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "gender", 
      type = Gender.type.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "isBirthdayToday", 
      type = BooleanScalarType.booleanType      
    ).build(),
      CompiledField.Builder(
      name = "location", 
      type = ObjectType.Builder("Location").build().notNull()      
    ).selections(ProfileSelections2.locationSelections
    ).build(),
      CompiledField.Builder(
      name = "age", 
      type = IntScalar.intType      
    ).build(),
      CompiledField.Builder(
      name = "verification", 
      type = VerificationType.type.notNull()      
    ).selections(ProfileSelections2.verificationSelections
    ).build(),
      CompiledField.Builder(
      name = "dating", 
      type = PublicDatingProfileType.type.notNull()      
    ).selections(ProfileSelections2.datingSelections
    ).build(),
      CompiledField.Builder(
      name = "photos", 
      type = PhotoArgumentDefs.type.notNull()      
    ).selections(ProfileSelections2.photosSelections
    ).build(),
      CompiledField.Builder(
      name = "travelAtlas", 
      type = ObjectType.Builder("TravelAtlas").build().notNull()      
    ).selections(ProfileSelections2.travelAtlasSelections
    ).build(),
      CompiledField.Builder(
      name = "online", 
      type = OnlineStatusType.type      
    ).selections(ProfileSelections2.onlineSelections
    ).build(),
      CompiledField.Builder(
      name = "deleted", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "deletedOnly", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "banned", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "vip", 
      type = ObjectType.Builder("Vip").build().notNull()      
    ).selections(ProfileSelections2.vipSelections
    ).build(),
      CompiledField.Builder(
      name = "relations", 
      type = ObjectType.Builder("Relation").build().notNull()      
    ).selections(ProfileSelections2.relationsSelections
    ).build(),
      CompiledField.Builder(
      name = "teamo", 
      type = ObjectType.Builder("TeamoCompatibility").build()      
    ).selections(ProfileSelections2.teamoCompatibilitySelections
    ).build(),
      CompiledField.Builder(
      name = "relations", 
      type = ObjectType.Builder("Relation").build().notNull()      
    ).selections(ProfileSelections2.relationsDistanceSelections
    ).build(),
      CompiledField.Builder(
      name = "interests", 
      type = ObjectType.Builder("InterestsArguments").build().notNull()      
    ).selections(ProfileSelections2.interestsSelections
    ).build(),
      CompiledField.Builder(
      name = "zodiacSign", 
      type = ZodiacSign.type      
    ).build(),
      CompiledField.Builder(
      name = "compatibility", 
      type = IntScalar.intType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "incognito", 
      type = BooleanScalarType.booleanType.notNull()      
    ).build(),
      CompiledField.Builder(
      name = "isPossibleIgnore", 
      type = BooleanScalarType.booleanType      
    ).build()
    )

    /**
     * Lexeme shape for the glossary's alcohol options: value, lexeme and male and female forms,
     * all nullable strings. The next eleven lists repeat this exact shape as separate instances,
     * so a field added to one does not appear in the others.
     */
    val alcoholLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the glossary's appearance options.
     */
    val appearanceLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the children options; in datingProfileSelections the field that uses it is
     * aliased "kids".
     */
    val childrenLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the constitution options.
     */
    val constitutionLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the datingGoals options; the user's own dating.datingGoals is an enum list,
     * while here each option is a Lexeme object.
     */
    val datingGoalsLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the education options.
     */
    val educationLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the homeStatus options.
     */
    val homeStatusLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the knownLanguages options; the user's own knownLanguages is a list of the
     * inline "Language" custom scalar, not Lexeme objects.
     */
    val knownLanguagesLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the lookFor options, whose user-side field is the [LookFor!]! enum list.
     */
    val lookForLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the materialStatus options.
     */
    val materialStatusLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the orientation options.
     */
    val orientationLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Lexeme shape for the smoking options, the last of the twelve lists read by
     * datingProfileSelections.
     */
    val smokingLexemesSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "value", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "lexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "maleLexeme", 
      type = StringScalarTypes.stringType      
    ).build(),
      CompiledField.Builder(
      name = "femaleLexeme", 
      type = StringScalarTypes.stringType      
    ).build()
    )

    /**
     * Twelve fields, each typed [Lexeme!]! through a fresh ObjectType named "Lexeme", and each
     * paired with its own lexeme list. children carries the alias "kids", so the response JSON
     * holds that list under "kids" while the schema field stays children; code reading the
     * response by key must use "kids".
     */
    val datingProfileSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "alcohol", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.alcoholLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "appearance", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.appearanceLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "children", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).alias("kids"   
    ).selections(ProfileSelections2.childrenLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "constitution", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.constitutionLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "datingGoals", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.datingGoalsLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "education", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.educationLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "homeStatus", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.homeStatusLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "knownLanguages", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.knownLanguagesLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "lookFor", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.lookForLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "materialStatus", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.materialStatusLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "orientation", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.orientationLexemesSelections
    ).build(),
      CompiledField.Builder(
      name = "smoking", 
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()      
    ).selections(ProfileSelections2.smokingLexemesSelections
    ).build()
    )

    /**
     * datingProfile is required and holds the twelve lexeme lists.
     */
    val datingProfileRootSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "datingProfile", 
      type = ObjectType.Builder("DatingProfile").build().notNull()      
    ).selections(ProfileSelections2.datingProfileSelections
    ).build())

    /**
     * glossary is required; together with the root ui field this gives the path
     * ui.glossary.datingProfile.
     */
    val glossarySelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "glossary", 
      type = ObjectType.Builder("Glossary").build().notNull()      
    ).selections(ProfileSelections2.datingProfileRootSelections
    ).build())

    /**
     * available is a leaf of type [AvailablePromoServices!]!; enum values need no child
     * selections, so no selections call follows.
     */
    val availablePromoSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "available", 
      type = AvailablePromoServices.type.notNull().list().notNull()      
    ).build())

    /**
     * promoServices is required, typed PromoServicesTypes.promoServicesType, and carries only the
     * available list.
     */
    val promoServicesSelections: List<CompiledSelection> = kotlin.collections.listOf(CompiledField.Builder(
      name = "promoServices", 
      type = PromoServicesTypes.promoServicesType.notNull()      
    ).selections(ProfileSelections2.availablePromoSelections
    ).build())

    /**
     * Top-level fields in order: my, then user, then ui, then systemSettings. user is the only
     * nullable root field, so a missing user arrives as null instead of failing the required
     * shape. Its two arguments are CompiledVariable references resolved from the operation's
     * variables when it runs, so "hitType" and "userId" must match the variable names declared by
     * the operation.
     */
    val rootSelections: List<CompiledSelection> = kotlin.collections.listOf(
      CompiledField.Builder(
      name = "my", 
      type = MyObjectTypes.type.notNull()      
    ).selections(ProfileSelections2.teamoSelections
    ).build(),
      CompiledField.Builder(
      name = "user", 
      type = UserType.type      
    ).arguments(listOf(CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("hitType").build()
    ).value(CompiledVariable("hitType")).build()     
      ,CompiledArgument.Builder(
      CompiledArgumentDefinition.Builder("userId").build()
    ).value(CompiledVariable("userId")).build()     
      )
    ).selections(ProfileSelections2.userSelections
    ).build(),
      CompiledField.Builder(
      name = "ui", 
      type = UiTypeHolder.UI_TYPE.notNull()      
    ).selections(ProfileSelections2.glossarySelections
    ).build(),
      CompiledField.Builder(
      name = "systemSettings", 
      type = ObjectType.Builder("SystemSettings").build().notNull()      
    ).selections(ProfileSelections2.promoServicesSelections
    ).build()
    )

    /**
     * Returns the same rootSelections instance on every call; the list was built once during
     * object initialization and nothing here rebuilds it.
     */
    fun getSelections(): List<CompiledSelection> = rootSelections
  }
