/*
 * Describes one GraphQL query that asks for a queue of photos, each with its owner's profile,
 * together with a glossary of dating-profile option labels. The constructor properties are the
 * query variables: four are required and five are Optional values that default to Absent. The
 * client gets the operation's identity and text from id(), name() and document(), writes the
 * variables through serializeVariables(), and parses the response with adapter() into the nested
 * Data classes. rootField() gives the selection tree for the same root field, named "data".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import ru.lorrevio.client.api.ql.type.ZodiacSign

/**
 * The four required properties match the non-null variables Int! and String! in the document, and
 * the five Optional ones match its nullable variables. Optional.Absent is the library's marker for
 * a variable the caller did not set, which is different from Optional.Present(null). offsetPhotoId
 * is passed to the queue argument offsetPhotoIdLong. coordinates is declared as GeoPointArg in the
 * document but typed LatLngInput here.
 */
data class EncountersQuery(
	val ageFrom: Int,
	val ageTo: Int,
	val gender: String,
	val limit: Int,
	val offsetPhotoId: Optional<Long?> = Optional.Absent,
	val coordinates: Optional<LatLngInput?> = Optional.Absent,
	val heightFrom: Optional<Int?> = Optional.Absent,
	val heightTo: Optional<Int?> = Optional.Absent,
	val location: Optional<String?> = Optional.Absent,
) : Query<EncountersQuery.Data> {
  /**
   * Returns the fixed constant and not something built from the variables, so every instance
   * reports the same id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to a serializer object, which receives this instance, the scalar adapters
   * and the withDefaultValues flag unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PeopleSearchQuerySerializer.writeQuery(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the data adapter so that it reads and writes a JSON object, which yields the Data
   * tree below.
   */
  override fun adapter(): Adapter<Data> = EncountersQueryDataAdapter.obj()

  /**
   * The field is named "data" and has the query root type, and the selections come from a separate
   * selections object rather than from OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
    .selections(PhotoRatingQuerySelections.rootSelections)
    .build()

  /**
   * Mirrors the document's two top-level selections, photoRating and ui, and both are non-null.
   */
  data class Data(
    val photoRating: PhotoRating,
    val ui: Ui,
  ) : Query.Data

  data class Ui(
    val glossary: Glossary,
  )

  data class Glossary(
    val datingProfile: DatingProfile,
  )

  /**
   * Each list holds the selectable options for one profile attribute. Every option type below has
   * the same four nullable strings: value plus a neutral, a male and a female lexeme.
   */
  data class DatingProfile(
    val alcohol: List<Alcohol>,
    val appearance: List<Appearance>,
    val children: List<Child>,
    val constitution: List<Constitution>,
    val datingGoals: List<DatingGoal>,
    val education: List<Education>,
    val homeStatus: List<HomeStatus>,
    val knownLanguages: List<KnownLanguage>,
    val materialStatus: List<MaterialStatus>,
    val orientation: List<Orientation>,
    val smoking: List<Smoking>,
  )

  data class Alcohol(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Appearance(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Child(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Constitution(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class DatingGoal(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Education(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class HomeStatus(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class KnownLanguage(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class MaterialStatus(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Orientation(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class Smoking(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?,
  )

  data class PhotoRating(
    val queue: Queue,
  )

  /**
   * offsetPhotoId here is a nullable Long, the same type as the query's offsetPhotoId variable,
   * and photos may be empty but is never null.
   */
  data class Queue(
    val offsetPhotoId: Long?,
    val photos: List<Photo>,
  )

  /**
   * photo and extraPhotos both select __typename plus the Photo fragment.
   * requestForCommunicationMessage is the only nullable field of a queue entry.
   */
  data class Photo(
    val photoOwner: PhotoOwner,
    val photo: Photo1,
    val extraPhotos: List<ExtraPhoto>,
    val featuredLiker: Boolean,
    val requestForCommunicationMessage: RequestForCommunicationMessage?,
  )

  /**
   * The nullable members follow the document's schema types: age, online, teamo, zodiacSign and
   * isPossibleIgnore may be null, and the rest are required.
   */
  data class PhotoOwner(
    val id: String,
    val name: String,
    val gender: Gender,
    val age: Int?,
    val deleted: Boolean,
    val banned: Boolean,
    val deletedOnly: Boolean,
    val photos: Photos,
    val location: Location,
    val verification: Verification,
    val online: Online?,
    val vip: Vip,
    val interests: Interests,
    val dating: Dating,
    val teamo: Teamo?,
    val zodiacSign: ZodiacSign?,
    val compatibility: Int,
    val incognito: Boolean,
    val isPossibleIgnore: Boolean?,
    val travelAtlas: TravelAtlas,
    val relations: Relations,
  )

  data class Photos(
    val photosCount: Int,
  )

  data class Location(
    val name: String,
    val region: Region,
  )

  data class Region(
    val name: String,
  )

  data class Verification(
    val verifiedPhotos: Boolean,
    val verifiedAccount: Boolean,
  )

  data class Online(
    val status: Boolean,
  )

  data class Vip(
    val active: Boolean,
  )

  /**
   * The document caps nodes at 30 through interests(after: null, limit: 30). interestsCount is a
   * separate server field and is not taken from nodes.size.
   */
  data class Interests(
    val interests: Interests1,
    val interestsCount: Int,
  )

  data class Interests1(
    val nodes: List<Node>,
  )

  data class Node(
    val interestId: Int,
    val text: String,
    val matchMy: Boolean?,
  )

  // Enum types are fully qualified because nested classes of this query share their names.
  data class Dating(
    val aboutMe: String,
    val datingGoals: List<DatingGoals>?,
    val alcohol: AlcoholAttitude?,
    val appearance: ru.lorrevio.client.api.ql.type.Appearance?,
    val children: Children?,
    val constitution: ru.lorrevio.client.api.ql.type.Constitution?,
    val education: ru.lorrevio.client.api.ql.type.Education?,
    val height: Int?,
    val homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus?,
    val knownLanguages: List<Any?>?,
    val lookFor: List<LookFor>,
    val lookForAge: LookForAge,
    val materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus?,
    val orientation: ru.lorrevio.client.api.ql.type.Orientation?,
    val smoking: SmokingAttitude?,
    val weight: Int?,
  )

  /**
   * from and to are both non-null, unlike the optional heightFrom and heightTo variables of the
   * query.
   */
  data class LookForAge(
    val from: Int,
    val to: Int,
  )

  /**
   * Both the object and its surveyResult list are nullable, so callers must check at two levels.
   */
  data class Teamo(
    val compatibility: Int?,
    val surveyResult: List<SurveyResult>?,
  )

  data class SurveyResult(
    val id: Int,
    val title: String,
    val description: String,
    val points: Int,
  )

  data class TravelAtlas(
    val visitedCountries: VisitedCountries,
  )

  /**
   * Two levels are needed because the document nests visitedCountries inside visitedCountries, and
   * the inner one is limited to 50 nodes.
   */
  data class VisitedCountries(
    val visitedCountries: VisitedCountries1,
  )

  data class VisitedCountries1(
    val nodes: List<Node1>,
  )

  data class Node1(
    val country: Country,
  )

  data class Country(
    val code: String,
    val isoCode: String,
    val name: String,
  )

  /**
   * distance and contact are each nullable on their own, so either can be missing while the other
   * is present.
   */
  data class Relations(
    val distance: Distance?,
    val contact: Contact?,
  )

  data class Distance(
    val text: String,
  )

  data class Contact(
    val favoriteByThem: Boolean,
    val ignoredByMe: Boolean,
  )

  /**
   * __typename is selected next to the fragment spread, and photo carries the fragment's fields:
   * id, urls and relativeFaceCenter.percent.
   */
  data class Photo1(
    val __typename: String,
    val photo: PercentQuery,
  )

  /**
   * Has the same shape as Photo1 because both select the same fragment.
   */
  data class ExtraPhoto(
    val __typename: String,
    val photo: PercentQuery,
  )

  data class RequestForCommunicationMessage(
    val text: String,
  )

  companion object {
    // Returned by id(), and independent of any variable value.
    const val OPERATION_ID: String = "951a9c9419fb6b28bff6cbcb2f93940d84a9ae253d6772ec8be22222e964f646"

    // Must match the name after "query" in OPERATION_DOCUMENT, which is Encounters.
    const val OPERATION_NAME: String = "Encounters"

    // The backslash before each dollar sign keeps the variable names as literal text in the Kotlin
    // string. The query text is followed by the Photo fragment definition, which both photo
    // selections spread.
    val OPERATION_DOCUMENT: String
      get() = "query Encounters(\$ageFrom: Int!, \$ageTo: Int!, \$gender: String!, \$limit: Int!, \$offsetPhotoId: Long, \$coordinates: GeoPointArg, \$heightFrom: Int, \$heightTo: Int, \$location: String) { photoRating { queue(ageFrom: \$ageFrom, ageTo: \$ageTo, gender: \$gender, limit: \$limit, offsetPhotoIdLong: \$offsetPhotoId, coordinates: \$coordinates, heightFrom: \$heightFrom, heightTo: \$heightTo, location: \$location) { offsetPhotoId photos { photoOwner { id name gender age deleted banned deletedOnly photos { photosCount } location { name region { name } } verification { verifiedPhotos verifiedAccount } online { status } vip { active } interests { interests(after: null, limit: 30) { nodes { interestId text matchMy } } interestsCount } dating { aboutMe datingGoals alcohol appearance children constitution education height homeStatus knownLanguages lookFor lookForAge { from to } materialStatus orientation smoking weight } teamo { compatibility surveyResult { id title description points } } zodiacSign compatibility incognito isPossibleIgnore travelAtlas { visitedCountries { visitedCountries(after: null, limit: 50) { nodes { country { code isoCode name } } } } } relations { distance { text } contact { favoriteByThem ignoredByMe } } } photo { __typename ...Photo } extraPhotos { __typename ...Photo } featuredLiker requestForCommunicationMessage { text } } } } ui { glossary { datingProfile { alcohol { value lexeme maleLexeme femaleLexeme } appearance { value lexeme maleLexeme femaleLexeme } children { value lexeme maleLexeme femaleLexeme } constitution { value lexeme maleLexeme femaleLexeme } datingGoals { value lexeme maleLexeme femaleLexeme } education { value lexeme maleLexeme femaleLexeme } homeStatus { value lexeme maleLexeme femaleLexeme } knownLanguages { value lexeme maleLexeme femaleLexeme } materialStatus { value lexeme maleLexeme femaleLexeme } orientation { value lexeme maleLexeme femaleLexeme } smoking { value lexeme maleLexeme femaleLexeme } } } } }  fragment Photo on Photo { id urls { huge xHuge square squareLarge } relativeFaceCenter { percent { x y } } }"
  }
}
