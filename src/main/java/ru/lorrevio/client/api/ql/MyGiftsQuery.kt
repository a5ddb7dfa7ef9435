/*
 * Defines a GraphQL query that fetches one page of the current user's gifts, along with the gift
 * total, optional information about a presented VIP and its presenter, and the ui gift formats. A
 * MyGiftsQuery instance holds the after cursor and the limit, turns them into variables for the
 * request composer, and supplies the operation id, minified document and name from its companion.
 * Parsing runs top-down. responseFieldMapper builds Data, and each nested class's invoke reads its
 * own FIELDS array in order and calls the next class's invoke. Each marshaller writes the same
 * FIELDS back out, so FIELDS, the readers, the marshallers and QUERY_DOCUMENT must stay in step.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.fragment.GiftFormatsFragment
import ru.lorrevio.client.api.ql.fragment.GiftFragment
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.Gender
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.OperationRequestComposer
import unnamed.Query
import unnamed.QueryDocumentMinifier
import unnamed.ResponseFieldMapper

/**
 * after is an Input, so an undefined cursor is left out of the variables entirely, while limit is
 * always sent. after has the Cursor type that PageInfo.endCursor is read as.
 */
@Suppress("DEPRECATION")
class MyGiftsQuery(
  val after: Input<String>,
  val limit: Int
) : Query<MyGiftsQuery.Data, MyGiftsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text that the companion minifies once, not a fresh minification on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the wrapped type, so it is returned unchanged, and null stays
   * null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Returns the single Variables object made when this query was constructed; it reads after and
   * limit each time it is asked.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response goes through Data's FieldReader invoke, which reads every nested object. Any
   * required field that comes back null throws a NullPointerException from a !! somewhere in that
   * chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Passes this query to OperationRequestComposer, with the two flags and the scalar adapters
   * forwarded unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Transient keeps this anonymous object out of Java serialization of the query. It captures the
   * enclosing instance so it can read after and limit.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Example: with after undefined and limit 20 the result is
    // {limit=20}; with after defined as "abc" it is {after=abc, limit=20}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (after.defined) {
        result["after"] = after.value
      }
      result["limit"] = limit
      return result
    }

    // Writes the same two variables as valueMap, with the same defined check and in the same
    // order, so the map and the written request agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (after.defined) {
        it.writeString("after", after.value)
      }
      it.writeInt("limit", limit)
    }
  }

  /**
   * Equality depends only on after and limit, the same two values hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyGiftsQuery) return false
    val o = other as MyGiftsQuery
    return after == o.after && limit == o.limit
  }

  /**
   * Example: if after hashes to 7 and limit is 20, the result is 7*31+20 = 237. Larger values wrap
   * on Int overflow.
   */
  override fun hashCode(): Int {
    return after.hashCode() * 31 + limit
  }

  override fun toString(): String {
    var result = "MyGiftsQuery(after=$after, limit=$limit)"
    return result
  }

  /**
   * Root of the parsed response. Both my and ui are required, so a response missing either one
   * fails to parse.
   */
  data class Data(
    val my: My,
    val ui: Ui
  ) : Operation.Data {
    /**
     * Writes the two root objects in FIELDS order, each through its own nested marshaller.
     */
    override fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeObject(Data.FIELDS[0], my?.marshaller())
      it.writeObject(Data.FIELDS[1], ui?.marshaller())
    }

    companion object {
      /**
       * The array positions here are the indices that invoke and marshaller use. Reordering
       * entries without updating both breaks the mapping, and the same holds for every FIELDS
       * array below.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("my", "my", null, false, null),
        ResponseField.forObject("ui", "ui", null, false, null)
      )

      /**
       * Reads my, then ui, through the nested invokes. The !! turns a null object into an
       * exception rather than a partly filled Data.
       */
      operator fun invoke(reader: FieldReader): Data {
        return Data(
          my = reader.readObject<My>(Data.FIELDS[0]) { reader ->
            My(reader)
          }!!,
          ui = reader.readObject<Ui>(Data.FIELDS[1]) { reader ->
            Ui(reader)
          }!!
        )
      }
    }
  }

  /**
   * The my block holds the gift page wrapper and the VIP information, and both are required.
   */
  data class My(
    val __typename: String,
    val gifts: Gifts,
    val vipInfo: VipInfo
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(My.FIELDS[0], __typename)
      it.writeObject(My.FIELDS[1], gifts?.marshaller())
      it.writeObject(My.FIELDS[2], vipInfo?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("gifts", "gifts", null, false, null),
        ResponseField.forObject("vipInfo", "vipInfo", null, false, null)
      )

      /**
       * Reads the typename first, then the gifts wrapper and vipInfo. Each must be present.
       */
      operator fun invoke(reader: FieldReader): My {
        return My(
          __typename = reader.readString(My.FIELDS[0])!!,
          gifts = reader.readObject<Gifts>(My.FIELDS[1]) { reader ->
            Gifts(reader)
          }!!,
          vipInfo = reader.readObject<VipInfo>(My.FIELDS[2]) { reader ->
            VipInfo(reader)
          }!!
        )
      }
    }
  }

  /**
   * The wrapper around the paged list, kept in its gifts field as Gifts1. giftsCount is requested
   * without the after and limit arguments, unlike the inner gifts list.
   */
  data class Gifts(
    val __typename: String,
    val gifts: Gifts1,
    val giftsCount: Int
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Gifts.FIELDS[0], __typename)
      it.writeObject(Gifts.FIELDS[1], gifts?.marshaller())
      it.writeInt(Gifts.FIELDS[2], giftsCount)
    }

    companion object {
      /**
       * The gifts entry carries its arguments as Variable references by name. The field's after
       * and limit therefore resolve from the query variables rather than from literals, and these
       * names must match the keys written by valueMap and the marshaller.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("gifts", "gifts", mapOf<String, Any>(
          "after" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "after"),
          "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit")), false, null),
        ResponseField.forInt("giftsCount", "giftsCount", null, false, null)
      )

      /**
       * giftsCount is read with !!, so a null count fails parsing just as a missing list does.
       */
      operator fun invoke(reader: FieldReader): Gifts {
        return Gifts(
          __typename = reader.readString(Gifts.FIELDS[0])!!,
          gifts = reader.readObject<Gifts1>(Gifts.FIELDS[1]) { reader ->
            Gifts1(reader)
          }!!,
          giftsCount = reader.readInt(Gifts.FIELDS[2])!!
        )
      }
    }
  }

  /**
   * One page of gifts: the nodes in response order, plus the PageInfo that describes the following
   * page.
   */
  data class Gifts1(
    val __typename: String,
    val nodes: List<Node>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Gifts1.FIELDS[0], __typename)
      // Each node is written as one list item through its own marshaller, which keeps the list
      // order. A null list or a null item writes nothing here.
      it.writeList(Gifts1.FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      it.writeObject(Gifts1.FIELDS[2], pageInfo?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * The outer !! rejects a missing nodes list. An empty list passes through as an empty list.
       */
      operator fun invoke(reader: FieldReader): Gifts1 {
        return Gifts1(
          __typename = reader.readString(Gifts1.FIELDS[0])!!,
          nodes = reader.readList<Node>(Gifts1.FIELDS[1]) { reader ->
            reader.readObject<Node> { reader ->
              Node(reader)
            }
          }!!.map {
            // readList may yield null items, and this !! makes any null node fail the whole page
            // instead of being dropped.
            it!!
          },
          pageInfo = reader.readObject<PageInfo>(Gifts1.FIELDS[2]) { reader ->
            PageInfo(reader)
          }!!
        )
      }
    }
  }

  /**
   * The paging state. endCursor has the CURSOR custom type, the same type as the query's after
   * variable, and hasNextPage tells whether more nodes follow.
   */
  data class PageInfo(
    val __typename: String,
    val endCursor: String,
    val hasNextPage: Boolean
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(PageInfo.FIELDS[0], __typename)
      // endCursor is a custom scalar, so it goes through writeCustom. The cast holds only because
      // FIELDS[1] is built with forCustomType.
      it.writeCustom(PageInfo.FIELDS[1] as ResponseField.CustomTypeField, endCursor)
      it.writeBoolean(PageInfo.FIELDS[2], hasNextPage)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("endCursor", "endCursor", null, false, CustomType.CURSOR,
            null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      /**
       * readCustom maps the CURSOR scalar to a String, and each of the three fields is required.
       */
      operator fun invoke(reader: FieldReader): PageInfo {
        return PageInfo(
          __typename = reader.readString(PageInfo.FIELDS[0])!!,
          endCursor = reader.readCustom<String>(
              PageInfo.FIELDS[1] as ResponseField.CustomTypeField)!!,
          hasNextPage = reader.readBoolean(PageInfo.FIELDS[2])!!
        )
      }
    }
  }

  /**
   * One gift entry. Besides its typename, all of its data comes from GiftFragment, which is read
   * from the same object rather than from a child field.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Node.FIELDS[0], __typename)
      // The fragment's marshaller writes into the same writer as the typename, so its fields end
      // up at this object's level, not under a child key.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader right after the typename, so GiftFragment.invoke
       * sees this node's fields directly.
       */
      operator fun invoke(reader: FieldReader): Node {
        return Node(
          __typename = reader.readString(Node.FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    data class Fragments(
      val giftFragment: GiftFragment
    ) {
      fun marshaller(): FragmentMarshaller = FragmentMarshaller {
        it.writeFragment(giftFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Hands the reader to GiftFragment.invoke through readFragment. The !! makes the fragment
         * required for every node.
         */
        operator fun invoke(reader: FieldReader): Fragments {
          return Fragments(
            giftFragment = reader.readFragment<GiftFragment>(Fragments.FIELDS[0]) { reader ->
              GiftFragment.invoke(reader)
            }!!
          )
        }
      }
    }
  }

  /**
   * presentVip is nullable in both the property and FIELDS, so its reader has no !!. A null
   * presentVip in the response stays null instead of failing.
   */
  data class VipInfo(
    val __typename: String,
    val presentVip: PresentVip?
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(VipInfo.FIELDS[0], __typename)
      it.writeObject(VipInfo.FIELDS[1], presentVip?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("presentVip", "presentVip", null, true, null)
      )

      operator fun invoke(reader: FieldReader): VipInfo {
        return VipInfo(
          __typename = reader.readString(VipInfo.FIELDS[0])!!,
          presentVip = reader.readObject<PresentVip>(VipInfo.FIELDS[1]) { reader ->
            PresentVip(reader)
          }
        )
      }
    }
  }

  /**
   * days and hidden are required. presenter is optional and is kept as null when absent.
   */
  data class PresentVip(
    val __typename: String,
    val days: Int,
    val hidden: Boolean,
    val presenter: Presenter?
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(PresentVip.FIELDS[0], __typename)
      it.writeInt(PresentVip.FIELDS[1], days)
      it.writeBoolean(PresentVip.FIELDS[2], hidden)
      it.writeObject(PresentVip.FIELDS[3], presenter?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("days", "days", null, false, null),
        ResponseField.forBoolean("hidden", "hidden", null, false, null),
        ResponseField.forObject("presenter", "presenter", null, true, null)
      )

      operator fun invoke(reader: FieldReader): PresentVip {
        return PresentVip(
          __typename = reader.readString(PresentVip.FIELDS[0])!!,
          days = reader.readInt(PresentVip.FIELDS[1])!!,
          hidden = reader.readBoolean(PresentVip.FIELDS[2])!!,
          presenter = reader.readObject<Presenter>(PresentVip.FIELDS[3]) { reader ->
            Presenter(reader)
          }
        )
      }
    }
  }

  /**
   * age and online are nullable. Every other field is required and fails parsing when null.
   */
  data class Presenter(
    val __typename: String,
    val id: String,
    val name: String,
    val age: Int?,
    val photos: Photos,
    val location: Location,
    val online: Online?,
    val verification: Verification,
    val gender: Gender,
    val deleted: Boolean
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Presenter.FIELDS[0], __typename)
      // id is the USERID custom scalar and is written through writeCustom, like the cursor.
      it.writeCustom(Presenter.FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(Presenter.FIELDS[2], name)
      it.writeInt(Presenter.FIELDS[3], age)
      it.writeObject(Presenter.FIELDS[4], photos?.marshaller())
      it.writeObject(Presenter.FIELDS[5], location?.marshaller())
      it.writeObject(Presenter.FIELDS[6], online?.marshaller())
      it.writeObject(Presenter.FIELDS[7], verification?.marshaller())
      // gender is written as its raw enum string, the same string form it is read from.
      it.writeString(Presenter.FIELDS[8], gender?.rawValue)
      it.writeBoolean(Presenter.FIELDS[9], deleted)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.USERID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("age", "age", null, true, null),
        ResponseField.forObject("photos", "photos", null, false, null),
        ResponseField.forObject("location", "location", null, false, null),
        ResponseField.forObject("online", "online", null, true, null),
        ResponseField.forObject("verification", "verification", null, false, null),
        ResponseField.forEnum("gender", "gender", null, false, null),
        ResponseField.forBoolean("deleted", "deleted", null, false, null)
      )

      /**
       * Reads the ten fields in FIELDS order. id goes through readCustom for USERID. gender must
       * be present as a string, and mapping it to the enum is left to Gender.safeValueOf.
       */
      operator fun invoke(reader: FieldReader): Presenter {
        return Presenter(
          __typename = reader.readString(Presenter.FIELDS[0])!!,
          id = reader.readCustom<String>(Presenter.FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(Presenter.FIELDS[2])!!,
          age = reader.readInt(Presenter.FIELDS[3]),
          photos = reader.readObject<Photos>(Presenter.FIELDS[4]) { reader ->
            Photos(reader)
          }!!,
          location = reader.readObject<Location>(Presenter.FIELDS[5]) { reader ->
            Location(reader)
          }!!,
          online = reader.readObject<Online>(Presenter.FIELDS[6]) { reader ->
            Online(reader)
          },
          verification = reader.readObject<Verification>(Presenter.FIELDS[7]) { reader ->
            Verification(reader)
          }!!,
          gender = Gender.safeValueOf(reader.readString(Presenter.FIELDS[8])!!),
          deleted = reader.readBoolean(Presenter.FIELDS[9])!!
        )
      }
    }
  }

  /**
   * The response key is default, as FIELDS[1] shows, and it is held in default_. It may be null.
   */
  data class Photos(
    val __typename: String,
    val default_: Default_?
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Photos.FIELDS[0], __typename)
      it.writeObject(Photos.FIELDS[1], default_?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("default", "default", null, true, null)
      )

      /**
       * No !! on default_, so a photos object with no default photo still parses.
       */
      operator fun invoke(reader: FieldReader): Photos {
        return Photos(
          __typename = reader.readString(Photos.FIELDS[0])!!,
          default_ = reader.readObject<Default_>(Photos.FIELDS[1]) { reader ->
            Default_(reader)
          }
        )
      }
    }
  }

  /**
   * The Online object itself is optional on Presenter, but once it is present its status is
   * required.
   */
  data class Online(
    val __typename: String,
    val status: Boolean
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Online.FIELDS[0], __typename)
      it.writeBoolean(Online.FIELDS[1], status)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Online {
        return Online(
          __typename = reader.readString(Online.FIELDS[0])!!,
          status = reader.readBoolean(Online.FIELDS[1])!!
        )
      }
    }
  }

  /**
   * ui holds only GiftFormatsFragment, which is read from the same level as its typename, in the
   * same way as Node.
   */
  data class Ui(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Ui.FIELDS[0], __typename)
      // Writes the fragment's fields into the same writer, directly after the typename.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Ui {
        return Ui(
          __typename = reader.readString(Ui.FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    data class Fragments(
      val giftFormatsFragment: GiftFormatsFragment
    ) {
      fun marshaller(): FragmentMarshaller = FragmentMarshaller {
        it.writeFragment(giftFormatsFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * GiftFormatsFragment is required: the !! fails parsing if the reader returns null.
         */
        operator fun invoke(reader: FieldReader): Fragments {
          return Fragments(
            giftFormatsFragment = reader.readFragment<GiftFormatsFragment>(
                Fragments.FIELDS[0]) { reader ->
              GiftFormatsFragment.invoke(reader)
            }!!
          )
        }
      }
    }
  }

  /**
   * The presenter location's city. Only its name is requested in the document.
   */
  data class City(
    val __typename: String,
    val name: String
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(City.FIELDS[0], __typename)
      it.writeString(City.FIELDS[1], name)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: FieldReader): City {
        return City(
          __typename = reader.readString(City.FIELDS[0])!!,
          name = reader.readString(City.FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Both location and its city are required, so a null city anywhere in the presenter fails
   * parsing.
   */
  data class Location(
    val __typename: String,
    val city: City
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Location.FIELDS[0], __typename)
      it.writeObject(Location.FIELDS[1], city?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("city", "city", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Location {
        return Location(
          __typename = reader.readString(Location.FIELDS[0])!!,
          city = reader.readObject<City>(Location.FIELDS[1]) { reader ->
            City(reader)
          }!!
        )
      }
    }
  }

  /**
   * When a default photo is present, it must carry urls.
   */
  data class Default_(
    val __typename: String,
    val urls: Urls
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Default_.FIELDS[0], __typename)
      it.writeObject(Default_.FIELDS[1], urls?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("urls", "urls", null, false, null)
      )

      /**
       * urls is read with !!, even though the enclosing default_ may itself be null.
       */
      operator fun invoke(reader: FieldReader): Default_ {
        return Default_(
          __typename = reader.readString(Default_.FIELDS[0])!!,
          urls = reader.readObject<Urls>(Default_.FIELDS[1]) { reader ->
            Urls(reader)
          }!!
        )
      }
    }
  }

  /**
   * squareSmall is the only URL requested, and it is a plain string rather than a custom scalar.
   */
  data class Urls(
    val __typename: String,
    val squareSmall: String
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Urls.FIELDS[0], __typename)
      it.writeString(Urls.FIELDS[1], squareSmall)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squareSmall", "squareSmall", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Urls {
        return Urls(
          __typename = reader.readString(Urls.FIELDS[0])!!,
          squareSmall = reader.readString(Urls.FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Both fields are required, and Verification itself is required on Presenter.
   */
  data class Verification(
    val __typename: String,
    val verifiedPhotos: Boolean
  ) {
    fun marshaller(): FragmentMarshaller = FragmentMarshaller {
      it.writeString(Verification.FIELDS[0], __typename)
      it.writeBoolean(Verification.FIELDS[1], verifiedPhotos)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("verifiedPhotos", "verifiedPhotos", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Verification {
        return Verification(
          __typename = reader.readString(Verification.FIELDS[0])!!,
          verifiedPhotos = reader.readBoolean(Verification.FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Constants built once when the class loads and returned by the overrides at the top of the
   * class.
   */
  companion object {
    /**
     * A fixed string returned by operationId and treated here as opaque.
     */
    private const val OPERATION_ID: String =
        "11b81e929c884231659cf4a4fe3d4d5fbcded26f8aba01f748e0fe3145ed950c"

    /**
     * Minified once, when the companion is initialised; \$ escapes Kotlin string templates. The
     * text declares after as a nullable Cursor and limit as Int!, which matches after being an
     * Input and limit a plain Int. It appends GiftFormatsFragment and GiftFragment because the
     * query spreads them, and GiftImageFragment because GiftFragment spreads it. A field added
     * here also needs a FIELDS entry and a property, or it is fetched but never read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query MyGiftsQuery(\$after: Cursor, \$limit: Int!) {\n" +
          "  my {\n" +
          "    __typename\n" +
          "    gifts {\n" +
          "      __typename\n" +
          "      gifts(after: \$after, limit: \$limit) {\n" +
          "        __typename\n" +
          "        nodes {\n" +
          "          __typename\n" +
          "          ...GiftFragment\n" +
          "        }\n" +
          "        pageInfo {\n" +
          "          __typename\n" +
          "          endCursor\n" +
          "          hasNextPage\n" +
          "        }\n" +
          "      }\n" +
          "      giftsCount\n" +
          "    }\n" +
          "    vipInfo {\n" +
          "      __typename\n" +
          "      presentVip {\n" +
          "        __typename\n" +
          "        days\n" +
          "        hidden\n" +
          "        presenter {\n" +
          "          __typename\n" +
          "          id\n" +
          "          name\n" +
          "          age\n" +
          "          photos {\n" +
          "            __typename\n" +
          "            default {\n" +
          "              __typename\n" +
          "              urls {\n" +
          "                __typename\n" +
          "                squareSmall\n" +
          "              }\n" +
          "            }\n" +
          "          }\n" +
          "          location {\n" +
          "            __typename\n" +
          "            city {\n" +
          "              __typename\n" +
          "              name\n" +
          "            }\n" +
          "          }\n" +
          "          online {\n" +
          "            __typename\n" +
          "            status\n" +
          "          }\n" +
          "          verification {\n" +
          "            __typename\n" +
          "            verifiedPhotos\n" +
          "          }\n" +
          "          gender\n" +
          "          deleted\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "  ui {\n" +
          "    __typename\n" +
          "    ...GiftFormatsFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment GiftFormatsFragment on Ui {\n" +
          "  __typename\n" +
          "  giftFormats {\n" +
          "    __typename\n" +
          "    formatId\n" +
          "    type\n" +
          "    urlTemplate\n" +
          "    width\n" +
          "    height\n" +
          "  }\n" +
          "}\n" +
          "fragment GiftFragment on MyGift {\n" +
          "  __typename\n" +
          "  myGiftId\n" +
          "  ...GiftImageFragment\n" +
          "  message\n" +
          "  senderProfile {\n" +
          "    __typename\n" +
          "    id\n" +
          "    name\n" +
          "    age\n" +
          "    gender\n" +
          "    location {\n" +
          "      __typename\n" +
          "      id\n" +
          "      city {\n" +
          "        __typename\n" +
          "        id\n" +
          "        name\n" +
          "      }\n" +
          "    }\n" +
          "    online {\n" +
          "      __typename\n" +
          "      status\n" +
          "    }\n" +
          "    verification {\n" +
          "      __typename\n" +
          "      verifiedPhotos\n" +
          "    }\n" +
          "  }\n" +
          "  senderHidden\n" +
          "}\n" +
          "fragment GiftImageFragment on MyGift {\n" +
          "  __typename\n" +
          "  image {\n" +
          "    __typename\n" +
          "    name\n" +
          "    formats\n" +
          "  }\n" +
          "}")

    /**
     * The name that name() reports. It matches the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyGiftsQuery"
    }
  }
}
