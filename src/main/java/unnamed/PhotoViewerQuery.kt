/*
 * Describes one GraphQL query that fetches a single user by userId, with that user's photo list
 * and profile flags, along with the typed result tree the response is read into. Apollo's runtime
 * calls serializeVariables to write userId, takes the query text from document(), and reads the
 * response through the adapter from adapter() into Data. The nested classes of Data follow the
 * query's nesting, from user down to each photo's urls. Every result class compares by value over
 * all its fields. Two query objects are equal only when their userId values match.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import ru.lorrevio.client.api.ql.type.Gender

/**
 * Holds the one variable, userId. equals, hashCode and toString depend on it alone, so two
 * instances built for the same user compare equal and print the same.
 */
@Suppress("NAME_SHADOWING", "PropertyName", "RemoveExplicitTypeArguments", "SpellCheckingInspection", "LocalVariableName", "RemoveRedundantQualifierName", "GrazieInspection")
class PhotoViewerQuery(
  val userId: String
): Query<PhotoViewerQuery.Data> {
  /**
   * Writing is handed to PhotoViewerQueryVariablesAdapter together with this instance, and
   * withDefaultValues is passed through unchanged. The annotation declares IOException for Java
   * callers, since Kotlin has no checked exceptions.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PhotoViewerQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }
  /**
   * The Data adapter is wrapped with Apollo's obj() helper, which reads and writes it as a JSON
   * object.
   */
  override fun adapter(): Adapter<PhotoViewerQuery.Data> = PhotoViewerDataAdapter.obj()
  /**
   * Builds a field tree rooted at "data" on the query type, with UserSelections.userSelections as
   * its children. The tree is built anew on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      ApolloDefinitions.queryType).selections(UserSelections.userSelections).build()
  /**
   * Returns a constant string; nothing in this class derives it from the document text.
   */
  override fun id(): String = "f57b6a2d739a782037b907f9d2df0eeff3274540d6e91810869e3e86f4f9bf35"
  /**
   * Reads the companion's getter, which builds the query text again on each read.
   */
  override fun document(): String = document
  override fun name(): String = "PhotoViewer"

  /**
   * Starts from 0 and folds in userId once, so the result equals userId.hashCode(). For example,
   * userId "ab" gives 31*0 + 3105 = 3105.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + userId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes instead of using `is` means only exact PhotoViewerQuery instances
    // can be equal. After this check, the cast on the next line cannot fail.
    if (other == null || this::class != other::class) return false
    other as PhotoViewerQuery
    if (userId != other.userId) return false
    return true
  }

  override fun toString(): String =
      """PhotoViewerQuery(userId=$userId)"""

  /**
   * Top of the decoded result. user is nullable, so callers must handle a Data with no user. As a
   * data class it gets generated equals, hashCode, toString and copy, unlike the hand-written
   * classes below.
   */
  data class Data(
    val user: User?
  ): Query.Data
  /**
   * In the document, user.photos is an object whose own photos field holds the nodes, which is why
   * Photos wraps PhotoNodes.
   */
  class Photos(
    val photos: PhotoNodes
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + photos.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Photos
      if (photos != other.photos) return false
      return true
    }

    override fun toString(): String =
        """Photos(photos=$photos)"""
  }

  /**
   * Equality and hash go through List, so order matters: two lists with the same photos in a
   * different order are unequal.
   */
  class PhotoNodes(
    val nodes: List<Node>
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + nodes.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PhotoNodes
      if (nodes != other.nodes) return false
      return true
    }

    override fun toString(): String =
        """Photos1(nodes=$nodes)"""
  }

  /**
   * One photo. voted, liked and likes are nullable. In hashCode each null adds 0 through Kotlin's
   * Any?.hashCode(), and in equals two nulls compare equal.
   */
  class Node(
    val id: Long,
    val urls: Urls,
    val verified: Boolean,
    val voteable: Boolean,
    val voted: Boolean?,
    val liked: Boolean?,
    val likes: Int?,
    val main: Boolean
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + id.hashCode()
      result = 31 * result + urls.hashCode()
      result = 31 * result + verified.hashCode()
      result = 31 * result + voteable.hashCode()
      result = 31 * result + voted.hashCode()
      result = 31 * result + liked.hashCode()
      result = 31 * result + likes.hashCode()
      result = 31 * result + main.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Node
      if (id != other.id) return false
      if (urls != other.urls) return false
      if (verified != other.verified) return false
      if (voteable != other.voteable) return false
      if (voted != other.voted) return false
      if (liked != other.liked) return false
      if (likes != other.likes) return false
      if (main != other.main) return false
      return true
    }

    override fun toString(): String =
        """Node(id=$id, urls=$urls, verified=$verified, voteable=$voteable, voted=$voted, liked=$liked, likes=$likes, main=$main)"""
  }

  /**
   * huge is never null, while xHuge may be. Example: with xHuge null, the hash is
   * 31*huge.hashCode() + 0.
   */
  class Urls(
    val huge: String,
    val xHuge: String?
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + huge.hashCode()
      result = 31 * result + xHuge.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Urls
      if (huge != other.huge) return false
      if (xHuge != other.xHuge) return false
      return true
    }

    override fun toString(): String =
        """Urls(huge=$huge, xHuge=$xHuge)"""
  }

  /**
   * Profile of the requested user. The fields appear in the same order in the constructor,
   * hashCode, equals and toString. None of these methods are generated, so a new constructor field
   * must be added to all three by hand.
   */
  class User(
    val photos: Photos,
    val id: String,
    val name: String,
    val age: Int?,
    val vip: Vip,
    val gender: Gender,
    val verification: Verification,
    val incognito: Boolean,
    val relations: Relations
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + photos.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + age.hashCode()
      result = 31 * result + vip.hashCode()
      result = 31 * result + gender.hashCode()
      result = 31 * result + verification.hashCode()
      result = 31 * result + incognito.hashCode()
      result = 31 * result + relations.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as User
      if (photos != other.photos) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (age != other.age) return false
      if (vip != other.vip) return false
      if (gender != other.gender) return false
      if (verification != other.verification) return false
      if (incognito != other.incognito) return false
      if (relations != other.relations) return false
      return true
    }

    override fun toString(): String =
        """User(photos=$photos, id=$id, name=$name, age=$age, vip=$vip, gender=$gender, verification=$verification, incognito=$incognito, relations=$relations)"""
  }

  /**
   * With active = true, hashCode is 31*0 + 1231 = 1231, because Boolean hashes true as 1231 and
   * false as 1237.
   */
  class Vip(
    val active: Boolean
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + active.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Vip
      if (active != other.active) return false
      return true
    }

    override fun toString(): String =
        """Vip(active=$active)"""
  }

  /**
   * Example: verifiedPhotos = true and verifiedAccount = false give 31*1231 + 1237 = 39398.
   * Swapping the two values gives 31*1237 + 1231 = 39578, so field order affects the hash.
   */
  class Verification(
    val verifiedPhotos: Boolean,
    val verifiedAccount: Boolean
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + verifiedPhotos.hashCode()
      result = 31 * result + verifiedAccount.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Verification
      if (verifiedPhotos != other.verifiedPhotos) return false
      if (verifiedAccount != other.verifiedAccount) return false
      return true
    }

    override fun toString(): String =
        """Verification(verifiedPhotos=$verifiedPhotos, verifiedAccount=$verifiedAccount)"""
  }

  /**
   * contact is nullable. A Relations with no contact hashes to 0 and equals any other Relations
   * whose contact is null.
   */
  class Relations(
    val contact: Contact?
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + contact.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Relations
      if (contact != other.contact) return false
      return true
    }

    override fun toString(): String =
        """Relations(contact=$contact)"""
  }

  class Contact(
    val favoriteByThem: Boolean
  ) {
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + favoriteByThem.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Contact
      if (favoriteByThem != other.favoriteByThem) return false
      return true
    }

    override fun toString(): String =
        """Contact(favoriteByThem=$favoriteByThem)"""
  }

  /**
   * document is a getter, not a stored value, so the string is rebuilt each time it is read.
   */
  companion object {
    /**
     * The ${'$'}, ${'{'} and ${'}'} expressions insert literal dollar and brace characters, so
     * $userId stays query text instead of becoming a Kotlin template. The nesting user → photos →
     * photos → nodes → urls matches the Photos, PhotoNodes, Node and Urls classes above.
     */
    val document: String
      get() = "query PhotoViewer(${'$'}userId: UserId!) ${'{'} user(userId: ${'$'}userId) ${'{'} photos ${'{'} photos(limit: 10000) ${'{'} nodes ${'{'} id urls ${'{'} huge xHuge ${'}'} verified voteable voted liked likes main ${'}'} ${'}'} ${'}'} id name age vip ${'{'} active ${'}'} gender verification ${'{'} verifiedPhotos verifiedAccount ${'}'} incognito relations ${'{'} contact ${'{'} favoriteByThem ${'}'} ${'}'} ${'}'} ${'}'}"
  }
}
