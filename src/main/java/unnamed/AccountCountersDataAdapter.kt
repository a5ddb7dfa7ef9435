/*
 * Converts the account counters answer between JSON and the query's data classes, with one Apollo
 * adapter per object level. Data holds My, which holds Messenger (down through ListsCounters to
 * All) and HitList (with NewHitsCounters and HitCounters). Nested objects go through obj(), which
 * opens and closes the JSON object around the inner adapter, so every fromJson and toJson here
 * deals only in field names and values. Reading gathers fields into nullable locals in any order
 * and then builds the object, failing through missingField on any field that never arrived.
 * Writing emits the fields in the order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes AccountCountersQuery.Data: my { balance vip messenger { listsCounters { all { newMessagesCount } } } hitList { newHitsCounters { ... } hitCounters(period: MONTH) { ... } } }.
 */
object AccountCountersDataAdapter : Adapter<AccountCountersQuery.Data> {
  /**
   * The index selectName returns is the position in this list, and it picks the branch of the when
   * below, so the two have to change together.
   */
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.Data {
    // Stays null until the field is read, which is how an absent field is detected afterwards.
    var _my: AccountCountersQuery.My? = null
    // Field order in the JSON does not matter. A name that comes twice keeps its last value, and
    // any result that is not a listed index ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so no Data is built without my.
    return AccountCountersQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  /**
   * Writes only the field; the caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyAdapter : Adapter<AccountCountersQuery.My> {
    /**
     * Example: when selectName returns 2, the next name is messenger, which the third branch
     * reads.
     */
    private val RESPONSE_NAMES = listOf("balance", "vip", "messenger", "hitList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.My {
      var _balance: Double? = null
      var _vip: Boolean? = null
      var _messenger: AccountCountersQuery.Messenger? = null
      var _hitList: AccountCountersQuery.HitList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The balance is read as a Double, so an integral 100 in the JSON becomes 100.0.
          0 -> _balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _vip = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _messenger = MessengerAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> _hitList = HitListAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; the first one found missing, in this order, is the one
      // reported.
      return AccountCountersQuery.My(
        balance = _balance ?: missingField(reader, "balance"),
        vip = _vip ?: missingField(reader, "vip"),
        messenger = _messenger ?: missingField(reader, "messenger"),
        hitList = _hitList ?: missingField(reader, "hitList"),
      )
    }

    /**
     * Writes the fields in the same order they are listed for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.My) {
      writer.name("balance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("vip")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.vip)
      writer.name("messenger")
      MessengerAdapter.obj().toJson(writer, customScalarAdapters, value.messenger)
      writer.name("hitList")
      HitListAdapter.obj().toJson(writer, customScalarAdapters, value.hitList)
    }
  }

  /**
   * One level of the path to the new messages count: messenger, listsCounters, all,
   * newMessagesCount.
   */
  private object MessengerAdapter : Adapter<AccountCountersQuery.Messenger> {
    private val RESPONSE_NAMES = listOf("listsCounters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.Messenger {
      var _listsCounters: AccountCountersQuery.ListsCounters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listsCounters = ListsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A messenger object without listsCounters fails the whole read.
      return AccountCountersQuery.Messenger(
        listsCounters = _listsCounters ?: missingField(reader, "listsCounters"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.Messenger) {
      writer.name("listsCounters")
      ListsCountersAdapter.obj().toJson(writer, customScalarAdapters, value.listsCounters)
    }
  }

  private object ListsCountersAdapter : Adapter<AccountCountersQuery.ListsCounters> {
    private val RESPONSE_NAMES = listOf("all")

    /**
     * Reads the all object of listsCounters, which is a different all from the integer counter of
     * the hit lists.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.ListsCounters {
      var _all: AccountCountersQuery.All? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = AllAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountCountersQuery.ListsCounters(
        all = _all ?: missingField(reader, "all"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.ListsCounters) {
      writer.name("all")
      AllAdapter.obj().toJson(writer, customScalarAdapters, value.all)
    }
  }

  private object AllAdapter : Adapter<AccountCountersQuery.All> {
    private val RESPONSE_NAMES = listOf("newMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.All {
      var _newMessagesCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With the count missing, missingField stops the read of every enclosing level, not just
      // this one.
      return AccountCountersQuery.All(
        newMessagesCount = _newMessagesCount ?: missingField(reader, "newMessagesCount"),
      )
    }

    /**
     * For a count of 3, the output is the pair newMessagesCount: 3 inside the object that obj()
     * opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.All) {
      writer.name("newMessagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newMessagesCount)
    }
  }

  private object HitListAdapter : Adapter<AccountCountersQuery.HitList> {
    /**
     * newHitsCounters and hitCounters have the same four counters but separate data classes, so
     * each gets its own adapter below.
     */
    private val RESPONSE_NAMES = listOf("newHitsCounters", "hitCounters")

    /**
     * Both counter groups are required; if either one is missing, the read fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.HitList {
      var _newHitsCounters: AccountCountersQuery.NewHitsCounters? = null
      var _hitCounters: AccountCountersQuery.HitCounters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newHitsCounters = NewHitsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _hitCounters = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountCountersQuery.HitList(
        newHitsCounters = _newHitsCounters ?: missingField(reader, "newHitsCounters"),
        hitCounters = _hitCounters ?: missingField(reader, "hitCounters"),
      )
    }

    /**
     * The new hit counters are written before the period counters, matching the name list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.HitList) {
      writer.name("newHitsCounters")
      NewHitsCountersAdapter.obj().toJson(writer, customScalarAdapters, value.newHitsCounters)
      writer.name("hitCounters")
      HitCountersAdapter.obj().toJson(writer, customScalarAdapters, value.hitCounters)
    }
  }

  private object NewHitsCountersAdapter : Adapter<AccountCountersQuery.NewHitsCounters> {
    /**
     * all, visits, likes and favorites map to indices 0 to 3 in the when below.
     */
    private val RESPONSE_NAMES = listOf("all", "visits", "likes", "favorites")

    /**
     * Example: {visits: 2, all: 5, likes: 1, favorites: 2} is read in that order but fills all =
     * 5, visits = 2, likes = 1, favorites = 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.NewHitsCounters {
      var _all: Int? = null
      var _visits: Int? = null
      var _likes: Int? = null
      var _favorites: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _visits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _likes = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _favorites = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every counter is required; a response without favorites fails here even if the others are
      // present.
      return AccountCountersQuery.NewHitsCounters(
        all = _all ?: missingField(reader, "all"),
        visits = _visits ?: missingField(reader, "visits"),
        likes = _likes ?: missingField(reader, "likes"),
        favorites = _favorites ?: missingField(reader, "favorites"),
      )
    }

    /**
     * Writes all, visits, likes and favorites in that order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.NewHitsCounters) {
      writer.name("all")
      IntAdapter.toJson(writer, customScalarAdapters, value.all)
      writer.name("visits")
      IntAdapter.toJson(writer, customScalarAdapters, value.visits)
      writer.name("likes")
      IntAdapter.toJson(writer, customScalarAdapters, value.likes)
      writer.name("favorites")
      IntAdapter.toJson(writer, customScalarAdapters, value.favorites)
    }
  }

  private object HitCountersAdapter : Adapter<AccountCountersQuery.HitCounters> {
    /**
     * The same names and indices as NewHitsCountersAdapter, read into HitCounters instead.
     */
    private val RESPONSE_NAMES = listOf("all", "visits", "likes", "favorites")

    /**
     * Built the same way as NewHitsCounters; when a name appears more than once, the last value is
     * kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCountersQuery.HitCounters {
      var _all: Int? = null
      var _visits: Int? = null
      var _likes: Int? = null
      var _favorites: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _visits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _likes = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _favorites = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the new hit counters, all four counters are required.
      return AccountCountersQuery.HitCounters(
        all = _all ?: missingField(reader, "all"),
        visits = _visits ?: missingField(reader, "visits"),
        likes = _likes ?: missingField(reader, "likes"),
        favorites = _favorites ?: missingField(reader, "favorites"),
      )
    }

    /**
     * Emits the four counters in list order, with no object brackets of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCountersQuery.HitCounters) {
      writer.name("all")
      IntAdapter.toJson(writer, customScalarAdapters, value.all)
      writer.name("visits")
      IntAdapter.toJson(writer, customScalarAdapters, value.visits)
      writer.name("likes")
      IntAdapter.toJson(writer, customScalarAdapters, value.likes)
      writer.name("favorites")
      IntAdapter.toJson(writer, customScalarAdapters, value.favorites)
    }
  }
}
