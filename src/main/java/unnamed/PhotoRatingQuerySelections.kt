/*
 * Builds, as static Apollo CompiledSelection trees, the selection set of a photo-rating operation:
 * rootSelections asks for photoRating.queue, which pages rating photos with their owners'
 * profiles, and for ui.glossary.datingProfile, which lists lexeme entries for each profile
 * attribute. Every val is a list of fields or fragments, and a field with sub-fields takes an
 * earlier val through selections(), so the vals form a tree read from the bottom up. Nullability
 * and list shape are set on each type with notNull() and list(). Values reach the tree only
 * through the queue's nine operation variables; every other argument is a literal fixed here.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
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

/**
 * Properties of a Kotlin object are initialised in textual order, so a list must be declared above
 * every list that passes it to selections(); a reference to a later val would read null while the
 * object initialises. For that reason rootSelections comes last.
 */
object PhotoRatingQuerySelections {
  /**
   * Used under the profile's non-null photos field, which selects nothing but this non-null Int
   * count.
   */
  val photosCountSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "photosCount",
      type = IntScalar.intType.notNull()
      ).build()
      )
  /**
   * Reused as the sub-selection of location.region, so the region contributes only its non-null
   * name.
   */
  val nameSelections: List<CompiledSelection> = 
      listOf(
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull()
      ).build()
      )
  /**
   * A location carries its own name plus a non-null region object; the region's name comes from
   * nameSelections, so a change there also changes what region returns.
   */
  val locationSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "region",
      type = ObjectType.Builder("Region").build().notNull()
      ).selections(nameSelections)
      .build()
      )
  /**
   * Both flags are non-null Booleans, selected under the profile's non-null verification object.
   */
  val verificationSelections: List<CompiledSelection> =
      listOf(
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
   * status is non-null, but the parent online field in profileSelections is nullable, so a missing
   * online object leaves status absent rather than false.
   */
  val onlineSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "status",
      type = BooleanScalarType.booleanType.notNull()
      ).build()
      )
  /**
   * Selected under the non-null vip object of the profile; active is the only field read from it.
   */
  val vipSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "active",
      type = BooleanScalarType.booleanType.notNull()
      ).build()
      )
  /**
   * interestId and text are required, while matchMy is the one nullable field, so an item may
   * carry no match flag.
   */
  val interestItemSelections: List<CompiledSelection> =
      listOf(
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
   * notNull().list().notNull() yields [InterestItem!]!: neither the nodes list nor any item in it
   * may be null.
   */
  val interestNodesSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "nodes",
      type = ObjectType.Builder("InterestItem").build().notNull().list().notNull()
      ).selections(interestItemSelections)
      .build()
      )
  /**
   * The interests field here gets literal arguments, after as null and limit as 30, instead of
   * operation variables. interestsCount is selected beside it as a non-null Int.
   */
  val interestsConnectionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "interests",
      type = ObjectType.Builder("InterestsConnection").build().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          CompiledArgumentDefinition.Builder("after").build()
        ).value(null)
        .build(),
        CompiledArgument.Builder(
          CompiledArgumentDefinition.Builder("limit").build()
        ).value(30)
        .build()
      ))
      .selections(interestNodesSelections)
      .build(),
      CompiledField.Builder(
      name = "interestsCount",
      type = IntScalar.intType.notNull()
      ).build()
      )
  /**
   * Both bounds are non-null Ints; the pair is the sub-selection of dating.lookForAge.
   */
  val ageRangeSelections: List<CompiledSelection> =
      listOf(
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
   * Only aboutMe, lookFor and lookForAge are non-null. datingGoals is notNull().list(), meaning
   * [DatingGoals!] where the list itself may be null, while lookFor is [LookFor!]! and may not.
   * The enum-typed attributes, height and weight may each be null. knownLanguages is declared
   * inline as the custom scalar Language mapped to kotlin.Any.
   */
  val datingSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "aboutMe",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "datingGoals",
      type = DatingGoals.type.notNull().list()
      ).build(),
      CompiledField.Builder(
      name = "alcohol",
      type = AlcoholAttitude.type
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
      ).selections(ageRangeSelections)
      .build(),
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
   * Each survey entry brings four non-null values: id, title, description and points.
   */
  val surveyQuestionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "id",
      type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "title",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "description",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "points",
      type = IntScalar.intType.notNull()
      ).build()
      )
  /**
   * compatibility here is a nullable Int, separate from the profile's own non-null compatibility.
   * surveyResult is a nullable list of non-null entries, read through surveyQuestionSelections.
   */
  val  teamoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "compatibility",
      type = IntScalar.intType
      ).build(),
      CompiledField.Builder(
      name = "surveyResult",
      type = SurveyResultType.type.notNull().list()
      ).selections(surveyQuestionSelections)
      .build()
      )
  /**
   * A country carries three non-null strings: code, isoCode and name.
   */
  val  countrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "code",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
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
   * Each visited-countries node wraps one non-null country object.
   */
  val  countryNodeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "country",
      type = CountryTypes.COUNTRY_TYPE.notNull()
      ).selections(countrySelections)
      .build()
      )
  /**
   * Same [T!]! shape as the interest nodes: the list and each VisitedCountriesNode inside it are
   * non-null.
   */
  val  visitedCountriesNodeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "nodes",
      type = ObjectType.Builder("VisitedCountriesNode").build().notNull().list().notNull()
      ).selections(countryNodeSelections)
      .build()
      )
  /**
   * Literal arguments again, after as null and limit as 50, so a change to the page size is made
   * here and not through a variable.
   */
  val  visitedCountriesConnectionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "visitedCountries",
      type = VisitedCountriesConnectionType.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          CompiledArgumentDefinition.Builder("after").build()
        ).value(null)
        .build(),
        CompiledArgument.Builder(
          CompiledArgumentDefinition.Builder("limit").build()
        ).value(50)
        .build()
      ))
      .selections(visitedCountriesNodeSelections)
      .build()
      )
  /**
   * The full path from a profile is travelAtlas, then visitedCountries (VisitedCountries!), then
   * visitedCountries(after, limit), then nodes, then country, ending in code, isoCode and name.
   */
  val  travelAtlasSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "visitedCountries",
      type = ObjectType.Builder("VisitedCountries").build().notNull()
      ).selections(visitedCountriesConnectionSelections)
      .build()
      )
  /**
   * text uses an inline CustomScalarType String mapped to kotlin.String instead of
   * StringScalarTypes.stringType, and is non-null.
   */
  val  textSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "text",
      type = CustomScalarType("String", "kotlin.String").notNull()
      ).build()
      )
  /**
   * Two non-null flags read from the relation's contact object.
   */
  val  contactSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "favoriteByThem",
      type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "ignoredByMe",
      type = BooleanScalarType.booleanType.notNull()
      ).build()
      )
  /**
   * Both distance and contact are nullable here, so a relation may lack either object while the
   * relation itself is non-null in the profile.
   */
  val  relationsSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "distance",
      type = ObjectType.Builder("Distance").build()
      ).selections(textSelections)
      .build(),
      CompiledField.Builder(
      name = "contact",
      type = ChatContactHolder.getChatContactType()
      ).selections(contactSelections)
      .build()
      )
  /**
   * Assembles the profile from the lists above. id, name, gender and most flags are non-null,
   * while age, online, teamo, zodiacSign and isPossibleIgnore may be null. For example, a profile
   * lacking teamo yields no compatibility survey, but compatibility at this level stays required.
   */
  val profileSelections: List<CompiledSelection> =
      listOf(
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
      name = "age",
      type = IntScalar.intType
      ).build(),
      CompiledField.Builder(
      name = "deleted",
      type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "banned",
      type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "deletedOnly",
      type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "photos",
      type = ObjectType.Builder("Photo").build().notNull()
      ).selections(photosCountSelections)
      .build(),
      CompiledField.Builder(
      name = "location",
      type = ObjectType.Builder("Location").build().notNull()
      ).selections(locationSelections)
      .build(),
      CompiledField.Builder(
      name = "verification",
      type = VerificationType.type.notNull()
      ).selections(verificationSelections)
      .build(),
      CompiledField.Builder(
      name = "online",
      type = OnlineStatusType.type
      ).selections(onlineSelections)
      .build(),
      CompiledField.Builder(
      name = "vip",
      type = ObjectType.Builder("Vip").build().notNull()
      ).selections(vipSelections)
      .build(),
      CompiledField.Builder(
      name = "interests",
      type = ObjectType.Builder("InterestsConnection").build().notNull()
      ).selections(interestsConnectionSelections)
      .build(),
      CompiledField.Builder(
      name = "dating",
      type = PublicDatingProfileType.type.notNull()
      ).selections(datingSelections)
      .build(),
      CompiledField.Builder(
      name = "teamo",
      type = ObjectType.Builder("Teamo").build()
      ).selections(teamoSelections)
      .build(),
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
      ).build(),
      CompiledField.Builder(
      name = "travelAtlas",
      type = ObjectType.Builder("TravelAtlas").build().notNull()
      ).selections(travelAtlasSelections)
      .build(),
      CompiledField.Builder(
      name = "relations",
      type = ObjectType.Builder("Relation").build().notNull()
      ).selections(relationsSelections)
      .build()
      )
  /**
   * __typename is selected beside a fragment on Photo, whose face selections apply only when the
   * returned object's type name is Photo, the one listed possible type.
   */
  val photoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "__typename",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Photo",
      possibleTypes = listOf("Photo")
      ).selections(FaceSelections.FACE_SELECTIONS)
      .build()
      )
  /**
   * Identical in content to photoSelections, but kept as a separate list for extraPhotos, so an
   * edit to one does not affect the other.
   */
  val  extraPhotoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "__typename",
      type = StringScalarTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Photo",
      possibleTypes = listOf("Photo")
      ).selections(FaceSelections.FACE_SELECTIONS)
      .build()
      )
  /**
   * Holds the single non-null text of the nullable requestForCommunicationMessage.
   */
  val messageSelections: List<CompiledSelection> = 
      listOf(
      CompiledField.Builder(
      name = "text",
      type = StringScalarTypes.stringType.notNull()
      ).build()
      )
  /**
   * Describes one RatingPhoto: the owner's full profile, the main photo, a [T!]! list of extra
   * photos, a non-null featuredLiker flag and an optional chat message.
   */
  val photoOwnerSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "photoOwner",
      type = ObjectType.Builder("Profile").build().notNull()
      ).selections(profileSelections)
      .build(),
      CompiledField.Builder(
      name = "photo",
      type = DefaultPhotoType.NodeType.type.notNull()
      ).selections(photoSelections)
      .build(),
      CompiledField.Builder(
      name = "extraPhotos",
      type = DefaultPhotoType.NodeType.type.notNull().list().notNull()
      ).selections(extraPhotoSelections)
      .build(),
      CompiledField.Builder(
      name = "featuredLiker",
      type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
      name = "requestForCommunicationMessage",
      type = ObjectType.Builder("ChatMessage").build()
      ).selections(messageSelections)
      .build()
      )
  /**
   * A page pairs a nullable offsetPhotoId with a [RatingPhoto!]! list, each entry read through
   * photoOwnerSelections.
   */
  val photoPageSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "offsetPhotoId",
      type = IdScalar.idType
      ).build(),
      CompiledField.Builder(
      name = "photos",
      type = ObjectType.Builder("RatingPhoto").build().notNull().list().notNull()
      ).selections(photoOwnerSelections)
      .build()
      )
  /**
   * Each of the nine queue arguments takes its definition from PhotoRatingArgs and is bound by
   * name to an operation variable, so values such as ageFrom or limit are supplied when the
   * operation runs and not fixed in this tree.
   */
  val photoQueueSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "queue",
      type = RatingVotingPhotosSet.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          PhotoRatingArgs.ageFromArg
        ).value(CompiledVariable("ageFrom"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.ageToArg
        ).value(CompiledVariable("ageTo"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.coordinatesArg
        ).value(CompiledVariable("coordinates"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.genderArg
        ).value(CompiledVariable("gender"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.heightFromArg
        ).value(CompiledVariable("heightFrom"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.heightToArg
        ).value(CompiledVariable("heightTo"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.limitArg
        ).value(CompiledVariable("limit"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.locationArg
        ).value(CompiledVariable("location"))
        .build(),
        CompiledArgument.Builder(
          PhotoRatingArgs.offsetPhotoIdArg
        ).value(CompiledVariable("offsetPhotoId"))
        .build()
      ))
      .selections(photoPageSelections)
      .build()
      )
  /**
   * Every field of a lexeme entry is a nullable String here, so an entry may come back with any of
   * value, lexeme, maleLexeme or femaleLexeme absent. The ten lists below repeat this same shape
   * for the other attributes.
   */
  val alcoholLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val appearanceLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val childrenLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val constitutionLexemeSelections: List<CompiledSelection> =
      listOf(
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
   * These lexemes are objects with text, unlike dating.datingGoals in the profile, which selects
   * DatingGoals enum values.
   */
  val datingGoalsLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val educationLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val homeStatusLexemeSelections: List<CompiledSelection> =
      listOf(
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
   * Glossary languages are Lexeme objects, while the profile's dating.knownLanguages are Language
   * custom scalars mapped to kotlin.Any.
   */
  val knownLanguagesLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val materialStatusLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val orientationLexemeSelections: List<CompiledSelection> =
      listOf(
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
  val smokingLexemeSelections: List<CompiledSelection> =
      listOf(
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
   * Maps eleven profile attributes, from alcohol to smoking, to [Lexeme!]! lists, each with its
   * own lexeme selection list, although all eleven select the same four fields.
   */
  val glossaryEntrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "alcohol",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(alcoholLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "appearance",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(appearanceLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "children",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(childrenLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "constitution",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(constitutionLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "datingGoals",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(datingGoalsLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "education",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(educationLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "homeStatus",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(homeStatusLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "knownLanguages",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(knownLanguagesLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "materialStatus",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(materialStatusLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "orientation",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(orientationLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "smoking",
      type = ObjectType.Builder("Lexeme").build().notNull().list().notNull()
      ).selections(smokingLexemeSelections)
      .build()
      )
  /**
   * The datingProfile object under the glossary is non-null and holds the eleven lexeme lists.
   */
  val  datingProfileSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "datingProfile",
      type = ObjectType.Builder("DatingProfile").build().notNull()
      ).selections(glossaryEntrySelections)
      .build()
      )
  /**
   * Reached from the root ui field; glossary is non-null and selects only datingProfile.
   */
  val glossarySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "glossary",
      type = ObjectType.Builder("Glossary").build().notNull()
      ).selections(datingProfileSelections)
      .build()
      )
  /**
   * The two top-level fields of the operation, both non-null: photoRating leads to the paged
   * rating queue, and ui leads to the glossary.
   */
  val rootSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "photoRating",
      type = PhotoRatingArgs.photoRatingType.notNull()
      ).selections(photoQueueSelections)
      .build(),
      CompiledField.Builder(
      name = "ui",
      type = UiTypeHolder.UI_TYPE.notNull()
      ).selections(glossarySelections)
      .build()
      )
}
