/*
 * Converts the account location query's JSON to and from AccountLocationQuery.AccountData, walking
 * my, profile and location through one private adapter each. Country, region and city are read as
 * objects holding just an id. Every field at every level is required: each fromJson collects
 * values in nullable locals while matching keys in any order, then calls missingField for anything
 * not found. toJson writes the same tree back with keys in a fixed order, so a read followed by a
 * write keeps the values but not necessarily the key order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes AccountLocationQuery.AccountData: my { profile { location { id country { id } region { id } city { id } name } } }.
 */
internal object AccountLocationQueryDataAdapter : Adapter<AccountLocationQuery.AccountData> {
  /**
   * Index 0 in this list is the only branch the when below handles; any other selectName result
   * ends the read of this object.
   */
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.AccountData {
    var _my: AccountLocationQuery.MyNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyNodeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking my makes missingField throw, so callers never get AccountData with a
    // missing tree.
    return AccountLocationQuery.AccountData(
      my = _my ?: missingField(reader, "my"),
    )
  }

  /**
   * Writes the key, then obj() opens and closes the nested object around the fields MyNodeAdapter
   * writes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.AccountData) {
    writer.name("my")
    MyNodeAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyNodeAdapter : Adapter<AccountLocationQuery.MyNode> {
    private val RESPONSE_NAMES = listOf("profile")

    /**
     * Same read pattern one level down: profile is the only key taken, and it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.MyNode {
      var _profile: AccountLocationQuery.ProfileNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = ProfileNodeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountLocationQuery.MyNode(
        profile = _profile ?: missingField(reader, "profile"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.MyNode) {
      writer.name("profile")
      ProfileNodeAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  private object ProfileNodeAdapter : Adapter<AccountLocationQuery.ProfileNode> {
    private val RESPONSE_NAMES = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.ProfileNode {
      var _location: AccountLocationQuery.LocationData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _location = LocationDataAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If location is missing from profile, missingField throws and names the key in the error.
      return AccountLocationQuery.ProfileNode(
        location = _location ?: missingField(reader, "location"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.ProfileNode) {
      writer.name("location")
      LocationDataAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    }
  }

  private object LocationDataAdapter : Adapter<AccountLocationQuery.LocationData> {
    /**
     * The when branches below use these positions: 0 is id, 1 is country, 2 is region, 3 is city
     * and 4 is name. Keep the list and the branches in step if either changes.
     */
    private val RESPONSE_NAMES = listOf("id", "country", "region", "city", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.LocationData {
      var _id: String? = null
      var _country: AccountLocationQuery.CountryRef? = null
      var _region: AccountLocationQuery.RegionRef? = null
      var _city: AccountLocationQuery.CityRef? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so id is read as a non-null string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = CountryRefAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> _region = RegionRefAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> _city = CityRefAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are checked only after the loop, in argument order, so when several are
      // missing the error names the first one in the order id, country, region, city, name.
      return AccountLocationQuery.LocationData(
        id = _id ?: missingField(reader, "id"),
        country = _country ?: missingField(reader, "country"),
        region = _region ?: missingField(reader, "region"),
        city = _city ?: missingField(reader, "city"),
        name = _name ?: missingField(reader, "name"),
      )
    }

    /**
     * Writes the keys in the order id, country, region, city, name, whatever order they were read
     * in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.LocationData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("country")
      CountryRefAdapter.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("region")
      RegionRefAdapter.obj().toJson(writer, customScalarAdapters, value.region)
      writer.name("city")
      CityRefAdapter.obj().toJson(writer, customScalarAdapters, value.city)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * The country, region and city adapters are identical apart from their result type: each reads
   * only a required id.
   */
  private object CountryRefAdapter : Adapter<AccountLocationQuery.CountryRef> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.CountryRef {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without id fails here through missingField.
      return AccountLocationQuery.CountryRef(
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.CountryRef) {
      writer.name("id")
      // Writes the id as a plain JSON string inside the object that obj() opened.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same as the country reference, applied to the region's id.
   */
  private object RegionRefAdapter : Adapter<AccountLocationQuery.RegionRef> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.RegionRef {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountLocationQuery.RegionRef(
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.RegionRef) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same as the country reference, applied to the city's id.
   */
  private object CityRefAdapter : Adapter<AccountLocationQuery.CityRef> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountLocationQuery.CityRef {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountLocationQuery.CityRef(
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountLocationQuery.CityRef) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
