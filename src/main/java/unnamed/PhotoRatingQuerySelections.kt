package unnamed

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
 * Field trees for the photo rating query, built from nested selection lists. Properties initialize
 * top to bottom, so each child list sits above the parent that passes it to selections(). This
 * lets every parent read a list that is already built.
 */
object PhotoRatingQuerySelections {
  val photosCountSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "photosCount",
      type = IntScalar.type.notNull()
      ).build()
      )
  val nameSelections: List<CompiledSelection> = 
      listOf(
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.type.notNull()
      ).build()
      )
  /**
   * name is read twice at different depths, giving location.name and, through nameSelections,
   * location.region.name.
   */
  val locationSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "region",
      type = RegionType.type.notNull()
      ).selections(nameSelections)
      .build()
      )
  val verificationSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "verifiedPhotos",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "verifiedAccount",
      type = BooleanScalarType.type.notNull()
      ).build()
      )
  val onlineSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "status",
      type = BooleanScalarType.type.notNull()
      ).build()
      )
  val vipSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "active",
      type = BooleanScalarType.type.notNull()
      ).build()
      )
  /**
   * matchMy is the only field of an interest item that may be null.
   */
  val interestItemSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "interestId",
      type = IntScalar.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "text",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "matchMy",
      type = BooleanScalarType.type
      ).build()
      )
  /**
   * nodes is a required list of required items. An empty list is allowed; a null list or a null
   * element is not.
   */
  val interestNodesSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "nodes",
      type = InterestItemType.type.notNull().list().notNull()
      ).selections(interestItemSelections)
      .build()
      )
  /**
   * after is a literal null and limit a literal 30, not variables, so this always asks for the
   * first page of interests. interestsCount sits beside it: a profile with 45 interests can come
   * back with 30 nodes and interestsCount 45.
   */
  val interestsConnectionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "interests",
      type = InterestsConnectionType.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          InterestsConnectionArgs.afterArgument
        ).value(null)
        .build(),
        CompiledArgument.Builder(
          InterestsConnectionArgs.limitArgument
        ).value(30)
        .build()
      ))
      .selections(interestNodesSelections)
      .build(),
      CompiledField.Builder(
      name = "interestsCount",
      type = IntScalar.type.notNull()
      ).build()
      )
  val ageRangeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "from",
      type = IntScalar.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "to",
      type = IntScalar.type.notNull()
      ).build()
      )
  /**
   * Nullability differs per field. datingGoals and knownLanguages may be null as a whole but hold
   * no null elements, while lookFor is required both as a list and per element. aboutMe and
   * lookForAge are required; the remaining fields may be null.
   */
  val datingSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "aboutMe",
      type = StringScalarTypes.type.notNull()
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
      type = IntScalar.type
      ).build(),
      CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
      ).build(),
      CompiledField.Builder(
      name = "knownLanguages",
      type = LanguageScalar.type.notNull().list()
      ).build(),
      CompiledField.Builder(
      name = "lookFor",
      type = LookFor.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
      name = "lookForAge",
      type = AgeRangeType.type.notNull()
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
      type = IntScalar.type
      ).build()
      )
  val surveyQuestionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "id",
      type = IntScalar.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "title",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "description",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "points",
      type = IntScalar.type.notNull()
      ).build()
      )
  /**
   * This compatibility is nullable, unlike the required compatibility directly on the profile.
   * surveyResult may be null but may not contain null entries.
   */
  val  teamoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "compatibility",
      type = IntScalar.type
      ).build(),
      CompiledField.Builder(
      name = "surveyResult",
      type = SurveyResultType.type.notNull().list()
      ).selections(surveyQuestionSelections)
      .build()
      )
  val  countrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "code",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isoCode",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.type.notNull()
      ).build()
      )
  val  countryNodeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "country",
      type = CountryTypes.countryType.notNull()
      ).selections(countrySelections)
      .build()
      )
  val  visitedCountriesNodeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "nodes",
      type = VisitedCountriesNodeType.type.notNull().list().notNull()
      ).selections(countryNodeSelections)
      .build()
      )
  /**
   * Same pattern with a literal limit of 50 and a null after, so only the first page of visited
   * countries is requested.
   */
  val  visitedCountriesConnectionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "visitedCountries",
      type = VisitedCountriesConnectionType.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          VisitedCountriesArgs.afterArgument
        ).value(null)
        .build(),
        CompiledArgument.Builder(
          VisitedCountriesArgs.limitArgument
        ).value(50)
        .build()
      ))
      .selections(visitedCountriesNodeSelections)
      .build()
      )
  /**
   * visitedCountries appears at two levels. This outer field takes no arguments and holds the
   * inner paged one, so the response path is
   * travelAtlas.visitedCountries.visitedCountries.nodes[].country.
   */
  val  travelAtlasSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "visitedCountries",
      type = VisitedCountriesArgs.visitedCountriesType.notNull()
      ).selections(visitedCountriesConnectionSelections)
      .build()
      )
  val  textSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "text",
      type = TextType.type.notNull()
      ).build()
      )
  val  contactSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "favoriteByThem",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "ignoredByMe",
      type = BooleanScalarType.type.notNull()
      ).build()
      )
  /**
   * distance and contact may each be null even though relations itself is required.
   */
  val  relationsSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "distance",
      type = DistanceType.type
      ).selections(textSelections)
      .build(),
      CompiledField.Builder(
      name = "contact",
      type = ChatContactHolder.chatContactType
      ).selections(contactSelections)
      .build()
      )
  /**
   * Among these fields, only age, online, teamo, zodiacSign and isPossibleIgnore may be null. A
   * missing online or teamo block is therefore valid data, while a null in any other field fails
   * parsing.
   */
  val profileSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "id",
      type = UserIdType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "gender",
      type = Gender.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "age",
      type = IntScalar.type
      ).build(),
      CompiledField.Builder(
      name = "deleted",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "banned",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "deletedOnly",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "photos",
      type = PhotoType.PhotoArgumentDefs.type.notNull()
      ).selections(photosCountSelections)
      .build(),
      CompiledField.Builder(
      name = "location",
      type = ValueType.ValueType2.type.notNull()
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
      type = VipTypes.VipType.type.notNull()
      ).selections(vipSelections)
      .build(),
      CompiledField.Builder(
      name = "interests",
      type = InterestsConnectionArgs.interestsConnectionType.notNull()
      ).selections(interestsConnectionSelections)
      .build(),
      CompiledField.Builder(
      name = "dating",
      type = PublicDatingProfileType.type.notNull()
      ).selections(datingSelections)
      .build(),
      CompiledField.Builder(
      name = "teamo",
      type = TeamoType.type
      ).selections(teamoSelections)
      .build(),
      CompiledField.Builder(
      name = "zodiacSign",
      type = ZodiacSign.type
      ).build(),
      CompiledField.Builder(
      name = "compatibility",
      type = IntScalar.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "incognito",
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isPossibleIgnore",
      type = BooleanScalarType.type
      ).build(),
      CompiledField.Builder(
      name = "travelAtlas",
      type = TravelAtlasType.type.notNull()
      ).selections(travelAtlasSelections)
      .build(),
      CompiledField.Builder(
      name = "relations",
      type = RelationTypes.RelationType.type.notNull()
      ).selections(relationsSelections)
      .build()
      )
  /**
   * __typename lets the reader decide whether the Photo fragment applies. For any other type the
   * object carries only __typename and no face fields.
   */
  val photoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "__typename",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Photo",
      possibleTypes = listOf("Photo")
      ).selections(FaceSelections.faceSelections)
      .build()
      )
  /**
   * Same selections as photoSelections, applied to each element of extraPhotos.
   */
  val  extraPhotoSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "__typename",
      type = StringScalarTypes.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Photo",
      possibleTypes = listOf("Photo")
      ).selections(FaceSelections.faceSelections)
      .build()
      )
  val messageSelections: List<CompiledSelection> = 
      listOf(
      CompiledField.Builder(
      name = "text",
      type = StringScalarTypes.type.notNull()
      ).build()
      )
  /**
   * Each rating entry carries the owner's profile, the main photo, the extra photos and an
   * optional message. Only requestForCommunicationMessage may be null.
   */
  val photoOwnerSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "photoOwner",
      type = ProfileType.UserType.type.notNull()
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
      type = BooleanScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "requestForCommunicationMessage",
      type = ChatMessageType.chatMessageType
      ).selections(messageSelections)
      .build()
      )
  /**
   * offsetPhotoId may be null. photos is a required list that may be empty.
   */
  val photoPageSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "offsetPhotoId",
      type = IdFieldSelection.IdType.type
      ).build(),
      CompiledField.Builder(
      name = "photos",
      type = RatingPhotoType.type.notNull().list().notNull()
      ).selections(photoOwnerSelections)
      .build()
      )
  /**
   * Every queue argument is bound to an operation variable by name, so these nine names must match
   * the variables the operation declares. Apollo's normalized cache keys this field by its
   * arguments, so requests that differ in any of these values are stored apart.
   */
  val photoQueueSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "queue",
      type = RatingVotingPhotosSetType.type.notNull()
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
   * The eleven lexeme lists below are field-for-field identical, and every field in them may be
   * null. Each list is passed to the glossary category of the same name.
   */
  val alcoholLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val appearanceLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val childrenLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val constitutionLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val datingGoalsLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val educationLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val homeStatusLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val knownLanguagesLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val materialStatusLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val orientationLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  val smokingLexemeSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "value",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "lexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "maleLexeme",
      type = StringScalarTypes.type
      ).build(),
      CompiledField.Builder(
      name = "femaleLexeme",
      type = StringScalarTypes.type
      ).build()
      )
  /**
   * Every glossary category is a required list of required lexemes, so a category with no entries
   * arrives as an empty list, not null.
   */
  val glossaryEntrySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "alcohol",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(alcoholLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "appearance",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(appearanceLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "children",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(childrenLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "constitution",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(constitutionLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "datingGoals",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(datingGoalsLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "education",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(educationLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "homeStatus",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(homeStatusLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "knownLanguages",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(knownLanguagesLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "materialStatus",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(materialStatusLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "orientation",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(orientationLexemeSelections)
      .build(),
      CompiledField.Builder(
      name = "smoking",
      type = LexemeType.type.notNull().list().notNull()
      ).selections(smokingLexemeSelections)
      .build()
      )
  val  datingProfileSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "datingProfile",
      type = DatingProfileType.type.notNull()
      ).selections(glossaryEntrySelections)
      .build()
      )
  val glossarySelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
      name = "glossary",
      type = GlossaryType.type.notNull()
      ).selections(datingProfileSelections)
      .build()
      )
  /**
   * One request fetches both roots: the rating queue under photoRating.queue and the glossary
   * under ui.glossary.datingProfile. Both are required.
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
      type = UiTypeHolder.uiType.notNull()
      ).selections(glossarySelections)
      .build()
      )
}
