/*
 * Declares a paged GraphQL query and the adapters that turn its JSON response into typed Kotlin
 * objects and back. A caller builds MyGiftsQuery with a required limit and an optional after
 * cursor. serializeVariables writes those variables, document() gives the text to send, and
 * adapter() hands the response to MyGiftsQuery_ResponseAdapter.DataAdapter, which descends through
 * one adapter per nested data class. Node and Ui objects are read twice: once for __typename, then
 * again after a rewind by fragment adapters, so their objects must be buffered. The companion's
 * compiled selection lists mirror OPERATION_DOCUMENT and reach callers only through rootField().
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The user's gifts, a page after a cursor, with the VIP a user presented and the gift image formats: the
 * Apollo 4 form of the Apollo 2 operation api/ql/MyGiftsQuery, with the same document and selections.
 */
data class MyGiftsQuery(
  val after: Optional<String?> = Optional.Absent,
  val limit: Int,
) : Query<MyGiftsQuery.Data> {
  /**
   * Root of the response. Both my and ui are non-null, so DataAdapter throws through missingField
   * when either key never appears in the object.
   */
  data class Data(
    val my: MyGiftsQuery.My,
    val ui: MyGiftsQuery.Ui,
  ) : Query.Data

  /**
   * Both children are required, so a response lacking gifts or vipInfo fails in MyAdapter rather
   * than yielding a partial My.
   */
  data class My(
    val gifts: MyGiftsQuery.Gifts,
    val vipInfo: MyGiftsQuery.VipInfo,
  )

  /**
   * Outer gifts object. The page requested with after and limit sits in the inner gifts field
   * (Gifts1), beside a required giftsCount Int that is read outside the paged list.
   */
  data class Gifts(
    val gifts: MyGiftsQuery.Gifts1,
    val giftsCount: Int,
  )

  /**
   * One page of results. nodes is a non-null list of non-null Node, so an empty page is an empty
   * list, never null.
   */
  data class Gifts1(
    val nodes: List<MyGiftsQuery.Node>,
    val pageInfo: MyGiftsQuery.PageInfo,
  )

  /**
   * __typename is read from the node object. giftFragment is parsed from that same JSON object by
   * the GiftFragment adapter, so the fragment's fields sit flat beside __typename rather than
   * under a key.
   */
  data class Node(
    val __typename: String,
    val giftFragment: GiftFragment,
  )

  /**
   * endCursor and hasNextPage are both required. They are the values a caller has for building the
   * next after argument.
   */
  data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
  )

  /**
   * presentVip is nullable. Both a JSON null and a missing key leave it null without error, unlike
   * the required fields around it.
   */
  data class VipInfo(
    val presentVip: MyGiftsQuery.PresentVip?,
  )

  /**
   * days and hidden are required. presenter may be null, and that null is kept as it is.
   */
  data class PresentVip(
    val days: Int,
    val hidden: Boolean,
    val presenter: MyGiftsQuery.Presenter?,
  )

  /**
   * Presenting user's profile. age and online may be null; the other seven fields are required.
   * gender is the project's Gender enum, read by GenderEnumAdapter rather than an object adapter.
   */
  data class Presenter(
    val id: String,
    val name: String,
    val age: Int?,
    val photos: MyGiftsQuery.Photos,
    val location: MyGiftsQuery.Location,
    val online: MyGiftsQuery.Online?,
    val verification: MyGiftsQuery.Verification,
    val gender: ru.lorrevio.client.api.ql.type.Gender,
    val deleted: Boolean,
  )

  /**
   * default is nullable, and a null default is passed through as null.
   */
  data class Photos(
    val default: MyGiftsQuery.Default?,
  )

  /**
   * urls is required once a default exists.
   */
  data class Default(
    val urls: MyGiftsQuery.Urls,
  )

  /**
   * squareSmall is the only URL the document selects here.
   */
  data class Urls(
    val squareSmall: String,
  )

  /**
   * location.city and city.name are both required. A missing one throws from missingField and
   * fails the whole response, not just this Presenter.
   */
  data class Location(
    val city: MyGiftsQuery.City,
  )

  data class City(
    val name: String,
  )

  /**
   * Online is nullable on Presenter, but when the object is present its status is required.
   */
  data class Online(
    val status: Boolean,
  )

  /**
   * verifiedPhotos is the only selected verification flag, and it is required.
   */
  data class Verification(
    val verifiedPhotos: Boolean,
  )

  /**
   * Shaped like Node: __typename plus a fragment parsed from the same buffered ui object.
   */
  data class Ui(
    val __typename: String,
    val giftFormatsFragment: GiftFormatsFragment,
  )

  /**
   * id(), document() and name() return companion constants. None of them depend on after or limit,
   * so every instance shares them.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps DataAdapter so the object's braces are consumed and written around it. DataAdapter
   * by itself expects the reader or writer to already be inside the object.
   */
  override fun adapter(): Adapter<Data> = MyGiftsQuery_ResponseAdapter.DataAdapter.obj()

  /**
   * Writes only name/value pairs and never opens or closes an object itself. Example:
   * MyGiftsQuery(limit = 20) writes limit 20 and no after. Adding after = Optional.present("c")
   * writes after "c" first, then limit 20.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent and Present(null) differ. Absent omits the after key entirely, while Present(null)
    // writes an explicit null through NullableStringAdapter.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.toJson(writer, customScalarAdapters, after.value)
    }
    // limit is declared Int! in the document, so it is written on every call with no Optional
    // check.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, limit)
  }

  /**
   * Wraps rootSelections in a field named data of the query root type. A new CompiledField is
   * built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ApolloDefinitions.queryType
  ).selections(rootSelections)
    .build()

  /**
   * Shared by every instance. Each private selection list below uses only lists declared above it,
   * because companion properties initialize top to bottom; moving one above a list it references
   * would break that chain.
   */
  companion object {
    // Fixed identifier returned by id(). It is a constant and is not derived at runtime from
    // OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "098c0725e8bbc8f56b474a443e9cc3f97c3e3776731c076caaf6eb051e967115"

    /**
     * The operation and the fragments it spreads, as sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyGiftsQuery(${'$'}after: Cursor, ${'$'}limit: Int!) { my { gifts { gifts(after: ${'$'}after, limit: ${'$'}limit) { nodes { __typename ...GiftFragment } pageInfo { endCursor hasNextPage } } giftsCount } vipInfo { presentVip { days hidden presenter { id name age photos { default { urls { squareSmall } } } location { city { name } } online { status } verification { verifiedPhotos } gender deleted } } } } ui { __typename ...GiftFormatsFragment } } fragment GiftFragment on MyGift { myGiftId ...GiftImageFragment message senderProfile { id name age gender location { id city { id name } } online { status } verification { verifiedPhotos } } senderHidden } fragment GiftImageFragment on MyGift { image { name formats } } fragment GiftFormatsFragment on Ui { giftFormats { formatId type urlTemplate width height } }"

    // Returned by name(); it matches the operation name written at the start of
    // OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "MyGiftsQuery"

    // These two argument definitions are bound to the operation's after and limit variables
    // through CompiledVariable in giftsSelections.
    val limitArgument = CompiledArgumentDefinition.Builder("limit").build()
    val afterArgument = CompiledArgumentDefinition.Builder("after").build()
    // Type of my.gifts, referenced by mySelections.
    val myGiftsType = ObjectType.Builder(
      name = "MyGifts",
    ).build()

    /**
     * The compiled selections of OPERATION_DOCUMENT, built bottom-up, that a normalized cache walks.
     */
    private val senderLocationSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build(), CompiledField.Builder("city", CityType.type.notNull()).selections(listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build(), CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build())).build())
    // Sender profile inside GiftFragment. Its online and verification subselections are shared
    // from ProfileSelections2, and age is the only nullable scalar in the list.
    private val senderSelections = listOf(CompiledField.Builder("id", UserIdType.type.notNull()).build(), CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder("age", IntScalar.intType).build(), CompiledField.Builder("gender", ru.lorrevio.client.api.ql.type.Gender.type.notNull()).build(), CompiledField.Builder("location", ObjectType.Builder("Location").build().notNull()).selections(senderLocationSelections).build(), CompiledField.Builder("online", OnlineStatusType.type).selections(ProfileSelections2.onlineStatusSelections).build(), CompiledField.Builder("verification", VerificationType.type.notNull()).selections(ProfileSelections2.verifiedPhotosSelections).build())
    // Mirrors fragment GiftFragment. The nested CompiledFragment on MyGift brings in
    // GiftImageFragment.rootSelections for the image spread, and senderProfile is nullable.
    private val giftFragmentSelections = listOf(CompiledField.Builder("myGiftId", IntScalar.intType.notNull()).build(), CompiledFragment.Builder("MyGift", listOf("MyGift")).selections(GiftImageFragment.rootSelections).build(), CompiledField.Builder("message", StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder("senderProfile", UserType.type).selections(senderSelections).build(), CompiledField.Builder("senderHidden", BooleanScalarType.booleanType.notNull()).build())
    // Each node is __typename plus the GiftFragment spread, the same two parts NodeAdapter reads.
    private val nodeSelections = listOf(CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("MyGift", listOf("MyGift")).selections(giftFragmentSelections).build())
    // endCursor uses the cursor type, and both fields are non-null as in PageInfo.
    private val pageInfoSelections = listOf(CompiledField.Builder("endCursor", CursorTypes.getCursorType().notNull()).build(), CompiledField.Builder("hasNextPage", BooleanScalarType.booleanType.notNull()).build())
    // nodes is a non-null list of non-null elements, matching List<Node> in Gifts1.
    private val giftsPageSelections = listOf(CompiledField.Builder("nodes", ObjectType.Builder("GiftNode").build().notNull().list().notNull()).selections(nodeSelections).build(), CompiledField.Builder("pageInfo", PageInfoTypes.PageInfo.notNull()).selections(pageInfoSelections).build())
    // Only the inner gifts field takes arguments. They refer to variables named after and limit,
    // so the names written by serializeVariables must stay identical to these.
    private val giftsSelections = listOf(CompiledField.Builder("gifts", ObjectType.Builder("Gifts").build().notNull()).arguments(listOf(CompiledArgument.Builder(afterArgument).value(CompiledVariable("after")).build(), CompiledArgument.Builder(limitArgument).value(CompiledVariable("limit")).build())).selections(giftsPageSelections).build(), CompiledField.Builder("giftsCount", IntScalar.intType.notNull()).build())
    // presentVip carries no notNull, matching the nullable VipInfo.presentVip. Its fields come
    // from ProfileSelections2.presenterSelections.
    private val mySelections = listOf(CompiledField.Builder("gifts", myGiftsType.notNull()).selections(giftsSelections).build(), CompiledField.Builder("vipInfo", ObjectType.Builder("VipInfo").build().notNull()).selections(listOf(CompiledField.Builder("presentVip", ObjectType.Builder("PresentVip").build()).selections(ProfileSelections2.presenterSelections).build())).build())
    // ui is __typename plus the GiftFormatsFragment spread on Ui.
    private val uiSelections = listOf(CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("Ui", listOf("Ui")).selections(GiftFormatsFragment.rootSelections).build())
    // Top of the tree returned through rootField(). my and ui are both notNull, as in Data.
    private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("my", MyObjectTypes.type.notNull()).selections(mySelections).build(), CompiledField.Builder("ui", UiTypeHolder.UI_TYPE.notNull()).selections(uiSelections).build())
  }
}

