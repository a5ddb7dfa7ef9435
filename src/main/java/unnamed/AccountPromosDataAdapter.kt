/*
 * Converts the account promos query's JSON to and from AccountPromosQuery.Data, which combines two
 * roots. The my root holds the optional teamo survey results and the profile gender, and
 * systemSettings holds the list of available promo services. Each nested object has its own
 * private adapter, and enum strings go through small adapters that call safeValueOf on read and
 * write rawValue back. Required fields throw through missingField when absent; only teamo and its
 * surveyResults list may be null or missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes AccountPromosQuery.Data: my { teamo { surveyResults { points } } profile { gender } } systemSettings { promoServices { available } }.
 */
object AccountPromosDataAdapter : Adapter<AccountPromosQuery.Data> {
  /**
   * Positions here match the when branches: 0 is my and 1 is systemSettings.
   */
  private val RESPONSE_NAMES = listOf("my", "systemSettings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.Data {
    var _my: AccountPromosQuery.My? = null
    var _systemSettings: AccountPromosQuery.SystemSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> _systemSettings = SystemSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both roots are required. The check runs after the loop, so they may arrive in either order.
    return AccountPromosQuery.Data(
      my = _my ?: missingField(reader, "my"),
      systemSettings = _systemSettings ?: missingField(reader, "systemSettings"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    writer.name("systemSettings")
    SystemSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.systemSettings)
  }

  private object MyAdapter : Adapter<AccountPromosQuery.My> {
    private val RESPONSE_NAMES = listOf("teamo", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.My {
      var _teamo: AccountPromosQuery.Teamo? = null
      var _profile: AccountPromosQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // teamo goes through obj().nullable(), so both a JSON null and an absent key give a null
          // Teamo, with no missingField check.
          0 -> _teamo = TeamoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _profile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only profile is required at this level.
      return AccountPromosQuery.My(
        teamo = _teamo,
        profile = _profile ?: missingField(reader, "profile"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.My) {
      writer.name("teamo")
      // A null teamo is written back as an explicit JSON null under its key.
      TeamoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamo)
      writer.name("profile")
      ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  private object TeamoAdapter : Adapter<AccountPromosQuery.Teamo> {
    private val RESPONSE_NAMES = listOf("surveyResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.Teamo {
      var _surveyResults: List<AccountPromosQuery.SurveyResult>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter order matters: obj() reads each element object, list() reads the array of
          // them, and nullable() lets the whole array be null. The elements themselves may not be
          // null.
          0 -> _surveyResults = SurveyResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountPromosQuery.Teamo(
        surveyResults = _surveyResults,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.Teamo) {
      // Writes surveyResults back through the same obj, list and nullable chain, so a null list
      // stays null and each element becomes an object.
      writer.name("surveyResults")
      SurveyResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
    }
  }

  private object SurveyResultAdapter : Adapter<AccountPromosQuery.SurveyResult> {
    private val RESPONSE_NAMES = listOf("points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.SurveyResult {
      var _points: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each survey result needs points; a result without it fails the whole parse.
      return AccountPromosQuery.SurveyResult(
        points = _points ?: missingField(reader, "points"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.SurveyResult) {
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }

  private object ProfileAdapter : Adapter<AccountPromosQuery.Profile> {
    private val RESPONSE_NAMES = listOf("gender")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.Profile {
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Gender is read without nullable(), so the field must hold a string. A JSON null would
          // reach nextString()!! and throw, and an absent key throws through missingField.
          0 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountPromosQuery.Profile(
        gender = _gender ?: missingField(reader, "gender"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.Profile) {
      writer.name("gender")
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
    }
  }

  /**
   * systemSettings holds one required object, promoServices, read through its own adapter.
   */
  private object SystemSettingsAdapter : Adapter<AccountPromosQuery.SystemSettings> {
    private val RESPONSE_NAMES = listOf("promoServices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.SystemSettings {
      var _promoServices: AccountPromosQuery.PromoServices? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promoServices = PromoServicesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountPromosQuery.SystemSettings(
        promoServices = _promoServices ?: missingField(reader, "promoServices"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.SystemSettings) {
      writer.name("promoServices")
      PromoServicesAdapter.obj().toJson(writer, customScalarAdapters, value.promoServices)
    }
  }

  private object PromoServicesAdapter : Adapter<AccountPromosQuery.PromoServices> {
    private val RESPONSE_NAMES = listOf("available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPromosQuery.PromoServices {
      var _available: List<ru.lorrevio.client.api.ql.type.AvailablePromoServices>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is used without nullable(), so available must be an array, and every element
          // must be a non-null enum string.
          0 -> _available = AvailablePromoServicesEnumAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted and gives an empty list; only a missing key throws.
      return AccountPromosQuery.PromoServices(
        available = _available ?: missingField(reader, "available"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountPromosQuery.PromoServices) {
      writer.name("available")
      // Writes the array back as rawValue strings in list order.
      AvailablePromoServicesEnumAdapter.list().toJson(writer, customScalarAdapters, value.available)
    }
  }

  private object AvailablePromoServicesEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AvailablePromoServices> {
    /**
     * The non-null assertion holds only when a string arrives. The list wrapper passes each array
     * element straight to this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AvailablePromoServices =
      ru.lorrevio.client.api.ql.type.AvailablePromoServices.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AvailablePromoServices) {
      // Writes the constant's rawValue, the string this adapter hands to safeValueOf when reading.
      writer.value(value.rawValue)
    }
  }

  private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    /**
     * Same conversion as for promo services, applied to the profile's gender.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      writer.value(value.rawValue)
    }
  }
}
