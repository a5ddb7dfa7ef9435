/*
 * Describes one GraphQL profile request for the Apollo Kotlin client, together with the immutable
 * tree of value classes that its response is read into. A caller builds ProfileQuery with a user
 * id and an integer hit type. Apollo then asks it for the operation id, name and document text,
 * writes the two variables through VariableSerializer, and decodes the reply into Data with the
 * adapter from ProfileQueryAdapter. Data branches into the my account section, the requested user,
 * the interface glossary and system settings, and each nested class matches one selection set in
 * QUERY_DOCUMENT. Every class compares and hashes by value over all of its fields, folding them
 * with the factor 31, so two decoded responses with identical content are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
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

/**
 * Holds the two variables of one profile request. userId fills $userId, which the document
 * declares UserId!, and hitType fills $hitType, declared Int!, so the server requires both. Two
 * queries with the same userId and hitType are equal and hash alike, so any map or set keyed by
 * ProfileQuery treats them as one entry.
 */
class ProfileQuery(
  val userId: String,
  val hitType: Int
) : Query<ProfileQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo uses as this operation's identifier, for example
   * in persisted-query requests. It does not depend on userId or hitType, so every instance
   * returns the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns OPERATION_NAME, which equals the name written after the query keyword in
   * QUERY_DOCUMENT; the two must be changed together.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates writing the JSON variables object to VariableSerializer and passes this query so the
   * serializer can read userId and hitType. customScalarAdapters and withDefaultValues are
   * forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = VariableSerializer.serialize(writer,this,customScalarAdapters,withDefaultValues)

  /**
   * Wraps ProfileQueryAdapter with obj(), Apollo's helper that turns a field-by-field adapter into
   * one that reads and writes a whole JSON object. This lets the response's data object decode
   * straight into Data.
   */
  override fun adapter(): Adapter<Data> = ProfileQueryAdapter.obj()

  /**
   * Describes the response as a CompiledField named data, of the schema's query type, whose child
   * selections come from ProfileSelections2.rootSelections. Apollo walks this tree wherever it
   * needs the selection structure, such as when normalizing a response for its cache, so those
   * selections have to agree with QUERY_DOCUMENT field for field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",type = ApolloDefinitions.queryType)
      .selections(ProfileSelections2.rootSelections).build()

  /**
   * Returns the full GraphQL text. The adapter, the compiled selections and every nested class
   * below assume exactly this field list, so adding or removing a field here means changing all of
   * them.
   */
  override fun document(): String = QUERY_DOCUMENT

  /**
   * Prints both variables, for example ProfileQuery(userId=42, hitType=1).
   */
  override fun toString(): String =
      "ProfileQuery(userId=${ this.userId }, hitType=${ this.hitType })"

  /**
   * Value equality over the two variables. The identity check short-circuits, and the is check
   * rejects null and every other class. Because ProfileQuery is final, no subclass can pass that
   * check.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is ProfileQuery) {
      return false
    }
    return this.userId == other.userId && this.hitType == other.hitType
  }

  /**
   * Combines the two variables with the multiplier 31. For userId "a" (hash 97) and hitType 2 the
   * result is 31 * 97 + 2 = 3009; larger values wrap around Int without raising an error.
   */
  override fun hashCode(): Int = 31 * this.userId.hashCode() + this.hitType.hashCode()

  /**
   * The decoded root of the response. my, ui and systemSettings are non-null, while user is
   * nullable, so a reply whose user field is null still produces a Data and callers must handle
   * the missing profile.
   */
  class Data(
    val my: My,
    val user: User?,
    val ui: Ui,
    val systemSettings: SystemSettings
  ) : Query.Data {
    override fun toString(): String =
        "Data(my=${ this.my }, user=${ this.user }, ui=${ this.ui }, systemSettings=${ this.systemSettings })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Data) {
        return false
      }
      // Compares user with ==, so two Data values whose users are both null match on that field.
      return this.my == other.my && this.user == other.user && this.ui == other.ui &&
          this.systemSettings == other.systemSettings
    }

    // Folds the four fields from left to right with 31 and uses 0 for a null user. With member
    // hashes 1, null, 2 and 3 the value is ((31*1 + 0)*31 + 2)*31 + 3 = 29856.
    override fun hashCode(): Int = ((31 * this.my.hashCode() + (this.user?.hashCode() ?:
        0)) * 31 + this.ui.hashCode()) * 31 + this.systemSettings.hashCode()
  }

  /**
   * Holds the my branch of the response. Its teamo field has the Teamo type, which carries survey
   * results, whereas User.teamo has the Compatibility type.
   */
  class My(
    val teamo: Teamo?
  ) {
    override fun toString(): String = "My(teamo=${ this.teamo })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is My) {
        return false
      }
      return this.teamo == other.teamo
    }

    /**
     * A null teamo hashes to 0, the same value these classes use for every absent nested object.
     */
    override fun hashCode(): Int = this.teamo?.hashCode() ?: 0
  }

  /**
   * One requested profile, read from user(userId, hitType). The document selects relations twice,
   * once with contact, winkedByMe and spaceTimeLocation and once with distance; GraphQL merges
   * both selections into a single object, so Relations carries all four fields. teamo here is the
   * Compatibility type, while compatibility is a separate non-null Int read from its own field.
   * isBirthdayToday, age, online, teamo, zodiacSign and isPossibleIgnore are nullable; every other
   * field is declared non-null.
   */
  class User(
    val id: String,
    val name: String,
    val gender: Gender,
    val isBirthdayToday: Boolean?,
    val location: Location,
    val age: Int?,
    val verification: Verification,
    val dating: Dating,
    val photos: Photos,
    val travelAtlas: TravelAtlas,
    val online: Online?,
    val deleted: Boolean,
    val deletedOnly: Boolean,
    val banned: Boolean,
    val vip: Vip,
    val relations: Relations,
    val teamo: Compatibility?,
    val interests: Interests,
    val zodiacSign: ZodiacSign?,
    val compatibility: Int,
    val incognito: Boolean,
    val isPossibleIgnore: Boolean?
  ) {
    override fun toString(): String =
        "User(id=${ this.id }, name=${ this.name }, gender=${ this.gender }, isBirthdayToday=${ this.isBirthdayToday }, location=${ this.location }, age=${ this.age }, verification=${ this.verification }, dating=${ this.dating }, photos=${ this.photos }, travelAtlas=${ this.travelAtlas }, online=${ this.online }, deleted=${ this.deleted }, deletedOnly=${ this.deletedOnly }, banned=${ this.banned }, vip=${ this.vip }, relations=${ this.relations }, teamo=${ this.teamo }, interests=${ this.interests }, zodiacSign=${ this.zodiacSign }, compatibility=${ this.compatibility }, incognito=${ this.incognito }, isPossibleIgnore=${ this.isPossibleIgnore })"

    /**
     * Compares all 22 fields with ==. Nested objects therefore use their own value equality, and a
     * nullable field matches only when both sides are null or both hold equal values.
     */
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is User) {
        return false
      }
      return this.id == other.id && this.name == other.name && this.gender == other.gender &&
          this.isBirthdayToday == other.isBirthdayToday && this.location == other.location && this.age ==
          other.age && this.verification == other.verification && this.dating == other.dating &&
          this.photos == other.photos && this.travelAtlas == other.travelAtlas && this.online ==
          other.online && this.deleted == other.deleted && this.deletedOnly == other.deletedOnly &&
          this.banned == other.banned && this.vip == other.vip && this.relations == other.relations &&
          this.teamo == other.teamo && this.interests == other.interests && this.zodiacSign ==
          other.zodiacSign && this.compatibility == other.compatibility && this.incognito ==
          other.incognito && this.isPossibleIgnore == other.isPossibleIgnore
    }

    /**
     * Folds the 22 fields in declaration order: each step multiplies the running value by 31 and
     * adds the next hash, with 0 for each null. Booleans contribute the JVM values 1231 for true
     * and 1237 for false, and reordering the fields would change every hash.
     */
    override fun hashCode(): Int = ((((((((((((((((((((this.id.hashCode() * 31 + this.name.hashCode()) *
        31 + this.gender.hashCode()) * 31 + (this.isBirthdayToday?.hashCode() ?: 0)) * 31 + this.location.hashCode()) *
        31 + (this.age?.hashCode() ?: 0)) * 31 + this.verification.hashCode()) * 31 + this.dating.hashCode()) * 31 +
        this.photos.hashCode()) * 31 + this.travelAtlas.hashCode()) * 31 + (this.online?.hashCode() ?: 0)) * 31 +
        this.deleted.hashCode()) * 31 + this.deletedOnly.hashCode()) * 31 + this.banned.hashCode()) * 31 +
        this.vip.hashCode()) * 31 + this.relations.hashCode()) * 31 + (this.teamo?.hashCode() ?: 0)) * 31 +
        this.interests.hashCode()) * 31 + (this.zodiacSign?.hashCode() ?: 0)) * 31 + this.compatibility.hashCode()) *
        31 + this.incognito.hashCode()) * 31 + (this.isPossibleIgnore?.hashCode() ?: 0)
  }

  /**
   * The user's place, with its id, name and a non-null Region; equality and hashing cover all
   * three fields.
   */
  class Location(
    val id: String,
    val name: String,
    val region: Region
  ) {
    override fun toString(): String = "Location(id=${ this.id }, name=${ this.name }, region=${ this.region })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Location) {
        return false
      }
      return this.id == other.id && this.name == other.name && this.region == other.region
    }

    /**
     * For id, name and region hashes of 1, 2 and 3 this yields (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int = ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.region.hashCode())
  }

  /**
   * Wraps only the region name, so two regions with the same name are equal.
   */
  class Region(
    val name: String
  ) {
    override fun toString(): String = "Region(name=${ this.name })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Region) {
        return false
      }
      return this.name == other.name
    }

    override fun hashCode(): Int = this.name.hashCode()
  }

  /**
   * Holds the two flags from the verification selection. The presenter inside PresentVip uses
   * PhotoVerification2 instead, which carries only verifiedPhotos.
   */
  class Verification(
    val verifiedPhotos: Boolean,
    val verifiedAccount: Boolean
  ) {
    override fun toString(): String = "Verification(verifiedPhotos=${ this.verifiedPhotos }, verifiedAccount=${
        this.verifiedAccount })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Verification) {
        return false
      }
      return this.verifiedPhotos == other.verifiedPhotos && this.verifiedAccount == other.verifiedAccount
    }

    /**
     * With verifiedPhotos true (1231) and verifiedAccount false (1237) the hash is 1231*31 + 1237
     * = 39398. Swapping the flags gives 1237*31 + 1231 = 39578, so field order matters.
     */
    override fun hashCode(): Int = this.verifiedPhotos.hashCode() * 31 + this.verifiedAccount.hashCode()
  }

  /**
   * Dating details of the user. Most fields are nullable enum values from the api type package.
   * datingGoals is a nullable enum list and lookFor a non-null one; aboutMe is a non-null String;
   * height and weight are nullable Ints; and lookForAge is a non-null range object. knownLanguages
   * is a nullable list of untyped elements, so readers must cast its items themselves.
   */
  class Dating(
    val alcohol: AlcoholAttitude?,
    val aboutMe: String,
    val appearance: Appearance?,
    val children: Children?,
    val constitution: Constitution?,
    val datingGoals: List<DatingGoals>?,
    val education: Education?,
    val height: Int?,
    val homeStatus: HomeStatus?,
    val knownLanguages: List<Any>?,
    val lookFor: List<LookFor>,
    val lookForAge: LookForAge,
    val materialStatus: MaterialStatus?,
    val orientation: Orientation?,
    val smoking: SmokingAttitude?,
    val weight: Int?
  ) {
    override fun toString(): String =
        "Dating(alcohol=${ this.alcohol }, aboutMe=${ this.aboutMe }, appearance=${ this.appearance }, children=${ this.children }, constitution=${ this.constitution }, datingGoals=${ this.datingGoals }, education=${ this.education }, height=${ this.height }, homeStatus=${ this.homeStatus }, knownLanguages=${ this.knownLanguages }, lookFor=${ this.lookFor }, lookForAge=${ this.lookForAge }, materialStatus=${ this.materialStatus }, orientation=${ this.orientation }, smoking=${ this.smoking }, weight=${ this.weight })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Dating) {
        return false
      }
      // Compares all 16 fields. List fields compare element by element in order, so the same goals
      // listed in a different order make two Dating values unequal.
      return this.alcohol == other.alcohol && this.aboutMe == other.aboutMe && this.appearance ==
          other.appearance && this.children == other.children && this.constitution ==
          other.constitution && this.datingGoals == other.datingGoals && this.education ==
          other.education && this.height == other.height && this.homeStatus == other.homeStatus
          && this.knownLanguages == other.knownLanguages && this.lookFor == other.lookFor &&
          this.lookForAge == other.lookForAge && this.materialStatus == other.materialStatus &&
          this.orientation == other.orientation && this.smoking == other.smoking && this.weight ==
          other.weight
    }

    /**
     * Folds the 16 fields in order with 31 and substitutes 0 for each null field. A null
     * datingGoals and an empty datingGoals list hash differently, because an empty list hashes to
     * 1.
     */
    override fun hashCode(): Int = (((((((((((((((this.alcohol?.hashCode() ?: 0) * 31 + this.aboutMe.hashCode()) * 31 +
        (this.appearance?.hashCode() ?: 0)) * 31 + (this.children?.hashCode() ?: 0)) * 31 +
        (this.constitution?.hashCode() ?: 0)) * 31 + (this.datingGoals?.hashCode() ?: 0)) * 31 +
        (this.education?.hashCode() ?: 0)) * 31 + (this.height?.hashCode() ?: 0)) * 31 +
        (this.homeStatus?.hashCode() ?: 0)) * 31 + (this.knownLanguages?.hashCode() ?: 0)) * 31 +
        this.lookFor.hashCode()) * 31 + this.lookForAge.hashCode()) * 31 + (this.materialStatus?.hashCode() ?: 0)) * 31 +
        (this.orientation?.hashCode() ?: 0)) * 31 + (this.smoking?.hashCode() ?: 0)) * 31 + (this.weight?.hashCode() ?: 0)
  }

  /**
   * The age range from the lookForAge selection. from and to are stored exactly as received, and
   * nothing here orders them.
   */
  class LookForAge(
    val from: Int,
    val to: Int
  ) {
    override fun toString(): String = "LookForAge(from=${ this.from }, to=${ this.to })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is LookForAge) {
        return false
      }
      return this.from == other.from && this.to == other.to
    }

    /**
     * For from 18 and to 30 the hash is 18*31 + 30 = 588, while from 30 and to 18 gives 948.
     */
    override fun hashCode(): Int = this.from.hashCode() * 31 + this.to.hashCode()
  }

  /**
   * Groups the user's photos. default is the nullable main photo. photos holds the nodes the
   * document fetches with limit: 6, and photosCount is read from its own field rather than derived
   * from the node list.
   */
  class Photos(
    val default: DefaultPhoto?,
    val photosCount: Int,
    val photos: PhotoList
  ) {
    override fun toString(): String = "Photos(default=$default, photosCount=$photosCount, photos=$photos)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Photos) {
        return false
      }
      return this.default == other.default && this.photosCount == other.photosCount && this.photos == other.photos
    }

    override fun hashCode(): Int = (((this.default?.hashCode() ?: 0) * 31 + this.photosCount.hashCode()) * 31 +
        this.photos.hashCode())
  }

  /**
   * The main photo: a Long id, full Urls, an optional face centre, width and height, a nullable
   * liked flag and voteable. The list nodes carry neither liked nor voteable. toString prints this
   * class under the label Default.
   */
  class DefaultPhoto(
    val id: Long,
    val urls: Urls,
    val relativeFaceCenter: RelativeFaceCenter?,
    val verified: Boolean,
    val width: Int,
    val height: Int,
    val liked: Boolean?,
    val voteable: Boolean
  ) {
    override fun toString(): String =
        "Default(id=${ this.id }, urls=${ this.urls }, relativeFaceCenter=${ this.relativeFaceCenter }, verified=${
        this.verified }, width=${ this.width }, height=${ this.height }, liked=${ this.liked }, voteable=${
        this.voteable })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is DefaultPhoto) {
        return false
      }
      return this.id == other.id && this.urls == other.urls && this.relativeFaceCenter ==
          other.relativeFaceCenter && this.verified == other.verified && this.width == other.width &&
          this.height == other.height && this.liked == other.liked && this.voteable == other.voteable
    }

    /**
     * Folds id, urls, relativeFaceCenter, verified, width, height, liked and voteable in that
     * order. The Long id contributes its JVM hash, its upper and lower 32 bits XORed together, so
     * id 5 hashes to 5.
     */
    override fun hashCode(): Int = ((((((this.id.hashCode() * 31 + this.urls.hashCode()) * 31 +
        (this.relativeFaceCenter?.hashCode() ?: 0)) * 31 + this.verified.hashCode()) * 31 + this.width.hashCode()) *
        31 + this.height.hashCode()) * 31 + (this.liked?.hashCode() ?: 0)) * 31 + this.voteable.hashCode()
  }

  /**
   * Image URLs of the default photo in several sizes; only xHuge may be null.
   */
  class Urls(
    val huge: String,
    val xHuge: String?,
    val square: String,
    val squareLarge: String
  ) {
    override fun toString(): String = "Urls(huge=${ this.huge }, xHuge=${ this.xHuge }, square=${ this.square },"+
        " squareLarge=${ this.squareLarge })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Urls) {
        return false
      }
      return this.huge == other.huge && this.xHuge == other.xHuge && this.square == other.square &&
          this.squareLarge == other.squareLarge
    }

    /**
     * A null xHuge contributes 0. With hashes 1, null, 2 and 3 the value is ((1*31 + 0)*31 + 2)*31
     * + 3 = 29856.
     */
    override fun hashCode(): Int = (((this.huge.hashCode() * 31 + (this.xHuge?.hashCode() ?: 0)) * 31 +
        this.square.hashCode()) * 31 + this.squareLarge.hashCode())
  }

  /**
   * Wraps an optional Percent for the default photo. List nodes use the separate
   * RelativeFaceCenter1 and PercentPoint pair, so values of the two kinds never compare equal,
   * even with the same x and y.
   */
  class RelativeFaceCenter(
    val percent: Percent?
  ) {
    override fun toString(): String = "RelativeFaceCenter(percent=${ this.percent })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is RelativeFaceCenter) {
        return false
      }
      return this.percent == other.percent
    }

    override fun hashCode(): Int = this.percent?.hashCode() ?: 0
  }

  /**
   * Integer x and y from the percent selection; no unit or range is checked here.
   */
  class Percent(
    val x: Int,
    val y: Int
  ) {
    override fun toString(): String = "Percent(x=${ this.x }, y=${ this.y })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Percent) {
        return false
      }
      return this.x == other.x && this.y == other.y
    }

    /**
     * For x 40 and y 25 the hash is 40*31 + 25 = 1265.
     */
    override fun hashCode(): Int = this.x.hashCode() * 31 + this.y.hashCode()
  }

  /**
   * The nodes list from photos(limit: 6), printed under the label Photos1.
   */
  class PhotoList(
    val nodes: List<PhotoNode>
  ) {
    override fun toString(): String = "Photos1(nodes=$nodes)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotoList) {
        return false
      }
      return this.nodes == other.nodes
    }

    override fun hashCode(): Int = this.nodes.hashCode()
  }

  /**
   * One photo in the list. It has the same id, urls, face centre, verified and size fields as
   * DefaultPhoto but lacks liked and voteable, because the list selection in the document asks for
   * neither.
   */
  class PhotoNode(
    val id: Long,
    val urls: PhotoUrlsAlt,
    val relativeFaceCenter: RelativeFaceCenter1?,
    val verified: Boolean,
    val width: Int,
    val height: Int
  ) {
    override fun toString(): String =
        "Node(id=${ this.id }, urls=${ this.urls }, relativeFaceCenter=${ this.relativeFaceCenter }, verified=${
        this.verified }, width=${ this.width }, height=${ this.height })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotoNode) {
        return false
      }
      return this.id == other.id && this.urls == other.urls && this.relativeFaceCenter ==
          other.relativeFaceCenter && this.verified == other.verified && this.width == other.width &&
          this.height == other.height
    }

    /**
     * Folds six fields in order. As in DefaultPhoto, id is a Long whose hash mixes its upper and
     * lower halves.
     */
    override fun hashCode(): Int = ((((this.id.hashCode() * 31 + this.urls.hashCode()) * 31 +
        (this.relativeFaceCenter?.hashCode() ?: 0)) * 31 + this.verified.hashCode()) * 31 + this.width.hashCode()) * 31 +
        this.height.hashCode()
  }

  /**
   * Has the same four URL fields as Urls, selected again for each list node. equals requires the
   * other object to be a PhotoUrlsAlt, so a Urls with identical strings never equals it. toString
   * prints this class as Urls1.
   */
  class PhotoUrlsAlt(
    val huge: String,
    val xHuge: String?,
    val square: String,
    val squareLarge: String
  ) {
    override fun toString(): String = "Urls1(huge=${ this.huge }, xHuge=${ this.xHuge }, square=${ this.square },"+
        " squareLarge=${ this.squareLarge })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotoUrlsAlt) {
        return false
      }
      return this.huge == other.huge && this.xHuge == other.xHuge && this.square == other.square &&
          this.squareLarge == other.squareLarge
    }

    override fun hashCode(): Int = (((this.huge.hashCode() * 31 + (this.xHuge?.hashCode() ?: 0)) * 31 +
        this.square.hashCode()) * 31 + this.squareLarge.hashCode())
  }

  /**
   * Face centre of a list photo, holding an optional PercentPoint.
   */
  class RelativeFaceCenter1(
    val percent: PercentPoint?
  ) {
    override fun toString(): String = "RelativeFaceCenter1(percent=${ this.percent })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is RelativeFaceCenter1) {
        return false
      }
      return this.percent == other.percent
    }

    override fun hashCode(): Int = this.percent?.hashCode() ?: 0
  }

  /**
   * x and y for a list photo's face centre. These are hashed exactly like Percent, so equal
   * coordinates give equal hashes across the two types, while equals still keeps the types apart.
   */
  class PercentPoint(
    val x: Int,
    val y: Int
  ) {
    override fun toString(): String = "Percent1(x=${ this.x }, y=${ this.y })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PercentPoint) {
        return false
      }
      return this.x == other.x && this.y == other.y
    }

    override fun hashCode(): Int = this.x.hashCode() * 31 + this.y.hashCode()
  }

  /**
   * Список посещённых пользователем стран
   */
  class TravelAtlas(
    val visitedCountries: VisitedCountries
  ) {
    /**
     * Printing descends through VisitedCountries and VisitedCountryList down to each Country, so
     * one atlas prints the whole node list, which is requested with limit: 200.
     */
    override fun toString(): String = "TravelAtlas(visitedCountries=$visitedCountries)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is TravelAtlas) {
        return false
      }
      return this.visitedCountries == other.visitedCountries
    }

    override fun hashCode(): Int = this.visitedCountries.hashCode()
  }

  /**
   * Middle layer mirroring the document, where the visitedCountries object contains a
   * visitedCountries field that takes after: null and limit: 200. That inner field becomes
   * VisitedCountryList.
   */
  class VisitedCountries(
    val visitedCountries: VisitedCountryList
  ) {
    override fun toString(): String = "VisitedCountries(visitedCountries=$visitedCountries)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is VisitedCountries) {
        return false
      }
      return this.visitedCountries == other.visitedCountries
    }

    override fun hashCode(): Int = this.visitedCountries.hashCode()
  }

  /**
   * The country nodes of that list. The document passes after: null, so no cursor is ever sent
   * from here. toString prints this class as VisitedCountries1.
   */
  class VisitedCountryList(
    val nodes: List<CountryNode>
  ) {
    override fun toString(): String = "VisitedCountries1(nodes=$nodes)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is VisitedCountryList) {
        return false
      }
      return this.nodes == other.nodes
    }

    override fun hashCode(): Int = this.nodes.hashCode()
  }

  /**
   * One list entry wrapping a non-null Country; toString prints it as Node1.
   */
  class CountryNode(
    val country: Country
  ) {
    override fun toString(): String = "Node1(country=$country)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is CountryNode) {
        return false
      }
      return this.country == other.country
    }

    override fun hashCode(): Int = this.country.hashCode()
  }

  /**
   * An ISO code and a display name; equality requires both to match.
   */
  class Country(
    val isoCode: String,
    val name: String
  ) {
    override fun toString(): String = "Country(isoCode=$isoCode, name=$name)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Country) {
        return false
      }
      return this.isoCode == other.isoCode && this.name == other.name
    }

    /**
     * For an isoCode hash of 10 and a name hash of 20 this gives 10*31 + 20 = 330.
     */
    override fun hashCode(): Int = this.isoCode.hashCode() * 31 + this.name.hashCode()
  }

  /**
   * A status flag with a description string, both non-null once the object exists, although
   * User.online itself is nullable. The presenter uses OnlineStatus2, which has only the flag.
   */
  class Online(
    val status: Boolean,
    val description: String
  ) {
    override fun toString(): String = "Online(status=${ this.status }, description=${ this.description })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Online) {
        return false
      }
      return this.status == other.status && this.description == other.description
    }

    override fun hashCode(): Int = this.status.hashCode() * 31 + this.description.hashCode()
  }

  /**
   * An active flag and an optional PresentVip. The types set no link between the two, so
   * presentVip may be null whether or not active is true.
   */
  class Vip(
    val active: Boolean,
    val presentVip: PresentVip?
  ) {
    override fun toString(): String = "Vip(active=${ this.active }, presentVip=${ this.presentVip })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Vip) {
        return false
      }
      return this.active == other.active && this.presentVip == other.presentVip
    }

    override fun hashCode(): Int = this.active.hashCode() * 31 + (this.presentVip?.hashCode() ?: 0)
  }

  /**
   * Holds days, a hidden flag and a nullable presenter.
   */
  class PresentVip(
    val days: Int,
    val hidden: Boolean,
    val presenter: Presenter?
  ) {
    override fun toString(): String =
        "PresentVip(days=${ this.days }, hidden=${ this.hidden }, presenter=${ this.presenter })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PresentVip) {
        return false
      }
      return this.days == other.days && this.hidden == other.hidden && this.presenter == other.presenter
    }

    override fun hashCode(): Int = (this.days.hashCode() * 31 + this.hidden.hashCode()) * 31 + (this.presenter?.hashCode()
        ?: 0)
  }

  /**
   * A reduced profile nested under PresentVip. It holds id, name, an optional age, photos limited
   * to one square-small URL, a city-only location, an optional online status, photo verification,
   * gender and deleted. It reuses the Gender enum but none of the nested classes that User uses.
   */
  class Presenter(
    val id: String,
    val name: String,
    val age: Int?,
    val photos: PhotosDefault,
    val location: LocationCity,
    val online: OnlineStatus2?,
    val verification: PhotoVerification2,
    val gender: Gender,
    val deleted: Boolean
  ) {
    override fun toString(): String =
        "Presenter(id=${ this.id }, name=${ this.name }, age=${ this.age }, photos=${ this.photos }, location=${ this.location }, online=${ this.online }, verification=${ this.verification }, gender=${ this.gender }, deleted=${ this.deleted })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Presenter) {
        return false
      }
      return this.id == other.id && this.name == other.name && this.age == other.age && this.photos ==
          other.photos && this.location == other.location && this.online == other.online &&
          this.verification == other.verification && this.gender == other.gender && this.deleted ==
          other.deleted
    }

    /**
     * Folds nine fields in order with 31, using 0 for a null age or online.
     */
    override fun hashCode(): Int = (((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + (this.age?.hashCode()
        ?: 0)) * 31 + this.photos.hashCode()) * 31 + this.location.hashCode()) * 31 + (this.online?.hashCode() ?: 0)) *
        31 + this.verification.hashCode()) * 31 + this.gender.hashCode()) * 31 + this.deleted.hashCode()
  }

  /**
   * Holds the presenter's optional default photo as PhotoUrls2; toString prints this class as
   * Photos2.
   */
  class PhotosDefault(
    val default: PhotoUrls2?
  ) {
    override fun toString(): String = "Photos2(default=${ this.default })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotosDefault) {
        return false
      }
      return this.default == other.default
    }

    override fun hashCode(): Int = this.default?.hashCode() ?: 0
  }

  /**
   * Wraps SquareSmallUrls; toString prints this class as Default1.
   */
  class PhotoUrls2(
    val urls: SquareSmallUrls
  ) {
    override fun toString(): String = "Default1(urls=${ this.urls })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotoUrls2) {
        return false
      }
      return this.urls == other.urls
    }

    override fun hashCode(): Int = this.urls.hashCode()
  }

  /**
   * The single squareSmall URL, the only image size the document requests for the presenter.
   */
  class SquareSmallUrls(
    val squareSmall: String
  ) {
    override fun toString(): String = "Urls2(squareSmall=${ this.squareSmall })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is SquareSmallUrls) {
        return false
      }
      return this.squareSmall == other.squareSmall
    }

    override fun hashCode(): Int = this.squareSmall.hashCode()
  }

  /**
   * Presenter location holding only a City; toString prints this class as Location1.
   */
  class LocationCity(
    val city: City
  ) {
    override fun toString(): String = "Location1(city=$city)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is LocationCity) {
        return false
      }
      return this.city == other.city
    }

    override fun hashCode(): Int = this.city.hashCode()
  }

  /**
   * Holds only the city name, so cities with equal names are equal.
   */
  class City(
    val name: String
  ) {
    override fun toString(): String = "City(name=${ this.name })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is City) {
        return false
      }
      return this.name == other.name
    }

    override fun hashCode(): Int = this.name.hashCode()
  }

  /**
   * Presenter online flag without a description; toString prints this class as Online1.
   */
  class OnlineStatus2(
    val status: Boolean
  ) {
    override fun toString(): String = "Online1(status=${ this.status })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnlineStatus2) {
        return false
      }
      return this.status == other.status
    }

    override fun hashCode(): Int = this.status.hashCode()
  }

  /**
   * Presenter's verifiedPhotos flag only; toString prints this class as Verification1.
   */
  class PhotoVerification2(
    val verifiedPhotos: Boolean
  ) {
    override fun toString(): String = "Verification1(verifiedPhotos=${ this.verifiedPhotos })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PhotoVerification2) {
        return false
      }
      return this.verifiedPhotos == other.verifiedPhotos
    }

    override fun hashCode(): Int = this.verifiedPhotos.hashCode()
  }

  /**
   * Gathers fields from both relations selections in the document: contact, winkedByMe and
   * spaceTimeLocation from the first, and distance from the second. Only winkedByMe is non-null.
   */
  class Relations(
    val contact: Contact2?,
    val winkedByMe: Boolean,
    val spaceTimeLocation: SpaceTimeLocation?,
    val distance: Distance?
  ) {
    override fun toString(): String =
        "Relations(contact=${ this.contact }, winkedByMe=${ this.winkedByMe }, spaceTimeLocation=${ this.spaceTimeLocation }, distance=${ this.distance })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Relations) {
        return false
      }
      return this.contact == other.contact && this.winkedByMe == other.winkedByMe &&
          this.spaceTimeLocation == other.spaceTimeLocation && this.distance == other.distance
    }

    /**
     * Folds contact, winkedByMe, spaceTimeLocation and distance in order. With all three objects
     * null and winkedByMe true, the value is ((0*31 + 1231)*31 + 0)*31 + 0 = 1182991.
     */
    override fun hashCode(): Int = ((((this.contact?.hashCode() ?: 0) * 31 + this.winkedByMe.hashCode()) * 31 +
        (this.spaceTimeLocation?.hashCode() ?: 0)) * 31 + (this.distance?.hashCode() ?: 0))
  }

  /**
   * Distance as received text; no number is parsed from it.
   */
  class Distance(
    val text: String
  ) {
    override fun toString(): String = "Distance(text=${ this.text })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Distance) {
        return false
      }
      return this.text == other.text
    }

    override fun hashCode(): Int = this.text.hashCode()
  }

  /**
   * Holds the single text field of spaceTimeLocation.
   */
  class SpaceTimeLocation(
    val text: String
  ) {
    override fun toString(): String = "SpaceTimeLocation(text=${ this.text })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is SpaceTimeLocation) {
        return false
      }
      return this.text == other.text
    }

    override fun hashCode(): Int = this.text.hashCode()
  }

  /**
   * The contact record: contactId and four flags. toString prints this class as Contact.
   */
  class Contact2(
    val contactId: String,
    val favorite: Boolean,
    val ignoredByMe: Boolean,
    val favoriteByThem: Boolean,
    val ignoredByThem: Boolean
  ) {
    override fun toString(): String =
        "Contact(contactId=${ this.contactId }, favorite=${ this.favorite }, ignoredByMe=${ this.ignoredByMe }, favoriteByThem=${ this.favoriteByThem }, ignoredByThem=${ this.ignoredByThem })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Contact2) {
        return false
      }
      return this.contactId == other.contactId && this.favorite == other.favorite && this.ignoredByMe ==
          other.ignoredByMe && this.favoriteByThem == other.favoriteByThem && this.ignoredByThem ==
          other.ignoredByThem
    }

    /**
     * Folds contactId and the four flags in order. Since each flag hashes to 1231 or 1237
     * depending on its value, swapping the values of favorite and ignoredByMe changes the hash.
     */
    override fun hashCode(): Int = (((this.contactId.hashCode() * 31 + this.favorite.hashCode()) * 31 +
        this.ignoredByMe.hashCode()) * 31 + this.favoriteByThem.hashCode()) * 31 + this.ignoredByThem.hashCode()
  }

  /**
   * Holds the interest nodes, requested with after: null and limit: 10, plus interestsCount, which
   * is read from its own field rather than computed from the nodes.
   */
  class Interests(
    val interests: InterestList,
    val interestsCount: Int
  ) {
    override fun toString(): String = "Interests(interests=$interests, interestsCount=$interestsCount)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Interests) {
        return false
      }
      return this.interests == other.interests && this.interestsCount == other.interestsCount
    }

    override fun hashCode(): Int = this.interests.hashCode() * 31 + this.interestsCount.hashCode()
  }

  /**
   * The interest nodes list; toString prints this class as Interests1.
   */
  class InterestList(
    val nodes: List<InterestNode>
  ) {
    override fun toString(): String = "Interests1(nodes=$nodes)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is InterestList) {
        return false
      }
      return this.nodes == other.nodes
    }

    override fun hashCode(): Int = this.nodes.hashCode()
  }

  /**
   * An interest with an integer id, its text and an optional matchMy flag; toString prints this
   * class as Node2.
   */
  class InterestNode(
    val interestId: Int,
    val text: String,
    val matchMy: Boolean?
  ) {
    override fun toString(): String = "Node2(interestId=${ this.interestId }, text=${ this.text }, matchMy=${
        this.matchMy })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is InterestNode) {
        return false
      }
      return this.interestId == other.interestId && this.text == other.text && this.matchMy ==
          other.matchMy
    }

    /**
     * For interestId 7, a text hash of 100 and a null matchMy the result is (7*31 + 100)*31 + 0 =
     * 9827.
     */
    override fun hashCode(): Int = (this.interestId.hashCode() * 31 + this.text.hashCode()) * 31 + (this.matchMy?.hashCode()
        ?: 0)
  }

  /**
   * The type of User.teamo, read from teamo { compatibility }. Its value is a nullable Int, kept
   * apart from the non-null User.compatibility. toString prints this class as Teamo1.
   */
  class Compatibility(
    val compatibility: Int?
  ) {
    override fun toString(): String = "Teamo1(compatibility=${ this.compatibility })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Compatibility) {
        return false
      }
      return this.compatibility == other.compatibility
    }

    override fun hashCode(): Int = this.compatibility?.hashCode() ?: 0
  }

  /**
   * The type of My.teamo, read from teamo { surveyResults { points } }. A null surveyResults
   * differs from an empty list in both equals and hashCode, giving 0 versus 1.
   */
  class Teamo(
    val surveyResults: List<SurveyResult>?
  ) {
    override fun toString(): String = "Teamo(surveyResults=$surveyResults)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Teamo) {
        return false
      }
      return this.surveyResults == other.surveyResults
    }

    override fun hashCode(): Int = this.surveyResults?.hashCode() ?: 0
  }

  /**
   * One survey entry carrying an integer points value.
   */
  class SurveyResult(
    val points: Int
  ) {
    override fun toString(): String = "SurveyResult(points=${ this.points })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is SurveyResult) {
        return false
      }
      return this.points == other.points
    }

    override fun hashCode(): Int = this.points.hashCode()
  }

  /**
   * The ui branch of the response, holding the glossary.
   */
  class Ui(
    val glossary: Glossary
  ) {
    override fun toString(): String = "Ui(glossary=$glossary)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Ui) {
        return false
      }
      return this.glossary == other.glossary
    }

    override fun hashCode(): Int = this.glossary.hashCode()
  }

  /**
   * Holds the datingProfile glossary.
   */
  class Glossary(
    val datingProfile: DatingProfile
  ) {
    override fun toString(): String = "Glossary(datingProfile=$datingProfile)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Glossary) {
        return false
      }
      return this.datingProfile == other.datingProfile
    }

    override fun hashCode(): Int = this.datingProfile.hashCode()
  }

  /**
   * Twelve non-null lists of option rows, one list per dating attribute. kids is filled from the
   * children field through the alias kids: children in the document, so the response key is kids
   * while the schema field is children. Every row type has the same four nullable strings: value,
   * lexeme, maleLexeme and femaleLexeme. Each row type is still a separate class, so rows from
   * different lists never compare equal.
   */
  class DatingProfile(
    val alcohol: List<Alcohol>,
    val appearance: List<Appearance2>,
    val kids: List<Kid>,
    val constitution: List<Constitution2>,
    val datingGoals: List<DatingGoal>,
    val education: List<Education2>,
    val homeStatus: List<HomeStatus2>,
    val knownLanguages: List<KnownLanguage>,
    val lookFor: List<LookFor2>,
    val materialStatus: List<MaterialStatus2>,
    val orientation: List<Orientation2>,
    val smoking: List<Smoking>
  ) {
    override fun toString(): String =
        "DatingProfile(alcohol=${ this.alcohol }, appearance=${ this.appearance }, kids=${ this.kids }, constitution=${ this.constitution }, datingGoals=${ this.datingGoals }, education=${ this.education }, homeStatus=${ this.homeStatus }, knownLanguages=${ this.knownLanguages }, lookFor=${ this.lookFor }, materialStatus=${ this.materialStatus }, orientation=${ this.orientation }, smoking=${ this.smoking })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is DatingProfile) {
        return false
      }
      return this.alcohol == other.alcohol && this.appearance == other.appearance && this.kids ==
          other.kids && this.constitution == other.constitution && this.datingGoals ==
          other.datingGoals && this.education == other.education && this.homeStatus == other.homeStatus
          && this.knownLanguages == other.knownLanguages && this.lookFor == other.lookFor &&
          this.materialStatus == other.materialStatus && this.orientation == other.orientation &&
          this.smoking == other.smoking
    }

    /**
     * Folds the twelve lists in order. List hashes depend on element order, so the same options in
     * another order give another hash.
     */
    override fun hashCode(): Int = ((((((((((this.alcohol.hashCode() * 31 + this.appearance.hashCode()) * 31 +
        this.kids.hashCode()) * 31 + this.constitution.hashCode()) * 31 + this.datingGoals.hashCode()) * 31 +
        this.education.hashCode()) * 31 + this.homeStatus.hashCode()) * 31 + this.knownLanguages.hashCode()) * 31 +
        this.lookFor.hashCode()) * 31 + this.materialStatus.hashCode()) * 31 + this.orientation.hashCode()) * 31 +
        this.smoking.hashCode()
  }

  /**
   * A row of the alcohol list. Dating.alcohol holds the AlcoholAttitude enum, not this class.
   */
  class Alcohol(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Alcohol(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Alcohol) {
        return false
      }
      // Four string comparisons; two rows whose fields are all null are equal.
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    /**
     * Each null field adds 0. A row with a value hash of 5 and nulls elsewhere gives
     * ((5*31)*31)*31 = 148955.
     */
    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the appearance list. The suffix keeps this name apart from the imported Appearance
   * enum that Dating.appearance uses. toString prints this class as Appearance.
   */
  class Appearance2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Appearance(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Appearance2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the kids list, filled from the aliased children field. Dating.children uses the
   * separate Children enum.
   */
  class Kid(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Kid(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Kid) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the constitution list. It is named apart from the imported Constitution enum of
   * Dating.constitution, and toString prints it as Constitution.
   */
  class Constitution2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Constitution(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Constitution2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the datingGoals list. Dating.datingGoals holds a list of the DatingGoals enum
   * instead.
   */
  class DatingGoal(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "DatingGoal(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is DatingGoal) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the education list. It is named apart from the imported Education enum of
   * Dating.education, and toString prints it as Education.
   */
  class Education2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Education(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Education2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the homeStatus list. It is named apart from the HomeStatus enum of Dating.homeStatus,
   * and toString prints it as HomeStatus.
   */
  class HomeStatus2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "HomeStatus(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is HomeStatus2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the knownLanguages glossary. Dating.knownLanguages is an untyped list, so nothing in
   * the types ties its items to these rows.
   */
  class KnownLanguage(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "KnownLanguage(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is KnownLanguage) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the lookFor list. It is named apart from the LookFor enum held in Dating.lookFor, and
   * toString prints it as LookFor.
   */
  class LookFor2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "LookFor(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is LookFor2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the materialStatus list. It is named apart from the MaterialStatus enum of
   * Dating.materialStatus, and toString prints it as MaterialStatus.
   */
  class MaterialStatus2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "MaterialStatus(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is MaterialStatus2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the orientation list. It is named apart from the Orientation enum of
   * Dating.orientation, and toString prints it as Orientation.
   */
  class Orientation2(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Orientation(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Orientation2) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * A row of the smoking list. Dating.smoking holds the SmokingAttitude enum instead.
   */
  class Smoking(
    val value: String?,
    val lexeme: String?,
    val maleLexeme: String?,
    val femaleLexeme: String?
  ) {
    override fun toString(): String =
        "Smoking(value=${ this.value }, lexeme=${ this.lexeme }, maleLexeme=${ this.maleLexeme }, femaleLexeme=${
        this.femaleLexeme })"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Smoking) {
        return false
      }
      return this.value == other.value && this.lexeme == other.lexeme && this.maleLexeme ==
          other.maleLexeme && this.femaleLexeme == other.femaleLexeme
    }

    override fun hashCode(): Int = (((this.value?.hashCode() ?: 0) * 31 + (this.lexeme?.hashCode() ?: 0)) * 31 +
        (this.maleLexeme?.hashCode() ?: 0)) * 31 + (this.femaleLexeme?.hashCode() ?: 0)
  }

  /**
   * The systemSettings branch of the response, holding promoServices.
   */
  class SystemSettings(
    val promoServices: PromoServices
  ) {
    override fun toString(): String = "SystemSettings(promoServices=$promoServices)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is SystemSettings) {
        return false
      }
      return this.promoServices == other.promoServices
    }

    override fun hashCode(): Int = this.promoServices.hashCode()
  }

  /**
   * The available list of AvailablePromoServices enum values, kept in the order received. Equality
   * depends on that order.
   */
  class PromoServices(
    val available: List<AvailablePromoServices>
  ) {
    override fun toString(): String = "PromoServices(available=$available)"

    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is PromoServices) {
        return false
      }
      return this.available == other.available
    }

    override fun hashCode(): Int = this.available.hashCode()
  }

  /**
   * Constants returned by id(), name() and document().
   */
  companion object {
    /**
     * An opaque identifier returned by id(). It is not derived at run time from QUERY_DOCUMENT, so
     * editing the document text leaves this value unchanged.
     */
    const val OPERATION_ID: String = "a82110559a9e89e5f198b4d334fc1c954a480488df6409dfcc6bc0def3c8c720"

    /**
     * Each ${ '$' } inserts a literal dollar sign, because a bare $userId inside a Kotlin string
     * would be read as a template reference to the userId property. The text declares $userId as
     * UserId! and $hitType as Int!, which is what serializeVariables has to supply.
     */
    val QUERY_DOCUMENT: String
      get() = "query ProfileQuery(${ '$' }userId: UserId!, ${ '$' }hitType: Int!) { my { teamo { surveyResults { points } } } user(userId: ${ '$' }userId, hitType: ${ '$' }hitType) { id name gender isBirthdayToday location { id name region { name } } age verification { verifiedPhotos verifiedAccount } dating { alcohol aboutMe appearance children constitution datingGoals education height homeStatus knownLanguages lookFor lookForAge { from to } materialStatus orientation smoking weight } photos { default { id urls { huge xHuge square squareLarge } relativeFaceCenter { percent { x y } } verified width height liked voteable } photosCount photos(limit: 6) { nodes { id urls { huge xHuge square squareLarge } relativeFaceCenter { percent { x y } } verified width height } } } travelAtlas { visitedCountries { visitedCountries(after: null, limit: 200) { nodes { country { isoCode name } } } } } online { status description } deleted deletedOnly banned vip { active presentVip { days hidden presenter { id name age photos { default { urls { squareSmall } } } location { city { name } } online { status } verification { verifiedPhotos } gender deleted } } } relations { contact { contactId favorite ignoredByMe favoriteByThem ignoredByThem } winkedByMe spaceTimeLocation { text } } teamo { compatibility } relations { distance { text } } interests { interests(after: null, limit: 10) { nodes { interestId text matchMy } } interestsCount } zodiacSign compatibility incognito isPossibleIgnore } ui { glossary { datingProfile { alcohol { value lexeme maleLexeme femaleLexeme } appearance { value lexeme maleLexeme femaleLexeme } kids: children { value lexeme maleLexeme femaleLexeme } constitution { value lexeme maleLexeme femaleLexeme } datingGoals { value lexeme maleLexeme femaleLexeme } education { value lexeme maleLexeme femaleLexeme } homeStatus { value lexeme maleLexeme femaleLexeme } knownLanguages { value lexeme maleLexeme femaleLexeme } lookFor { value lexeme maleLexeme femaleLexeme } materialStatus { value lexeme maleLexeme femaleLexeme } orientation { value lexeme maleLexeme femaleLexeme } smoking { value lexeme maleLexeme femaleLexeme } } } } systemSettings { promoServices { available } } }"

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ProfileQuery"
  }
}