/**
 * Reads and writes [MyGiftsQuery.Data] as the document selects it; each nested object has its own adapter.
 */
object MyGiftsQuery_ResponseAdapter {
  /**
   * Reads the root object's fields in whatever order the JSON has them. selectName gives each
   * key's index in RESPONSE_NAMES, and any result outside the branches ends the loop. Every
   * adapter below follows this pattern.
   */
  object DataAdapter : Adapter<MyGiftsQuery.Data> {
    /**
     * The when branches match on these indices, so reordering this list without the branches would
     * assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("my", "ui")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Data {
      var _my: MyGiftsQuery.My? = null
      var _ui: MyGiftsQuery.Ui? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the ui object so UiAdapter can rewind and read it a second time.
          1 -> _ui = UiAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, so a key is reported missing only after
      // the whole object has been scanned.
      return MyGiftsQuery.Data(
        my = _my ?: missingField(reader, "my"),
        ui = _ui ?: missingField(reader, "ui"),
      )
    }

    /**
     * Writes the keys in a fixed order whatever order they were read in, using the same buffered
     * ui adapter as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Data) {
      writer.name("my")
      MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
      writer.name("ui")
      UiAdapter.obj(true).toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * Both children use unbuffered obj() because neither of their adapters rewinds.
   */
  object MyAdapter : Adapter<MyGiftsQuery.My> {
    private val RESPONSE_NAMES = listOf("gifts", "vipInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.My {
      var _gifts: MyGiftsQuery.Gifts? = null
      var _vipInfo: MyGiftsQuery.VipInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gifts = GiftsAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _vipInfo = VipInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.My(
        gifts = _gifts ?: missingField(reader, "gifts"),
        vipInfo = _vipInfo ?: missingField(reader, "vipInfo"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.My) {
      writer.name("gifts")
      GiftsAdapter.obj().toJson(writer, customScalarAdapters, value.gifts)
      writer.name("vipInfo")
      VipInfoAdapter.obj().toJson(writer, customScalarAdapters, value.vipInfo)
    }
  }

  object GiftsAdapter : Adapter<MyGiftsQuery.Gifts> {
    private val RESPONSE_NAMES = listOf("gifts", "giftsCount")

    /**
     * The gifts key holds the paged Gifts1 object, and giftsCount is a required Int read with
     * IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Gifts {
      var _gifts: MyGiftsQuery.Gifts1? = null
      var _giftsCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gifts = Gifts1Adapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _giftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Gifts(
        gifts = _gifts ?: missingField(reader, "gifts"),
        giftsCount = _giftsCount ?: missingField(reader, "giftsCount"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Gifts) {
      writer.name("gifts")
      Gifts1Adapter.obj().toJson(writer, customScalarAdapters, value.gifts)
      writer.name("giftsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.giftsCount)
    }
  }

  object Gifts1Adapter : Adapter<MyGiftsQuery.Gifts1> {
    private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Gifts1 {
      var _nodes: List<MyGiftsQuery.Node>? = null
      var _pageInfo: MyGiftsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array. Each element is buffered with obj(true) because NodeAdapter
          // rewinds within its object.
          0 -> _nodes = NodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Gifts1(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Gifts1) {
      writer.name("nodes")
      NodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object NodeAdapter : Adapter<MyGiftsQuery.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads one object in two passes. The loop takes only __typename, then rewind goes back to the
     * object's start so the GiftFragment adapter reads its own fields from the same object. This
     * relies on the buffered obj(true) supplied by Gifts1Adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Node {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must run before the fragment read. Without it, the fragment adapter would start at the end
      // of the already-consumed object and find none of its fields.
      reader.rewind()
      val _giftFragment = GiftFragmentImpl_ResponseAdapter.GiftFragment.fromJson(reader, customScalarAdapters)
      return MyGiftsQuery.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        giftFragment = _giftFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own, giving the flat shape fromJson expects.
      GiftFragmentImpl_ResponseAdapter.GiftFragment.toJson(writer, customScalarAdapters, value.giftFragment)
    }
  }

  object PageInfoAdapter : Adapter<MyGiftsQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

    /**
     * Both keys are required; absence of either throws through missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.PageInfo(
        endCursor = _endCursor ?: missingField(reader, "endCursor"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.PageInfo) {
      writer.name("endCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object VipInfoAdapter : Adapter<MyGiftsQuery.VipInfo> {
    private val RESPONSE_NAMES = listOf("presentVip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.VipInfo {
      var _presentVip: MyGiftsQuery.PresentVip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null. A missing key also leaves null, and
          // neither case reaches missingField.
          0 -> _presentVip = PresentVipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.VipInfo(
        presentVip = _presentVip,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.VipInfo) {
      writer.name("presentVip")
      // A null presentVip is written as an explicit null value, not omitted.
      PresentVipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presentVip)
    }
  }

  object PresentVipAdapter : Adapter<MyGiftsQuery.PresentVip> {
    private val RESPONSE_NAMES = listOf("days", "hidden", "presenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.PresentVip {
      var _days: Int? = null
      var _hidden: Boolean? = null
      var _presenter: MyGiftsQuery.Presenter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _days = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // presenter is nullable like presentVip, so it is returned as read with no missingField
          // check.
          2 -> _presenter = PresenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.PresentVip(
        days = _days ?: missingField(reader, "days"),
        hidden = _hidden ?: missingField(reader, "hidden"),
        presenter = _presenter,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.PresentVip) {
      writer.name("days")
      IntAdapter.toJson(writer, customScalarAdapters, value.days)
      writer.name("hidden")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
      writer.name("presenter")
      PresenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presenter)
    }
  }

  object PresenterAdapter : Adapter<MyGiftsQuery.Presenter> {
    /**
     * Nine response names; the index of each name here is the when branch that reads it in
     * fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "age", "photos", "location", "online", "verification", "gender", "deleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Presenter {
      var _id: String? = null
      var _name: String? = null
      var _age: Int? = null
      var _photos: MyGiftsQuery.Photos? = null
      var _location: MyGiftsQuery.Location? = null
      var _online: MyGiftsQuery.Online? = null
      var _verification: MyGiftsQuery.Verification? = null
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      var _deleted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> _location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          // gender is a scalar string, so it goes straight to GenderEnumAdapter without obj().
          7 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          8 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // age and online pass through as read, null included. The other seven fields go through
      // missingField.
      return MyGiftsQuery.Presenter(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        age = _age,
        photos = _photos ?: missingField(reader, "photos"),
        location = _location ?: missingField(reader, "location"),
        online = _online,
        verification = _verification ?: missingField(reader, "verification"),
        gender = _gender ?: missingField(reader, "gender"),
        deleted = _deleted ?: missingField(reader, "deleted"),
      )
    }

    /**
     * Writes all nine keys every time, with explicit nulls for a null age or online.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Presenter) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("age")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
      writer.name("photos")
      PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
      writer.name("location")
      LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("online")
      OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
      writer.name("gender")
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("deleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
    }
  }

  object PhotosAdapter : Adapter<MyGiftsQuery.Photos> {
    private val RESPONSE_NAMES = listOf("default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Photos {
      var _default: MyGiftsQuery.Default? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent default yields Photos(default = null).
          0 -> _default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Photos(
        default = _default,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Photos) {
      writer.name("default")
      DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
    }
  }

  object DefaultAdapter : Adapter<MyGiftsQuery.Default> {
    private val RESPONSE_NAMES = listOf("urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Default {
      var _urls: MyGiftsQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // urls is required inside a present default.
          0 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Default(
        urls = _urls ?: missingField(reader, "urls"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Default) {
      writer.name("urls")
      UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  object UrlsAdapter : Adapter<MyGiftsQuery.Urls> {
    private val RESPONSE_NAMES = listOf("squareSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Urls {
      var _squareSmall: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Urls(
        squareSmall = _squareSmall ?: missingField(reader, "squareSmall"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Urls) {
      writer.name("squareSmall")
      StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
    }
  }

  object LocationAdapter : Adapter<MyGiftsQuery.Location> {
    private val RESPONSE_NAMES = listOf("city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Location {
      var _city: MyGiftsQuery.City? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // city is required, so a location without one throws.
          0 -> _city = CityAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Location(
        city = _city ?: missingField(reader, "city"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Location) {
      writer.name("city")
      CityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
    }
  }

  object CityAdapter : Adapter<MyGiftsQuery.City> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.City {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.City(
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.City) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object OnlineAdapter : Adapter<MyGiftsQuery.Online> {
    private val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Online {
      var _status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is required once an Online object exists.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Online(
        status = _status ?: missingField(reader, "status"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Online) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object VerificationAdapter : Adapter<MyGiftsQuery.Verification> {
    private val RESPONSE_NAMES = listOf("verifiedPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Verification {
      var _verifiedPhotos: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyGiftsQuery.Verification(
        verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Verification) {
      writer.name("verifiedPhotos")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
    }
  }

  object UiAdapter : Adapter<MyGiftsQuery.Ui> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Same two-pass read as NodeAdapter. DataAdapter supplies a buffered ui through obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftsQuery.Ui {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of ui so GiftFormatsFragmentAdapter sees all of its fields, including
      // those before __typename.
      reader.rewind()
      val _giftFormatsFragment = GiftFormatsFragmentAdapter.fromJson(reader, customScalarAdapters)
      return MyGiftsQuery.Ui(
        __typename = ___typename ?: missingField(reader, "__typename"),
        giftFormatsFragment = _giftFormatsFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyGiftsQuery.Ui) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into ui after __typename.
      GiftFormatsFragmentAdapter.toJson(writer, customScalarAdapters, value.giftFormatsFragment)
    }
  }

  object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    /**
     * Reads a string and passes it to Gender.safeValueOf. A JSON null makes !! throw, so gender
     * must be a string here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    /**
     * Writes value.rawValue as a bare value. The key itself is written by the caller,
     * PresenterAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      writer.value(value.rawValue)
    }
  }
}
