/*
 * Turns the search-filters response JSON into Kotlin objects and writes those objects back,
 * through Apollo Kotlin's Adapter pair of fromJson and toJson. Reading goes down through Data,
 * Search, Filters and Set, then one adapter per filter, then small shared shapes such as Required,
 * Lexeme, Limitations, Option and the location ids. It ends in the enum adapters at the bottom of
 * the object. Each object adapter matches keys by their index in its RESPONSE_NAMES, so a list
 * entry and its when branch must keep the same number. The adapters keep no mutable state, and
 * they share only the reader passed down. Set needs a buffered reader before it rewinds.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The response adapters of the compiled operations, in the form the Apollo generator gives them:
 * one object per operation or fragment, with one adapter per response class.
 * SearchFiltersQuery_ResponseAdapter reads and writes SearchFiltersQuery2's Data (GetSearchFilters);
 * the filter set's values come through its SearchFiltersSetValues fragment
 * (SearchFiltersSetValuesImpl_ResponseAdapter), read again from the set's buffered object. Enums
 * are read through their safeValueOf, so an unknown value becomes UNKNOWN__.
 */
object GeneratedAdapters {

  /**
   * Holds the adapters for the query's own response classes. Inside this group, a simple name such
   * as Location, Value or City resolves to the sibling object here. It does not resolve to the
   * object of the same name in the fragment group further down, so the two trees never mix even
   * though they share names.
   */
  object SearchFiltersQuery_ResponseAdapter {
    /**
     * Adapter for the top of the response, whose only key is search. It maps that single child and
     * nothing else.
     */
    object Data : Adapter<SearchFiltersQuery2.Data> {
      /**
       * selectName returns 0 when it meets "search" and skips keys that are not in this list,
       * together with their values. It returns -1 once the object has no keys left, and that ends
       * the loop below.
       */
      val RESPONSE_NAMES: List<String> = listOf("search")

      /**
       * Reads the keys of an object the reader is already inside. Its children are wrapped in
       * obj(), but this adapter is not, so opening and closing the data object is left to whoever
       * calls it.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Data {
        var _search: SearchFiltersQuery2.Search? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Search.obj() opens the nested object, lets Search read its keys and closes it again.
            // If "search" appears twice, the second read overwrites the first, because the branch
            // only reassigns the variable.
            0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If no "search" key was seen, the variable is still null. missingField then throws with
        // the reader's path, so Data is never built with a missing child.
        return SearchFiltersQuery2.Data(
          search = _search ?: missingField(reader, "search")
        )
      }

      /**
       * Writes the name and then delegates. obj() adds the braces around the child object. The
       * braces of this object itself are the caller's to write, which mirrors fromJson.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Data) {
        writer.name("search")
        Search.obj().toJson(writer, customScalarAdapters, value.search)
      }
    }

    /**
     * Middle level between Data and Filters. Its object carries one key, filters, which is read
     * and written the same way as Data's search.
     */
    object Search : Adapter<SearchFiltersQuery2.Search> {
      val RESPONSE_NAMES: List<String> = listOf("filters")

      /**
       * Example: for {"filters":{...},"extra":1}, selectName gives index 0 for filters, skips
       * "extra" with its value, then returns -1. Only Filters is read before the result is built.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Search {
        var _filters: SearchFiltersQuery2.Filters? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _filters = Filters.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A search object without "filters" stops here with missingField's exception instead of
        // producing a Search with a null field.
        return SearchFiltersQuery2.Search(
          filters = _filters ?: missingField(reader, "filters")
        )
      }

      /**
       * Writes exactly one key, even if the parsed input carried others, because unknown keys were
       * skipped on reading and never stored.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Search) {
        writer.name("filters")
        Filters.obj().toJson(writer, customScalarAdapters, value.filters)
      }
    }

    /**
     * Level that owns the filter set. Its only key, set, is read through a buffered object adapter
     * because the Set adapter reads its object twice.
     */
    object Filters : Adapter<SearchFiltersQuery2.Filters> {
      val RESPONSE_NAMES: List<String> = listOf("set")

      /**
       * Same single-key loop as Search and Data. The difference lies in the flag passed to obj()
       * inside it.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Filters {
        var _set: SearchFiltersQuery2.Set? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) first collects the whole set object and then hands Set a reader over that
            // buffered copy. Set.fromJson calls reader.rewind(), which relies on this buffering,
            // so passing plain obj() here would take away what the second pass depends on.
            0 -> _set = Set.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The set is mandatory. A "set" key that is absent, or that was never matched, throws
        // through missingField.
        return SearchFiltersQuery2.Filters(
          set = _set ?: missingField(reader, "set")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Filters) {
        writer.name("set")
        // Writing also goes through obj(true), which matches the read side. Set.toJson writes the
        // fragment's field names a second time inside this one object, after its own.
        Set.obj(true).toJson(writer, customScalarAdapters, value.set)
      }
    }

    /**
     * Adapter for the filter set itself. It reads __typename and all 24 filter objects with the
     * query's detailed adapters. It then rewinds and reads the same object again with the fragment
     * adapter. One JSON object therefore fills both the detailed fields and
     * searchFiltersSetValues.
     */
    object Set : Adapter<SearchFiltersQuery2.Set> {
      /**
       * 25 names: index 0 is __typename and indices 1 to 24 are the filters, in the order the when
       * branches use. Inserting a name anywhere except the end would shift every later index and
       * send keys to the wrong branch.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "location", "byCoordinates", "lookFor", "datingGoals", "ageFrom", "ageTo", "weightFrom", "weightTo", "heightFrom", "heightTo", "photo", "children", "languages", "education", "constitution", "appearance", "smokingAttitude", "alcoholAttitude", "materialStatus", "homeStatus", "orientation", "zodiacSign", "profileNewness", "interests")

      /**
       * Needs a reader that can rewind, which the buffered obj(true) in Filters supplies. Calling
       * this directly on a streaming reader leaves the second pass without its buffer.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Set {
        // One nullable holder per key. Each starts as null and is set only when its key is met,
        // which is how missing keys are told apart at the end.
        var ___typename: String? = null
        var _location: SearchFiltersQuery2.Location? = null
        var _byCoordinates: SearchFiltersQuery2.ByCoordinates? = null
        var _lookFor: SearchFiltersQuery2.LookFor? = null
        var _datingGoals: SearchFiltersQuery2.DatingGoals? = null
        var _ageFrom: SearchFiltersQuery2.AgeFrom? = null
        var _ageTo: SearchFiltersQuery2.AgeTo? = null
        var _weightFrom: SearchFiltersQuery2.WeightFrom? = null
        var _weightTo: SearchFiltersQuery2.WeightTo? = null
        var _heightFrom: SearchFiltersQuery2.HeightFrom? = null
        var _heightTo: SearchFiltersQuery2.HeightTo? = null
        var _photo: SearchFiltersQuery2.Photo? = null
        var _children: SearchFiltersQuery2.Children? = null
        var _languages: SearchFiltersQuery2.Languages? = null
        var _education: SearchFiltersQuery2.Education? = null
        var _constitution: SearchFiltersQuery2.Constitution? = null
        var _appearance: SearchFiltersQuery2.Appearance? = null
        var _smokingAttitude: SearchFiltersQuery2.SmokingAttitude? = null
        var _alcoholAttitude: SearchFiltersQuery2.AlcoholAttitude? = null
        var _materialStatus: SearchFiltersQuery2.MaterialStatus? = null
        var _homeStatus: SearchFiltersQuery2.HomeStatus? = null
        var _orientation: SearchFiltersQuery2.Orientation? = null
        var _zodiacSign: SearchFiltersQuery2.ZodiacSign? = null
        var _profileNewness: SearchFiltersQuery2.ProfileNewness? = null
        var _interests: SearchFiltersQuery2.Interests? = null

        // Key order in the JSON does not matter, because selectName maps each key to its index. A
        // set object that starts with "interests" goes to branch 24 first, and the rest follow in
        // whatever order they come.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // __typename is read as a plain string with no check of its value. It is stored and
            // later written back unchanged.
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The filter branches differ only in the adapter they pick. Each child goes through
            // obj(), so that child sees only its own keys and the reader is left just past its
            // closing brace.
            1 -> _location = Location.obj().fromJson(reader, customScalarAdapters)
            2 -> _byCoordinates = ByCoordinates.obj().fromJson(reader, customScalarAdapters)
            3 -> _lookFor = LookFor.obj().fromJson(reader, customScalarAdapters)
            4 -> _datingGoals = DatingGoals.obj().fromJson(reader, customScalarAdapters)
            5 -> _ageFrom = AgeFrom.obj().fromJson(reader, customScalarAdapters)
            6 -> _ageTo = AgeTo.obj().fromJson(reader, customScalarAdapters)
            7 -> _weightFrom = WeightFrom.obj().fromJson(reader, customScalarAdapters)
            8 -> _weightTo = WeightTo.obj().fromJson(reader, customScalarAdapters)
            // Like every filter branch, heightFrom is wrapped in obj(). The child adapter never
            // sees its neighbours' keys, so a key inside one filter cannot be mistaken for a key
            // of another.
            9 -> _heightFrom = HeightFrom.obj().fromJson(reader, customScalarAdapters)
            10 -> _heightTo = HeightTo.obj().fromJson(reader, customScalarAdapters)
            11 -> _photo = Photo.obj().fromJson(reader, customScalarAdapters)
            12 -> _children = Children.obj().fromJson(reader, customScalarAdapters)
            13 -> _languages = Languages.obj().fromJson(reader, customScalarAdapters)
            14 -> _education = Education.obj().fromJson(reader, customScalarAdapters)
            15 -> _constitution = Constitution.obj().fromJson(reader, customScalarAdapters)
            16 -> _appearance = Appearance.obj().fromJson(reader, customScalarAdapters)
            17 -> _smokingAttitude = SmokingAttitude.obj().fromJson(reader, customScalarAdapters)
            18 -> _alcoholAttitude = AlcoholAttitude.obj().fromJson(reader, customScalarAdapters)
            19 -> _materialStatus = MaterialStatus.obj().fromJson(reader, customScalarAdapters)
            20 -> _homeStatus = HomeStatus.obj().fromJson(reader, customScalarAdapters)
            21 -> _orientation = Orientation.obj().fromJson(reader, customScalarAdapters)
            22 -> _zodiacSign = ZodiacSign.obj().fromJson(reader, customScalarAdapters)
            23 -> _profileNewness = ProfileNewness.obj().fromJson(reader, customScalarAdapters)
            // Branch 24 is the last index. A later addition to RESPONSE_NAMES needs a branch of
            // its own here, or its key falls into else and ends the loop early.
            24 -> _interests = Interests.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // After the first pass the reader is at the end of the set object. rewind puts it back at
        // the first key, so the fragment pass sees every key again, including those the first pass
        // matched. Inside each filter object the fragment pass takes only "value".
        reader.rewind()
        // Has no missingField guard: the fragment adapter throws on its own missing fields and
        // otherwise returns a non-null value. Because the checks below run only after this call, a
        // filter key absent from the JSON is reported by the fragment adapter first.
        val _searchFiltersSetValues = SearchFiltersSetValuesImpl_ResponseAdapter.SearchFiltersSetValues.fromJson(reader, customScalarAdapters)

        // In practice only a missing __typename can still fail at this point. The 24 filter keys
        // are also required by the fragment pass that ran just before, and that pass throws first
        // when one of them is absent.
        return SearchFiltersQuery2.Set(
          __typename = ___typename ?: missingField(reader, "__typename"),
          location = _location ?: missingField(reader, "location"),
          byCoordinates = _byCoordinates ?: missingField(reader, "byCoordinates"),
          lookFor = _lookFor ?: missingField(reader, "lookFor"),
          datingGoals = _datingGoals ?: missingField(reader, "datingGoals"),
          ageFrom = _ageFrom ?: missingField(reader, "ageFrom"),
          ageTo = _ageTo ?: missingField(reader, "ageTo"),
          weightFrom = _weightFrom ?: missingField(reader, "weightFrom"),
          weightTo = _weightTo ?: missingField(reader, "weightTo"),
          heightFrom = _heightFrom ?: missingField(reader, "heightFrom"),
          heightTo = _heightTo ?: missingField(reader, "heightTo"),
          photo = _photo ?: missingField(reader, "photo"),
          children = _children ?: missingField(reader, "children"),
          languages = _languages ?: missingField(reader, "languages"),
          education = _education ?: missingField(reader, "education"),
          constitution = _constitution ?: missingField(reader, "constitution"),
          appearance = _appearance ?: missingField(reader, "appearance"),
          smokingAttitude = _smokingAttitude ?: missingField(reader, "smokingAttitude"),
          alcoholAttitude = _alcoholAttitude ?: missingField(reader, "alcoholAttitude"),
          materialStatus = _materialStatus ?: missingField(reader, "materialStatus"),
          homeStatus = _homeStatus ?: missingField(reader, "homeStatus"),
          orientation = _orientation ?: missingField(reader, "orientation"),
          zodiacSign = _zodiacSign ?: missingField(reader, "zodiacSign"),
          profileNewness = _profileNewness ?: missingField(reader, "profileNewness"),
          interests = _interests ?: missingField(reader, "interests"),
          searchFiltersSetValues = _searchFiltersSetValues
        )
      }

      /**
       * Writes __typename and the 24 filters in a fixed order, whatever the input order was. It
       * then lets the fragment adapter add its own view of the same fields.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Set) {
        writer.name("__typename")
        // StringAdapter writes the stored typename as it is, so a value read from the server goes
        // back out unchanged.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("location")
        // Each filter is written through obj(), which opens and closes a nested object around the
        // child's names.
        Location.obj().toJson(writer, customScalarAdapters, value.location)
        writer.name("byCoordinates")
        ByCoordinates.obj().toJson(writer, customScalarAdapters, value.byCoordinates)
        writer.name("lookFor")
        LookFor.obj().toJson(writer, customScalarAdapters, value.lookFor)
        writer.name("datingGoals")
        DatingGoals.obj().toJson(writer, customScalarAdapters, value.datingGoals)
        writer.name("ageFrom")
        AgeFrom.obj().toJson(writer, customScalarAdapters, value.ageFrom)
        writer.name("ageTo")
        AgeTo.obj().toJson(writer, customScalarAdapters, value.ageTo)
        writer.name("weightFrom")
        WeightFrom.obj().toJson(writer, customScalarAdapters, value.weightFrom)
        writer.name("weightTo")
        WeightTo.obj().toJson(writer, customScalarAdapters, value.weightTo)
        writer.name("heightFrom")
        HeightFrom.obj().toJson(writer, customScalarAdapters, value.heightFrom)
        writer.name("heightTo")
        HeightTo.obj().toJson(writer, customScalarAdapters, value.heightTo)
        writer.name("photo")
        Photo.obj().toJson(writer, customScalarAdapters, value.photo)
        writer.name("children")
        Children.obj().toJson(writer, customScalarAdapters, value.children)
        writer.name("languages")
        Languages.obj().toJson(writer, customScalarAdapters, value.languages)
        writer.name("education")
        Education.obj().toJson(writer, customScalarAdapters, value.education)
        writer.name("constitution")
        Constitution.obj().toJson(writer, customScalarAdapters, value.constitution)
        writer.name("appearance")
        Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
        writer.name("smokingAttitude")
        SmokingAttitude.obj().toJson(writer, customScalarAdapters, value.smokingAttitude)
        writer.name("alcoholAttitude")
        AlcoholAttitude.obj().toJson(writer, customScalarAdapters, value.alcoholAttitude)
        writer.name("materialStatus")
        MaterialStatus.obj().toJson(writer, customScalarAdapters, value.materialStatus)
        writer.name("homeStatus")
        HomeStatus.obj().toJson(writer, customScalarAdapters, value.homeStatus)
        writer.name("orientation")
        Orientation.obj().toJson(writer, customScalarAdapters, value.orientation)
        writer.name("zodiacSign")
        ZodiacSign.obj().toJson(writer, customScalarAdapters, value.zodiacSign)
        writer.name("profileNewness")
        ProfileNewness.obj().toJson(writer, customScalarAdapters, value.profileNewness)
        writer.name("interests")
        Interests.obj().toJson(writer, customScalarAdapters, value.interests)

        // The fragment's toJson writes location, byCoordinates and the other 22 names again, each
        // holding only a value, into this same open object after the detailed ones. It opens no
        // braces of its own, so both sets of names land in the set object.
        SearchFiltersSetValuesImpl_ResponseAdapter.SearchFiltersSetValues.toJson(writer, customScalarAdapters, value.searchFiltersSetValues)
      }
    }

    /**
     * Location filter: an optional required block, a lexeme, a list of labels and a location
     * value. Only required may be absent. The other three are checked at the end.
     */
    object Location : Adapter<SearchFiltersQuery2.Location> {
      /**
       * Four keys at indices 0 to 3, in the same order as the branches below.
       */
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "value")

      /**
       * Called through obj() from Set and given only the keys of the location object. A key it
       * does not list, such as hasOptions, would be skipped.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Location {
        var _required: SearchFiltersQuery2.Required? = null
        var _lexeme: SearchFiltersQuery2.Lexeme? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _value: SearchFiltersQuery2.Value? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() lets a JSON null through as null. Together with the missing-key case,
            // required ends up null whether the key is absent or explicitly null, and no
            // missingField guard is applied to it.
            0 -> _required = Required.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme.obj().fromJson(reader, customScalarAdapters)
            // labels is a list of enum values read through the file's private FilterLabel adapter.
            // An empty array gives an empty list, but a null array or a null element is not
            // accepted.
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _value = Value.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"lexeme":{"value":"x"},"labels":[],"value":{...}} with no "required" key
        // builds Location(required = null, labels = emptyList(), ...). Dropping "labels" instead
        // throws missingField for labels.
        return SearchFiltersQuery2.Location(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * The required key is always written, as JSON null when the value is null. A round trip
       * therefore turns an absent key into an explicit null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Location) {
        writer.name("required")
        Required.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("value")
        Value.obj().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the location filter: an action enum that must be present and an optional
     * parameters string.
     */
    object Required : Adapter<SearchFiltersQuery2.Required> {
      /**
       * Two keys: action is index 0 and parameters is index 1.
       */
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The action string goes through the private enum adapter, which does not accept a
            // JSON null. "action": null therefore fails here, not at the missingField check.
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // parameters uses a nullable string adapter, so both a null and an absent key leave it
            // null.
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // An object with action but no parameters yields parameters = null. An object with only
        // parameters throws missingField for action.
        return SearchFiltersQuery2.Required(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      /**
       * Always writes both names. A null parameters becomes an explicit JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Wrapper around one string under "value", used for the location filter's lexeme.
     */
    object Lexeme : Adapter<SearchFiltersQuery2.Lexeme> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null here fails inside StringAdapter before it can reach missingField, so
            // only an absent key is reported by name.
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"value":"City"} gives Lexeme(value = "City"), while {} throws missingField for
        // value.
        return SearchFiltersQuery2.Lexeme(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * The location value: an id and a name string, plus four nested objects for city, region,
     * country and metro that each hold only an id. All six keys are mandatory.
     */
    object Value : Adapter<SearchFiltersQuery2.Value> {
      /**
       * Six keys at indices 0 to 5. id and name come first, then the four nested id holders.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "name", "city", "region", "country", "metro")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Value {
        var _id: String? = null
        var _name: String? = null
        var _city: SearchFiltersQuery2.City? = null
        var _region: SearchFiltersQuery2.Region? = null
        var _country: SearchFiltersQuery2.Country? = null
        var _metro: SearchFiltersQuery2.Metro? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // id is read as a string, not as a number. A JSON number here would not be turned into
            // text by this adapter.
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            // City, Region, Country and Metro are separate adapters with the same one-key shape.
            // Each branch goes through obj(), so the nested object is opened and closed around its
            // read.
            2 -> _city = City.obj().fromJson(reader, customScalarAdapters)
            3 -> _region = Region.obj().fromJson(reader, customScalarAdapters)
            4 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
            5 -> _metro = Metro.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Any of the six keys missing throws. A nested object that is present but lacks its "id"
        // throws earlier, inside that nested adapter, during the loop.
        return SearchFiltersQuery2.Value(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          city = _city ?: missingField(reader, "city"),
          region = _region ?: missingField(reader, "region"),
          country = _country ?: missingField(reader, "country"),
          metro = _metro ?: missingField(reader, "metro")
        )
      }

      /**
       * Writes id, name and the four nested objects in a fixed order. The nested ones each produce
       * {"id": ...}.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Value) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("city")
        City.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("region")
        Region.obj().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        Country.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("metro")
        Metro.obj().toJson(writer, customScalarAdapters, value.metro)
      }
    }

    /**
     * City holder: one mandatory id string. Region, Country and Metro below repeat this shape as
     * separate classes, so a change to one does not carry over to the others.
     */
    object City : Adapter<SearchFiltersQuery2.City> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.City {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"id":"42"} gives City(id = "42"). {} throws missingField for id, and
        // {"id":null} fails inside StringAdapter.
        return SearchFiltersQuery2.City(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.City) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Region holder with the same one-id shape as City.
     */
    object Region : Adapter<SearchFiltersQuery2.Region> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Region {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // As with City, an absent id throws through missingField, with the path pointing at the
        // region object.
        return SearchFiltersQuery2.Region(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Region) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Country holder with a single mandatory id string.
     */
    object Country : Adapter<SearchFiltersQuery2.Country> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Country {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // An extra key next to id is skipped by selectName and is gone after a round trip through
        // this adapter.
        return SearchFiltersQuery2.Country(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Country) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Metro holder with a single mandatory id. It is read like the other three holders, and an
     * unmatched key is skipped.
     */
    object Metro : Adapter<SearchFiltersQuery2.Metro> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Metro {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Metro(
          id = _id ?: missingField(reader, "id")
        )
      }

      /**
       * Writes only id, in the same form in which it was read.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Metro) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * By-coordinates filter: the same four-key layout as Location, but its value is a plain
     * boolean instead of a nested object.
     */
    object ByCoordinates : Adapter<SearchFiltersQuery2.ByCoordinates> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.ByCoordinates {
        var _required: SearchFiltersQuery2.Required1? = null
        var _lexeme: SearchFiltersQuery2.Lexeme1? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _value: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Uses Required1, a separate class with the same action and parameters shape as
            // Required.
            0 -> _required = Required1.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme1.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            // BooleanAdapter accepts only true or false. A JSON null fails inside the adapter, so
            // value cannot be left null.
            3 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"lexeme":{"value":"l"},"labels":[],"value":false} gives value = false with
        // required = null. false is a real value here and is not treated as missing by the elvis
        // check.
        return SearchFiltersQuery2.ByCoordinates(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * Writes the boolean as it is. A false value goes out as false and is not dropped.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.ByCoordinates) {
        writer.name("required")
        Required1.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme1.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block for the by-coordinates filter. action is mandatory and parameters is
     * optional.
     */
    object Required1 : Adapter<SearchFiltersQuery2.Required1> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required1 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // parameters is passed straight through, null when it is absent or null in the JSON.
        return SearchFiltersQuery2.Required1(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required1) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder for the by-coordinates filter, with one mandatory string.
     */
    object Lexeme1 : Adapter<SearchFiltersQuery2.Lexeme1> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme1 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A null in "value" has already failed inside StringAdapter, so this guard only catches an
        // absent key.
        return SearchFiltersQuery2.Lexeme1(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme1) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Look-for filter, the first filter with choices. Besides required, lexeme and labels, it has
     * a hasOptions flag, an optional list of options and a single enum value.
     */
    object LookFor : Adapter<SearchFiltersQuery2.LookFor> {
      /**
       * Six keys in the order the branches use: hasOptions is index 3, options index 4 and value
       * index 5.
       */
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.LookFor {
        var _required: SearchFiltersQuery2.Required2? = null
        var _lexeme: SearchFiltersQuery2.Lexeme2? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option>? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchLookFor? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required2.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme2.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // The adapter chain works from the inside out: obj() for each element, list() for the
            // array, nullable() for the whole. "options": null gives null, but an array holding a
            // null element fails.
            4 -> _options = Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // value is a single enum, not a list, unlike most of the choice filters below.
            5 -> _value = SearchLookFor_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // hasOptions must be present, but options may be null. The code does not check the flag
        // against whether options came.
        return SearchFiltersQuery2.LookFor(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * options is always written, as null when it is absent, so JSON that has been through a
       * round trip carries an explicit "options": null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.LookFor) {
        writer.name("required")
        Required2.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme2.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        SearchLookFor_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the look-for filter, with the same action and parameters rules as the
     * location one.
     */
    object Required2 : Adapter<SearchFiltersQuery2.Required2> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required2 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Only action is checked here; parameters may be null.
        return SearchFiltersQuery2.Required2(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required2) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the look-for filter.
     */
    object Lexeme2 : Adapter<SearchFiltersQuery2.Lexeme2> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme2 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme2(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme2) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One choice of the look-for filter: a label and the enum value it stands for. Both are
     * mandatory.
     */
    object Option : Adapter<SearchFiltersQuery2.Option> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option {
        var _lexeme: SearchFiltersQuery2.Lexeme3? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchLookFor? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme3.obj().fromJson(reader, customScalarAdapters)
            // Uses the same enum adapter as the filter's own value, so an option's value and the
            // selected value share one enum type.
            1 -> _value = SearchLookFor_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // An option object without "lexeme" throws for lexeme even when its value was read
        // successfully.
        return SearchFiltersQuery2.Option(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option) {
        writer.name("lexeme")
        Lexeme3.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchLookFor_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a look-for option. The value string must be present and non-null.
     */
    object Lexeme3 : Adapter<SearchFiltersQuery2.Lexeme3> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme3 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme3(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme3) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Dating-goals filter: the same six keys as LookFor, but its value is a list of enums, so it
     * can hold more than one choice.
     */
    object DatingGoals : Adapter<SearchFiltersQuery2.DatingGoals> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.DatingGoals {
        var _required: SearchFiltersQuery2.Required3? = null
        var _lexeme: SearchFiltersQuery2.Lexeme4? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option1>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required3.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme4.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option1.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // list() reads the array element by element through the private DatingGoals enum
            // adapter. [] gives an empty list, which counts as present and passes the check below.
            5 -> _value = DatingGoals_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: "value": [] builds DatingGoals with an empty list. A missing "value" key
        // throws, and a null "value" fails inside list().
        return SearchFiltersQuery2.DatingGoals(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * Writes value through the same list adapter, so an empty list goes out as [].
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.DatingGoals) {
        writer.name("required")
        Required3.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme4.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option1.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        DatingGoals_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the dating-goals filter.
     */
    object Required3 : Adapter<SearchFiltersQuery2.Required3> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required3 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Builds the block once action is known. A missing action stops here with missingField.
        return SearchFiltersQuery2.Required3(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required3) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the dating-goals filter.
     */
    object Lexeme4 : Adapter<SearchFiltersQuery2.Lexeme4> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme4 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme4(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme4) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One choice of the dating-goals filter. Its value is a single enum, while the filter's own
     * value is a list of them.
     */
    object Option1 : Adapter<SearchFiltersQuery2.Option1> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option1 {
        var _lexeme: SearchFiltersQuery2.Lexeme5? = null
        var _value: ru.lorrevio.client.api.ql.type.DatingGoals? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme5.obj().fromJson(reader, customScalarAdapters)
            // Reads a single enum string, not an array. An option whose value arrives as an array
            // does not fit this adapter.
            1 -> _value = DatingGoals_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option1(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option1) {
        writer.name("lexeme")
        Lexeme5.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        DatingGoals_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a dating-goals option.
     */
    object Lexeme5 : Adapter<SearchFiltersQuery2.Lexeme5> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme5 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme5(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme5) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Minimum-age filter: required, lexeme, labels, a limitations object and an integer value.
     * Only required is optional.
     */
    object AgeFrom : Adapter<SearchFiltersQuery2.AgeFrom> {
      /**
       * Five keys: limitations is index 3 and value is index 4.
       */
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.AgeFrom {
        var _required: SearchFiltersQuery2.Required4? = null
        var _lexeme: SearchFiltersQuery2.Lexeme6? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required4.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme6.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            // Limitations is read through obj() and is mandatory, unlike required a few branches
            // earlier.
            3 -> _limitations = Limitations.obj().fromJson(reader, customScalarAdapters)
            // IntAdapter reads a JSON number as an Int. A JSON null fails inside the adapter.
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example:
        // {"lexeme":{"value":"l"},"labels":[],"limitations":{"min":18,"max":99,"multiple":1},"value":0}
        // yields value 0, which is not null and so passes. A missing "limitations" key throws.
        return SearchFiltersQuery2.AgeFrom(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * Writes limitations and value without comparing them. A value outside min and max is
       * written unchanged, just as it was read unchanged.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.AgeFrom) {
        writer.name("required")
        Required4.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme6.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the minimum-age filter.
     */
    object Required4 : Adapter<SearchFiltersQuery2.Required4> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required4 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // action is required and parameters is optional, as in every other required block in this
        // group.
        return SearchFiltersQuery2.Required4(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required4) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the minimum-age filter.
     */
    object Lexeme6 : Adapter<SearchFiltersQuery2.Lexeme6> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme6 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme6(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme6) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Three mandatory integers, min, max and multiple, for the minimum-age filter. The adapter
     * stores them without checking how they relate to each other or to the value.
     */
    object Limitations : Adapter<SearchFiltersQuery2.Limitations> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        // Example: {"max":99,"min":18,"multiple":1} makes selectName return 1, then 0, then 2,
        // then -1, filling max, min and multiple in that order. The result is the same as for any
        // other key order.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Any of the three missing throws missingField naming that key. 0 is a valid value and
        // passes.
        return SearchFiltersQuery2.Limitations(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      /**
       * Writes min, max and multiple in a fixed order, whatever the input order was.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Maximum-age filter, with the same five-key layout as AgeFrom and its own Required5, Lexeme7
     * and Limitations1 classes.
     */
    object AgeTo : Adapter<SearchFiltersQuery2.AgeTo> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.AgeTo {
        var _required: SearchFiltersQuery2.Required5? = null
        var _lexeme: SearchFiltersQuery2.Lexeme7? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations1? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required5.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme7.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _limitations = Limitations1.obj().fromJson(reader, customScalarAdapters)
            // Reads the filter's own integer, with no comparison to the minimum-age value read
            // elsewhere in the set.
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Same rules as AgeFrom: only required may be absent.
        return SearchFiltersQuery2.AgeTo(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.AgeTo) {
        writer.name("required")
        Required5.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme7.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations1.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the maximum-age filter.
     */
    object Required5 : Adapter<SearchFiltersQuery2.Required5> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required5 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required5(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required5) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the maximum-age filter.
     */
    object Lexeme7 : Adapter<SearchFiltersQuery2.Lexeme7> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme7 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme7(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme7) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Bounds for the maximum-age filter. They are read and stored separately from AgeFrom's
     * bounds, so the two filters can carry different limits.
     */
    object Limitations1 : Adapter<SearchFiltersQuery2.Limitations1> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations1 {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // All three bounds are mandatory. An object holding only min and max throws for multiple.
        return SearchFiltersQuery2.Limitations1(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations1) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Minimum-weight filter, with the same layout as the age filters.
     */
    object WeightFrom : Adapter<SearchFiltersQuery2.WeightFrom> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.WeightFrom {
        var _required: SearchFiltersQuery2.Required6? = null
        var _lexeme: SearchFiltersQuery2.Lexeme8? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations2? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required6.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme8.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _limitations = Limitations2.obj().fromJson(reader, customScalarAdapters)
            // value is an Int read by IntAdapter. A missing value key throws, and a null fails
            // inside the adapter.
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.WeightFrom(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      /**
       * Writes the five names in the same fixed order as the age filters.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.WeightFrom) {
        writer.name("required")
        Required6.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme8.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations2.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the minimum-weight filter.
     */
    object Required6 : Adapter<SearchFiltersQuery2.Required6> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required6 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required6(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required6) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the minimum-weight filter.
     */
    object Lexeme8 : Adapter<SearchFiltersQuery2.Lexeme8> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme8 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme8(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme8) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Bounds of the minimum-weight filter: the same three integers, all required.
     */
    object Limitations2 : Adapter<SearchFiltersQuery2.Limitations2> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations2 {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"min":40,"max":150} throws missingField for multiple, because it never
        // matched.
        return SearchFiltersQuery2.Limitations2(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations2) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Maximum-weight filter, with the same layout and rules as WeightFrom.
     */
    object WeightTo : Adapter<SearchFiltersQuery2.WeightTo> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.WeightTo {
        var _required: SearchFiltersQuery2.Required7? = null
        var _lexeme: SearchFiltersQuery2.Lexeme9? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations3? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required7.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme9.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _limitations = Limitations3.obj().fromJson(reader, customScalarAdapters)
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Only required can be null in the result.
        return SearchFiltersQuery2.WeightTo(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.WeightTo) {
        writer.name("required")
        Required7.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme9.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations3.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the maximum-weight filter.
     */
    object Required7 : Adapter<SearchFiltersQuery2.Required7> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required7 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required7(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required7) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the maximum-weight filter.
     */
    object Lexeme9 : Adapter<SearchFiltersQuery2.Lexeme9> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme9 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme9(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme9) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Bounds of the maximum-weight filter, independent of those read for WeightFrom.
     */
    object Limitations3 : Adapter<SearchFiltersQuery2.Limitations3> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations3 {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Limitations3(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations3) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Minimum-height filter, with the same five-key layout as the weight and age filters.
     */
    object HeightFrom : Adapter<SearchFiltersQuery2.HeightFrom> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.HeightFrom {
        var _required: SearchFiltersQuery2.Required8? = null
        var _lexeme: SearchFiltersQuery2.Lexeme10? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations4? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required8.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme10.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _limitations = Limitations4.obj().fromJson(reader, customScalarAdapters)
            // Reads the integer value. 0 or a negative number passes, since the only guard is
            // against absence.
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.HeightFrom(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.HeightFrom) {
        writer.name("required")
        Required8.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme10.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations4.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the minimum-height filter.
     */
    object Required8 : Adapter<SearchFiltersQuery2.Required8> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required8 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required8(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required8) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the minimum-height filter.
     */
    object Lexeme10 : Adapter<SearchFiltersQuery2.Lexeme10> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme10 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme10(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme10) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Bounds of the minimum-height filter.
     */
    object Limitations4 : Adapter<SearchFiltersQuery2.Limitations4> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations4 {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Limitations4(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations4) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Maximum-height filter, the last of the six range filters.
     */
    object HeightTo : Adapter<SearchFiltersQuery2.HeightTo> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.HeightTo {
        var _required: SearchFiltersQuery2.Required9? = null
        var _lexeme: SearchFiltersQuery2.Lexeme11? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _limitations: SearchFiltersQuery2.Limitations5? = null
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required9.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme11.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _limitations = Limitations5.obj().fromJson(reader, customScalarAdapters)
            4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // As with the other range filters, only required may be missing.
        return SearchFiltersQuery2.HeightTo(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          limitations = _limitations ?: missingField(reader, "limitations"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.HeightTo) {
        writer.name("required")
        Required9.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme11.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        Limitations5.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the maximum-height filter.
     */
    object Required9 : Adapter<SearchFiltersQuery2.Required9> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required9 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required9(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required9) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the maximum-height filter.
     */
    object Lexeme11 : Adapter<SearchFiltersQuery2.Lexeme11> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme11 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme11(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme11) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Bounds of the maximum-height filter.
     */
    object Limitations5 : Adapter<SearchFiltersQuery2.Limitations5> {
      val RESPONSE_NAMES: List<String> = listOf("min", "max", "multiple")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Limitations5 {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Limitations5(
          min = _min ?: missingField(reader, "min"),
          max = _max ?: missingField(reader, "max"),
          multiple = _multiple ?: missingField(reader, "multiple")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations5) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
      }
    }

    /**
     * Photo filter: a choice filter whose value is one SearchPhoto enum. Its options are Option2,
     * which, unlike the other option classes, carry a required block of their own.
     */
    object Photo : Adapter<SearchFiltersQuery2.Photo> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Photo {
        var _required: SearchFiltersQuery2.Required10? = null
        var _lexeme: SearchFiltersQuery2.Lexeme12? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option2>? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchPhoto? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required10.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme12.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // Optional list of photo options. As elsewhere, a null array is accepted but a null
            // element is not.
            4 -> _options = Option2.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // A single enum value, not a list.
            5 -> _value = SearchPhoto_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Photo(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Photo) {
        writer.name("required")
        Required10.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme12.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option2.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        SearchPhoto_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the photo filter itself.
     */
    object Required10 : Adapter<SearchFiltersQuery2.Required10> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required10 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required10(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required10) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the photo filter.
     */
    object Lexeme12 : Adapter<SearchFiltersQuery2.Lexeme12> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme12 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme12(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme12) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One photo option, with three keys: lexeme, value and required. Only required may be absent.
     */
    object Option2 : Adapter<SearchFiltersQuery2.Option2> {
      /**
       * required is index 2 here, after lexeme and value, unlike the filters, where it comes
       * first.
       */
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value", "required")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option2 {
        var _lexeme: SearchFiltersQuery2.Lexeme13? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchPhoto? = null
        var _required: SearchFiltersQuery2.Required11? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme13.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = SearchPhoto_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // A photo option may carry its own required block. A null or absent one leaves it
            // null.
            2 -> _required = Required11.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"lexeme":{"value":"x"},"value":...} builds Option2 with required = null, while
        // a missing value throws.
        return SearchFiltersQuery2.Option2(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value"),
          required = _required
        )
      }

      /**
       * Writes required last and always, as null when it is absent.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option2) {
        writer.name("lexeme")
        Lexeme13.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchPhoto_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("required")
        Required11.obj().nullable().toJson(writer, customScalarAdapters, value.required)
      }
    }

    /**
     * Label of a photo option.
     */
    object Lexeme13 : Adapter<SearchFiltersQuery2.Lexeme13> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme13 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme13(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme13) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of a single photo option, one level deeper than the filter's own block and
     * with the same rules.
     */
    object Required11 : Adapter<SearchFiltersQuery2.Required11> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required11 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required11(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required11) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Children filter: a choice filter with a list of enum values and options of type Option3.
     */
    object Children : Adapter<SearchFiltersQuery2.Children> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Children {
        var _required: SearchFiltersQuery2.Required12? = null
        var _lexeme: SearchFiltersQuery2.Lexeme14? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option3>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.Children>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required12.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme14.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option3.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the chosen values as a list through the private Children enum adapter. [] is
            // accepted.
            5 -> _value = Children_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // required and options may end up null. The other four keys must have been read.
        return SearchFiltersQuery2.Children(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Children) {
        writer.name("required")
        Required12.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme14.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option3.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        Children_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the children filter.
     */
    object Required12 : Adapter<SearchFiltersQuery2.Required12> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required12 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required12(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required12) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the children filter.
     */
    object Lexeme14 : Adapter<SearchFiltersQuery2.Lexeme14> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme14 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme14(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme14) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One children option: a label and a single enum value.
     */
    object Option3 : Adapter<SearchFiltersQuery2.Option3> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option3 {
        var _lexeme: SearchFiltersQuery2.Lexeme15? = null
        var _value: ru.lorrevio.client.api.ql.type.Children? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme15.obj().fromJson(reader, customScalarAdapters)
            // Same enum adapter as the filter's list, but it reads a single value.
            1 -> _value = Children_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option3(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option3) {
        writer.name("lexeme")
        Lexeme15.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        Children_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a children option.
     */
    object Lexeme15 : Adapter<SearchFiltersQuery2.Lexeme15> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme15 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme15(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme15) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Languages filter: its value is a list of plain strings, and its options also carry strings.
     * No enum is involved, so any string passes.
     */
    object Languages : Adapter<SearchFiltersQuery2.Languages> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Languages {
        var _required: SearchFiltersQuery2.Required13? = null
        var _lexeme: SearchFiltersQuery2.Lexeme16? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option4>? = null
        var _value: List<String>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required13.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme16.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option4.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // StringAdapter.list() accepts [] and rejects a null element inside the array.
            5 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // An empty list of languages still counts as present. Only an absent key throws.
        return SearchFiltersQuery2.Languages(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Languages) {
        writer.name("required")
        Required13.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme16.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option4.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the languages filter.
     */
    object Required13 : Adapter<SearchFiltersQuery2.Required13> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required13 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required13(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required13) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the languages filter.
     */
    object Lexeme16 : Adapter<SearchFiltersQuery2.Lexeme16> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme16 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme16(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme16) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One language option: a label and a plain string value.
     */
    object Option4 : Adapter<SearchFiltersQuery2.Option4> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option4 {
        var _lexeme: SearchFiltersQuery2.Lexeme17? = null
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme17.obj().fromJson(reader, customScalarAdapters)
            // A plain string with no enum mapping, so no unknown-value fallback applies here.
            1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option4(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option4) {
        writer.name("lexeme")
        Lexeme17.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a language option.
     */
    object Lexeme17 : Adapter<SearchFiltersQuery2.Lexeme17> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme17 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme17(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme17) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Education filter: a list of Education enum values, with Option5 choices.
     */
    object Education : Adapter<SearchFiltersQuery2.Education> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Education {
        var _required: SearchFiltersQuery2.Required14? = null
        var _lexeme: SearchFiltersQuery2.Lexeme18? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option5>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.Education>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required14.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme18.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option5.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the array through the public Education enum adapter.
            5 -> _value = Education_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Education(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Education) {
        writer.name("required")
        Required14.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme18.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option5.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        Education_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the education filter.
     */
    object Required14 : Adapter<SearchFiltersQuery2.Required14> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required14 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required14(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required14) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the education filter.
     */
    object Lexeme18 : Adapter<SearchFiltersQuery2.Lexeme18> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme18 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme18(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme18) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One education option: a label and a single enum value.
     */
    object Option5 : Adapter<SearchFiltersQuery2.Option5> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option5 {
        var _lexeme: SearchFiltersQuery2.Lexeme19? = null
        var _value: ru.lorrevio.client.api.ql.type.Education? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme19.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = Education_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option5(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option5) {
        writer.name("lexeme")
        Lexeme19.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        Education_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of an education option.
     */
    object Lexeme19 : Adapter<SearchFiltersQuery2.Lexeme19> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme19 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme19(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme19) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Constitution filter: a list of Constitution enum values, with Option6 choices.
     */
    object Constitution : Adapter<SearchFiltersQuery2.Constitution> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Constitution {
        var _required: SearchFiltersQuery2.Required15? = null
        var _lexeme: SearchFiltersQuery2.Lexeme20? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option6>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.Constitution>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required15.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme20.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option6.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Each array element passes through the Constitution enum adapter. A null element
            // fails.
            5 -> _value = Constitution_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Constitution(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Constitution) {
        writer.name("required")
        Required15.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme20.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option6.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        Constitution_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the constitution filter.
     */
    object Required15 : Adapter<SearchFiltersQuery2.Required15> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required15 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required15(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required15) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the constitution filter.
     */
    object Lexeme20 : Adapter<SearchFiltersQuery2.Lexeme20> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme20 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme20(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme20) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One constitution option.
     */
    object Option6 : Adapter<SearchFiltersQuery2.Option6> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option6 {
        var _lexeme: SearchFiltersQuery2.Lexeme21? = null
        var _value: ru.lorrevio.client.api.ql.type.Constitution? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme21.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = Constitution_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option6(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option6) {
        writer.name("lexeme")
        Lexeme21.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        Constitution_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a constitution option.
     */
    object Lexeme21 : Adapter<SearchFiltersQuery2.Lexeme21> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme21 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme21(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme21) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Appearance filter: a list of Appearance enum values, with Option7 choices.
     */
    object Appearance : Adapter<SearchFiltersQuery2.Appearance> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Appearance {
        var _required: SearchFiltersQuery2.Required16? = null
        var _lexeme: SearchFiltersQuery2.Lexeme22? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option7>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.Appearance>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required16.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme22.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option7.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the list of appearance values. An empty array gives an empty list.
            5 -> _value = Appearance_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Appearance(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Appearance) {
        writer.name("required")
        Required16.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme22.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option7.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        Appearance_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the appearance filter.
     */
    object Required16 : Adapter<SearchFiltersQuery2.Required16> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required16 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required16(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required16) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the appearance filter.
     */
    object Lexeme22 : Adapter<SearchFiltersQuery2.Lexeme22> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme22 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme22(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme22) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One appearance option: a label and a single enum value.
     */
    object Option7 : Adapter<SearchFiltersQuery2.Option7> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option7 {
        var _lexeme: SearchFiltersQuery2.Lexeme23? = null
        var _value: ru.lorrevio.client.api.ql.type.Appearance? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme23.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = Appearance_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option7(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option7) {
        writer.name("lexeme")
        Lexeme23.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        Appearance_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of an appearance option.
     */
    object Lexeme23 : Adapter<SearchFiltersQuery2.Lexeme23> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme23 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme23(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme23) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Smoking-attitude filter: a list of enum values read through a private adapter, with Option8
     * choices.
     */
    object SmokingAttitude : Adapter<SearchFiltersQuery2.SmokingAttitude> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.SmokingAttitude {
        var _required: SearchFiltersQuery2.Required17? = null
        var _lexeme: SearchFiltersQuery2.Lexeme24? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option8>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.SmokingAttitude>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required17.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme24.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option8.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // The SmokingAttitude adapter is private to GeneratedAdapters, so only adapters inside
            // it can read this enum this way.
            5 -> _value = SmokingAttitude_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.SmokingAttitude(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.SmokingAttitude) {
        writer.name("required")
        Required17.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme24.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option8.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        SmokingAttitude_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the smoking-attitude filter.
     */
    object Required17 : Adapter<SearchFiltersQuery2.Required17> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required17 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required17(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required17) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the smoking-attitude filter.
     */
    object Lexeme24 : Adapter<SearchFiltersQuery2.Lexeme24> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme24 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme24(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme24) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One smoking-attitude option.
     */
    object Option8 : Adapter<SearchFiltersQuery2.Option8> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option8 {
        var _lexeme: SearchFiltersQuery2.Lexeme25? = null
        var _value: ru.lorrevio.client.api.ql.type.SmokingAttitude? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme25.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = SmokingAttitude_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option8(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option8) {
        writer.name("lexeme")
        Lexeme25.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SmokingAttitude_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a smoking-attitude option.
     */
    object Lexeme25 : Adapter<SearchFiltersQuery2.Lexeme25> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme25 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme25(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme25) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Alcohol-attitude filter: a list of enum values with Option9 choices.
     */
    object AlcoholAttitude : Adapter<SearchFiltersQuery2.AlcoholAttitude> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.AlcoholAttitude {
        var _required: SearchFiltersQuery2.Required18? = null
        var _lexeme: SearchFiltersQuery2.Lexeme26? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option9>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.AlcoholAttitude>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required18.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme26.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option9.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the chosen values as a list of AlcoholAttitude enums.
            5 -> _value = AlcoholAttitude_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.AlcoholAttitude(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.AlcoholAttitude) {
        writer.name("required")
        Required18.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme26.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option9.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        AlcoholAttitude_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the alcohol-attitude filter.
     */
    object Required18 : Adapter<SearchFiltersQuery2.Required18> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required18 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required18(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required18) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the alcohol-attitude filter.
     */
    object Lexeme26 : Adapter<SearchFiltersQuery2.Lexeme26> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme26 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme26(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme26) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One alcohol-attitude option.
     */
    object Option9 : Adapter<SearchFiltersQuery2.Option9> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option9 {
        var _lexeme: SearchFiltersQuery2.Lexeme27? = null
        var _value: ru.lorrevio.client.api.ql.type.AlcoholAttitude? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme27.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = AlcoholAttitude_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option9(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option9) {
        writer.name("lexeme")
        Lexeme27.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        AlcoholAttitude_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of an alcohol-attitude option.
     */
    object Lexeme27 : Adapter<SearchFiltersQuery2.Lexeme27> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme27 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme27(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme27) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Material-status filter: a list of enum values with Option10 choices.
     */
    object MaterialStatus : Adapter<SearchFiltersQuery2.MaterialStatus> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.MaterialStatus {
        var _required: SearchFiltersQuery2.Required19? = null
        var _lexeme: SearchFiltersQuery2.Lexeme28? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option10>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.MaterialStatus>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required19.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme28.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option10.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the list through the private MaterialStatus enum adapter.
            5 -> _value = MaterialStatus_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.MaterialStatus(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.MaterialStatus) {
        writer.name("required")
        Required19.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme28.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option10.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        MaterialStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the material-status filter.
     */
    object Required19 : Adapter<SearchFiltersQuery2.Required19> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required19 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required19(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required19) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the material-status filter.
     */
    object Lexeme28 : Adapter<SearchFiltersQuery2.Lexeme28> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme28 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme28(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme28) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One material-status option.
     */
    object Option10 : Adapter<SearchFiltersQuery2.Option10> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option10 {
        var _lexeme: SearchFiltersQuery2.Lexeme29? = null
        var _value: ru.lorrevio.client.api.ql.type.MaterialStatus? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme29.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = MaterialStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option10(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option10) {
        writer.name("lexeme")
        Lexeme29.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        MaterialStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a material-status option.
     */
    object Lexeme29 : Adapter<SearchFiltersQuery2.Lexeme29> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme29 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme29(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme29) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Home-status filter: a list of enum values with Option11 choices.
     */
    object HomeStatus : Adapter<SearchFiltersQuery2.HomeStatus> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.HomeStatus {
        var _required: SearchFiltersQuery2.Required20? = null
        var _lexeme: SearchFiltersQuery2.Lexeme30? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option11>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.HomeStatus>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required20.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme30.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option11.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the list through the public HomeStatus enum adapter.
            5 -> _value = HomeStatus_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.HomeStatus(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.HomeStatus) {
        writer.name("required")
        Required20.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme30.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option11.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        HomeStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the home-status filter.
     */
    object Required20 : Adapter<SearchFiltersQuery2.Required20> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required20 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required20(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required20) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the home-status filter.
     */
    object Lexeme30 : Adapter<SearchFiltersQuery2.Lexeme30> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme30 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme30(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme30) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One home-status option.
     */
    object Option11 : Adapter<SearchFiltersQuery2.Option11> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option11 {
        var _lexeme: SearchFiltersQuery2.Lexeme31? = null
        var _value: ru.lorrevio.client.api.ql.type.HomeStatus? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme31.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = HomeStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option11(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option11) {
        writer.name("lexeme")
        Lexeme31.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        HomeStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a home-status option.
     */
    object Lexeme31 : Adapter<SearchFiltersQuery2.Lexeme31> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme31 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme31(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme31) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Orientation filter: a list of enum values with Option12 choices.
     */
    object Orientation : Adapter<SearchFiltersQuery2.Orientation> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Orientation {
        var _required: SearchFiltersQuery2.Required21? = null
        var _lexeme: SearchFiltersQuery2.Lexeme32? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option12>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.Orientation>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required21.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme32.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option12.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the list through the private Orientation enum adapter.
            5 -> _value = Orientation_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Orientation(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Orientation) {
        writer.name("required")
        Required21.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme32.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option12.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        Orientation_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the orientation filter.
     */
    object Required21 : Adapter<SearchFiltersQuery2.Required21> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required21 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required21(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required21) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the orientation filter.
     */
    object Lexeme32 : Adapter<SearchFiltersQuery2.Lexeme32> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme32 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme32(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme32) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One orientation option.
     */
    object Option12 : Adapter<SearchFiltersQuery2.Option12> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option12 {
        var _lexeme: SearchFiltersQuery2.Lexeme33? = null
        var _value: ru.lorrevio.client.api.ql.type.Orientation? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme33.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = Orientation_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option12(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option12) {
        writer.name("lexeme")
        Lexeme33.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        Orientation_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of an orientation option.
     */
    object Lexeme33 : Adapter<SearchFiltersQuery2.Lexeme33> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme33 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme33(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme33) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Zodiac-sign filter: a list of enum values with Option13 choices.
     */
    object ZodiacSign : Adapter<SearchFiltersQuery2.ZodiacSign> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.ZodiacSign {
        var _required: SearchFiltersQuery2.Required22? = null
        var _lexeme: SearchFiltersQuery2.Lexeme34? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option13>? = null
        var _value: List<ru.lorrevio.client.api.ql.type.ZodiacSign>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required22.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme34.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option13.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads the list through the ZodiacSign enum adapter.
            5 -> _value = ZodiacSign_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.ZodiacSign(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.ZodiacSign) {
        writer.name("required")
        Required22.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme34.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option13.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        ZodiacSign_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the zodiac-sign filter.
     */
    object Required22 : Adapter<SearchFiltersQuery2.Required22> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required22 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required22(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required22) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the zodiac-sign filter.
     */
    object Lexeme34 : Adapter<SearchFiltersQuery2.Lexeme34> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme34 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme34(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme34) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One zodiac-sign option.
     */
    object Option13 : Adapter<SearchFiltersQuery2.Option13> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option13 {
        var _lexeme: SearchFiltersQuery2.Lexeme35? = null
        var _value: ru.lorrevio.client.api.ql.type.ZodiacSign? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme35.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = ZodiacSign_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option13(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option13) {
        writer.name("lexeme")
        Lexeme35.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        ZodiacSign_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a zodiac-sign option.
     */
    object Lexeme35 : Adapter<SearchFiltersQuery2.Lexeme35> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme35 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme35(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme35) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Profile-newness filter. Like LookFor and Photo, its value is a single enum, not a list.
     */
    object ProfileNewness : Adapter<SearchFiltersQuery2.ProfileNewness> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.ProfileNewness {
        var _required: SearchFiltersQuery2.Required23? = null
        var _lexeme: SearchFiltersQuery2.Lexeme36? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _hasOptions: Boolean? = null
        var _options: List<SearchFiltersQuery2.Option14>? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchProfileNewness? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required23.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme36.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> _hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _options = Option14.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Reads one SearchProfileNewness value through its private adapter.
            5 -> _value = SearchProfileNewness_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.ProfileNewness(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          hasOptions = _hasOptions ?: missingField(reader, "hasOptions"),
          options = _options,
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.ProfileNewness) {
        writer.name("required")
        Required23.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme36.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        Option14.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        SearchProfileNewness_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the profile-newness filter.
     */
    object Required23 : Adapter<SearchFiltersQuery2.Required23> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required23 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required23(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required23) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the profile-newness filter.
     */
    object Lexeme36 : Adapter<SearchFiltersQuery2.Lexeme36> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme36 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme36(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme36) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One profile-newness option, with the same enum type as the filter's value.
     */
    object Option14 : Adapter<SearchFiltersQuery2.Option14> {
      val RESPONSE_NAMES: List<String> = listOf("lexeme", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option14 {
        var _lexeme: SearchFiltersQuery2.Lexeme37? = null
        var _value: ru.lorrevio.client.api.ql.type.SearchProfileNewness? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _lexeme = Lexeme37.obj().fromJson(reader, customScalarAdapters)
            1 -> _value = SearchProfileNewness_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Option14(
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option14) {
        writer.name("lexeme")
        Lexeme37.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchProfileNewness_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Label of a profile-newness option.
     */
    object Lexeme37 : Adapter<SearchFiltersQuery2.Lexeme37> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme37 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme37(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme37) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Interests filter: four keys and no hasOptions or options. Its value is a list of objects,
     * each with an id and a text.
     */
    object Interests : Adapter<SearchFiltersQuery2.Interests> {
      val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Interests {
        var _required: SearchFiltersQuery2.Required24? = null
        var _lexeme: SearchFiltersQuery2.Lexeme38? = null
        var _labels: List<ru.lorrevio.client.api.ql.type.FilterLabel>? = null
        var _value: List<SearchFiltersQuery2.Value1>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _required = Required24.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _lexeme = Lexeme38.obj().fromJson(reader, customScalarAdapters)
            2 -> _labels = FilterLabel_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            // Value1.obj().list() is not nullable. An empty array is fine, but a null array or a
            // null entry fails.
            3 -> _value = Value1.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: "value": [{"id":5,"text":"music"}] gives one Value1. A missing "value" key
        // throws.
        return SearchFiltersQuery2.Interests(
          required = _required,
          lexeme = _lexeme ?: missingField(reader, "lexeme"),
          labels = _labels ?: missingField(reader, "labels"),
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Interests) {
        writer.name("required")
        Required24.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme38.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabel_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("value")
        // Writes every interest as an object with id and text.
        Value1.obj().list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Required block of the interests filter.
     */
    object Required24 : Adapter<SearchFiltersQuery2.Required24> {
      val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Required24 {
        var _action: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _action = PreferencesFilterRequiredAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _parameters = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Required24(
          action = _action ?: missingField(reader, "action"),
          parameters = _parameters
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Required24) {
        writer.name("action")
        PreferencesFilterRequiredAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parameters)
      }
    }

    /**
     * Label holder of the interests filter.
     */
    object Lexeme38 : Adapter<SearchFiltersQuery2.Lexeme38> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme38 {
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SearchFiltersQuery2.Lexeme38(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme38) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * One interest entry: an integer id and a text string, both mandatory.
     */
    object Value1 : Adapter<SearchFiltersQuery2.Value1> {
      val RESPONSE_NAMES: List<String> = listOf("id", "text")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Value1 {
        var _id: Int? = null
        var _text: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The id is read as an Int here, while the location ids earlier are strings.
            0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"id":5,"text":"music"} builds Value1(id = 5, text = "music"). {"id":5} throws
        // missingField for text.
        return SearchFiltersQuery2.Value1(
          id = _id ?: missingField(reader, "id"),
          text = _text ?: missingField(reader, "text")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Value1) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
      }
    }
  }

  /**
   * Holds the adapters for the fragment's value-only view. Names inside this group resolve to this
   * group's objects, whose classes live under unnamed.SearchFiltersSetValues.
   */
  object SearchFiltersSetValuesImpl_ResponseAdapter {
    /**
     * Reads the 24 filter keys of the set object after Set has rewound. It has no __typename
     * entry, so that key is skipped, and from each filter object it keeps only the value.
     */
    object SearchFiltersSetValues : Adapter<unnamed.SearchFiltersSetValues> {
      /**
       * The same filter names as Set's list minus __typename, so each index here is one lower:
       * location is 0 here but 1 in Set.
       */
      val RESPONSE_NAMES: List<String> = listOf("location", "byCoordinates", "lookFor", "datingGoals", "ageFrom", "ageTo", "weightFrom", "weightTo", "heightFrom", "heightTo", "photo", "children", "languages", "education", "constitution", "appearance", "smokingAttitude", "alcoholAttitude", "materialStatus", "homeStatus", "orientation", "zodiacSign", "profileNewness", "interests")

      /**
       * Like Data, it neither opens nor closes an object. It reads the keys of the set object it
       * is already inside, which is why Set can call it directly after rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues {
        var _location: unnamed.SearchFiltersSetValues.Location? = null
        var _byCoordinates: unnamed.SearchFiltersSetValues.ByCoordinates? = null
        var _lookFor: unnamed.SearchFiltersSetValues.LookFor? = null
        var _datingGoals: unnamed.SearchFiltersSetValues.DatingGoals? = null
        var _ageFrom: unnamed.SearchFiltersSetValues.AgeFrom? = null
        var _ageTo: unnamed.SearchFiltersSetValues.AgeTo? = null
        var _weightFrom: unnamed.SearchFiltersSetValues.WeightFrom? = null
        var _weightTo: unnamed.SearchFiltersSetValues.WeightTo? = null
        var _heightFrom: unnamed.SearchFiltersSetValues.HeightFrom? = null
        var _heightTo: unnamed.SearchFiltersSetValues.HeightTo? = null
        var _photo: unnamed.SearchFiltersSetValues.Photo? = null
        var _children: unnamed.SearchFiltersSetValues.Children? = null
        var _languages: unnamed.SearchFiltersSetValues.Languages? = null
        var _education: unnamed.SearchFiltersSetValues.Education? = null
        var _constitution: unnamed.SearchFiltersSetValues.Constitution? = null
        var _appearance: unnamed.SearchFiltersSetValues.Appearance? = null
        var _smokingAttitude: unnamed.SearchFiltersSetValues.SmokingAttitude? = null
        var _alcoholAttitude: unnamed.SearchFiltersSetValues.AlcoholAttitude? = null
        var _materialStatus: unnamed.SearchFiltersSetValues.MaterialStatus? = null
        var _homeStatus: unnamed.SearchFiltersSetValues.HomeStatus? = null
        var _orientation: unnamed.SearchFiltersSetValues.Orientation? = null
        var _zodiacSign: unnamed.SearchFiltersSetValues.ZodiacSign? = null
        var _profileNewness: unnamed.SearchFiltersSetValues.ProfileNewness? = null
        var _interests: unnamed.SearchFiltersSetValues.Interests? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Location here is this group's adapter. It reads only "value" and lets the reader
            // skip required, lexeme and labels.
            0 -> _location = Location.obj().fromJson(reader, customScalarAdapters)
            1 -> _byCoordinates = ByCoordinates.obj().fromJson(reader, customScalarAdapters)
            2 -> _lookFor = LookFor.obj().fromJson(reader, customScalarAdapters)
            3 -> _datingGoals = DatingGoals.obj().fromJson(reader, customScalarAdapters)
            4 -> _ageFrom = AgeFrom.obj().fromJson(reader, customScalarAdapters)
            5 -> _ageTo = AgeTo.obj().fromJson(reader, customScalarAdapters)
            6 -> _weightFrom = WeightFrom.obj().fromJson(reader, customScalarAdapters)
            7 -> _weightTo = WeightTo.obj().fromJson(reader, customScalarAdapters)
            8 -> _heightFrom = HeightFrom.obj().fromJson(reader, customScalarAdapters)
            9 -> _heightTo = HeightTo.obj().fromJson(reader, customScalarAdapters)
            10 -> _photo = Photo.obj().fromJson(reader, customScalarAdapters)
            11 -> _children = Children.obj().fromJson(reader, customScalarAdapters)
            12 -> _languages = Languages.obj().fromJson(reader, customScalarAdapters)
            13 -> _education = Education.obj().fromJson(reader, customScalarAdapters)
            14 -> _constitution = Constitution.obj().fromJson(reader, customScalarAdapters)
            15 -> _appearance = Appearance.obj().fromJson(reader, customScalarAdapters)
            16 -> _smokingAttitude = SmokingAttitude.obj().fromJson(reader, customScalarAdapters)
            17 -> _alcoholAttitude = AlcoholAttitude.obj().fromJson(reader, customScalarAdapters)
            18 -> _materialStatus = MaterialStatus.obj().fromJson(reader, customScalarAdapters)
            19 -> _homeStatus = HomeStatus.obj().fromJson(reader, customScalarAdapters)
            20 -> _orientation = Orientation.obj().fromJson(reader, customScalarAdapters)
            21 -> _zodiacSign = ZodiacSign.obj().fromJson(reader, customScalarAdapters)
            22 -> _profileNewness = ProfileNewness.obj().fromJson(reader, customScalarAdapters)
            23 -> _interests = Interests.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Every filter is required here too. Because this runs before Set's own checks, a missing
        // filter key is reported from here.
        return unnamed.SearchFiltersSetValues(
          location = _location ?: missingField(reader, "location"),
          byCoordinates = _byCoordinates ?: missingField(reader, "byCoordinates"),
          lookFor = _lookFor ?: missingField(reader, "lookFor"),
          datingGoals = _datingGoals ?: missingField(reader, "datingGoals"),
          ageFrom = _ageFrom ?: missingField(reader, "ageFrom"),
          ageTo = _ageTo ?: missingField(reader, "ageTo"),
          weightFrom = _weightFrom ?: missingField(reader, "weightFrom"),
          weightTo = _weightTo ?: missingField(reader, "weightTo"),
          heightFrom = _heightFrom ?: missingField(reader, "heightFrom"),
          heightTo = _heightTo ?: missingField(reader, "heightTo"),
          photo = _photo ?: missingField(reader, "photo"),
          children = _children ?: missingField(reader, "children"),
          languages = _languages ?: missingField(reader, "languages"),
          education = _education ?: missingField(reader, "education"),
          constitution = _constitution ?: missingField(reader, "constitution"),
          appearance = _appearance ?: missingField(reader, "appearance"),
          smokingAttitude = _smokingAttitude ?: missingField(reader, "smokingAttitude"),
          alcoholAttitude = _alcoholAttitude ?: missingField(reader, "alcoholAttitude"),
          materialStatus = _materialStatus ?: missingField(reader, "materialStatus"),
          homeStatus = _homeStatus ?: missingField(reader, "homeStatus"),
          orientation = _orientation ?: missingField(reader, "orientation"),
          zodiacSign = _zodiacSign ?: missingField(reader, "zodiacSign"),
          profileNewness = _profileNewness ?: missingField(reader, "profileNewness"),
          interests = _interests ?: missingField(reader, "interests")
        )
      }

      /**
       * Writes into an object that another adapter opened, with no braces of its own. When called
       * from Set.toJson, that object is the set.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues) {
        writer.name("location")
        Location.obj().toJson(writer, customScalarAdapters, value.location)
        writer.name("byCoordinates")
        ByCoordinates.obj().toJson(writer, customScalarAdapters, value.byCoordinates)
        writer.name("lookFor")
        LookFor.obj().toJson(writer, customScalarAdapters, value.lookFor)
        writer.name("datingGoals")
        DatingGoals.obj().toJson(writer, customScalarAdapters, value.datingGoals)
        writer.name("ageFrom")
        AgeFrom.obj().toJson(writer, customScalarAdapters, value.ageFrom)
        writer.name("ageTo")
        AgeTo.obj().toJson(writer, customScalarAdapters, value.ageTo)
        writer.name("weightFrom")
        WeightFrom.obj().toJson(writer, customScalarAdapters, value.weightFrom)
        writer.name("weightTo")
        WeightTo.obj().toJson(writer, customScalarAdapters, value.weightTo)
        writer.name("heightFrom")
        HeightFrom.obj().toJson(writer, customScalarAdapters, value.heightFrom)
        writer.name("heightTo")
        HeightTo.obj().toJson(writer, customScalarAdapters, value.heightTo)
        writer.name("photo")
        Photo.obj().toJson(writer, customScalarAdapters, value.photo)
        writer.name("children")
        Children.obj().toJson(writer, customScalarAdapters, value.children)
        writer.name("languages")
        Languages.obj().toJson(writer, customScalarAdapters, value.languages)
        writer.name("education")
        Education.obj().toJson(writer, customScalarAdapters, value.education)
        writer.name("constitution")
        Constitution.obj().toJson(writer, customScalarAdapters, value.constitution)
        writer.name("appearance")
        Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
        writer.name("smokingAttitude")
        SmokingAttitude.obj().toJson(writer, customScalarAdapters, value.smokingAttitude)
        writer.name("alcoholAttitude")
        AlcoholAttitude.obj().toJson(writer, customScalarAdapters, value.alcoholAttitude)
        writer.name("materialStatus")
        MaterialStatus.obj().toJson(writer, customScalarAdapters, value.materialStatus)
        writer.name("homeStatus")
        HomeStatus.obj().toJson(writer, customScalarAdapters, value.homeStatus)
        writer.name("orientation")
        Orientation.obj().toJson(writer, customScalarAdapters, value.orientation)
        writer.name("zodiacSign")
        ZodiacSign.obj().toJson(writer, customScalarAdapters, value.zodiacSign)
        writer.name("profileNewness")
        ProfileNewness.obj().toJson(writer, customScalarAdapters, value.profileNewness)
        writer.name("interests")
        Interests.obj().toJson(writer, customScalarAdapters, value.interests)
      }
    }

    /**
     * Fragment view of the location filter: only its value.
     */
    object Location : Adapter<unnamed.SearchFiltersSetValues.Location> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Location {
        var _value: unnamed.SearchFiltersSetValues.Value? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Reads the location value through this group's Value, which ignores id and name.
            0 -> _value = Value.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Location(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Location) {
        writer.name("value")
        Value.obj().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Four nested id holders. Unlike the query's Value, it has no id or name keys, so those are
     * skipped on reading and not written.
     */
    object Value : Adapter<unnamed.SearchFiltersSetValues.Value> {
      val RESPONSE_NAMES: List<String> = listOf("city", "region", "country", "metro")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Value {
        var _city: unnamed.SearchFiltersSetValues.City? = null
        var _region: unnamed.SearchFiltersSetValues.Region? = null
        var _country: unnamed.SearchFiltersSetValues.Country? = null
        var _metro: unnamed.SearchFiltersSetValues.Metro? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Each nested holder is opened with obj() and reduced to its id.
            0 -> _city = City.obj().fromJson(reader, customScalarAdapters)
            1 -> _region = Region.obj().fromJson(reader, customScalarAdapters)
            2 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
            3 -> _metro = Metro.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // All four holders are mandatory. A value object missing metro throws here.
        return unnamed.SearchFiltersSetValues.Value(
          city = _city ?: missingField(reader, "city"),
          region = _region ?: missingField(reader, "region"),
          country = _country ?: missingField(reader, "country"),
          metro = _metro ?: missingField(reader, "metro")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Value) {
        writer.name("city")
        City.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("region")
        Region.obj().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        Country.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("metro")
        Metro.obj().toJson(writer, customScalarAdapters, value.metro)
      }
    }

    /**
     * Fragment city holder with one mandatory id string.
     */
    object City : Adapter<unnamed.SearchFiltersSetValues.City> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.City {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.City(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.City) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Fragment region holder with one mandatory id.
     */
    object Region : Adapter<unnamed.SearchFiltersSetValues.Region> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Region {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Region(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Region) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Fragment country holder with one mandatory id.
     */
    object Country : Adapter<unnamed.SearchFiltersSetValues.Country> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Country {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Country(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Country) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Fragment metro holder with one mandatory id.
     */
    object Metro : Adapter<unnamed.SearchFiltersSetValues.Metro> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Metro {
        var _id: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Metro(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Metro) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }

    /**
     * Fragment by-coordinates filter: only the boolean value. false passes the check.
     */
    object ByCoordinates : Adapter<unnamed.SearchFiltersSetValues.ByCoordinates> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.ByCoordinates {
        var _value: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.ByCoordinates(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.ByCoordinates) {
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment look-for filter: one SearchLookFor value, with options and hasOptions skipped.
     */
    object LookFor : Adapter<unnamed.SearchFiltersSetValues.LookFor> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.LookFor {
        var _value: ru.lorrevio.client.api.ql.type.SearchLookFor? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = SearchLookFor_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.LookFor(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.LookFor) {
        writer.name("value")
        SearchLookFor_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment dating-goals filter: the list of chosen enum values.
     */
    object DatingGoals : Adapter<unnamed.SearchFiltersSetValues.DatingGoals> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.DatingGoals {
        var _value: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = DatingGoals_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.DatingGoals(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.DatingGoals) {
        writer.name("value")
        DatingGoals_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment minimum-age filter: only the Int value. The limitations are not kept in this view.
     */
    object AgeFrom : Adapter<unnamed.SearchFiltersSetValues.AgeFrom> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.AgeFrom {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.AgeFrom(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.AgeFrom) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment maximum-age filter: only the Int value.
     */
    object AgeTo : Adapter<unnamed.SearchFiltersSetValues.AgeTo> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.AgeTo {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.AgeTo(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.AgeTo) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment minimum-weight filter: only the Int value.
     */
    object WeightFrom : Adapter<unnamed.SearchFiltersSetValues.WeightFrom> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.WeightFrom {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.WeightFrom(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.WeightFrom) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment maximum-weight filter: only the Int value.
     */
    object WeightTo : Adapter<unnamed.SearchFiltersSetValues.WeightTo> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.WeightTo {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.WeightTo(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.WeightTo) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment minimum-height filter: only the Int value.
     */
    object HeightFrom : Adapter<unnamed.SearchFiltersSetValues.HeightFrom> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.HeightFrom {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.HeightFrom(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.HeightFrom) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment maximum-height filter: only the Int value.
     */
    object HeightTo : Adapter<unnamed.SearchFiltersSetValues.HeightTo> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.HeightTo {
        var _value: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.HeightTo(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.HeightTo) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment photo filter: one SearchPhoto value.
     */
    object Photo : Adapter<unnamed.SearchFiltersSetValues.Photo> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Photo {
        var _value: ru.lorrevio.client.api.ql.type.SearchPhoto? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = SearchPhoto_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Photo(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Photo) {
        writer.name("value")
        SearchPhoto_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment children filter: a list of enum values, which may be empty.
     */
    object Children : Adapter<unnamed.SearchFiltersSetValues.Children> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Children {
        var _value: List<ru.lorrevio.client.api.ql.type.Children>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Children_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Children(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Children) {
        writer.name("value")
        Children_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment languages filter: a list of plain strings.
     */
    object Languages : Adapter<unnamed.SearchFiltersSetValues.Languages> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Languages {
        var _value: List<String>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Languages(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Languages) {
        writer.name("value")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment education filter: a list of Education values.
     */
    object Education : Adapter<unnamed.SearchFiltersSetValues.Education> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Education {
        var _value: List<ru.lorrevio.client.api.ql.type.Education>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Education_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Education(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Education) {
        writer.name("value")
        Education_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment constitution filter: a list of Constitution values.
     */
    object Constitution : Adapter<unnamed.SearchFiltersSetValues.Constitution> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Constitution {
        var _value: List<ru.lorrevio.client.api.ql.type.Constitution>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Constitution_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Constitution(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Constitution) {
        writer.name("value")
        Constitution_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment appearance filter: a list of Appearance values.
     */
    object Appearance : Adapter<unnamed.SearchFiltersSetValues.Appearance> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Appearance {
        var _value: List<ru.lorrevio.client.api.ql.type.Appearance>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Appearance_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Appearance(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Appearance) {
        writer.name("value")
        Appearance_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment smoking-attitude filter: a list read through the private enum adapter.
     */
    object SmokingAttitude : Adapter<unnamed.SearchFiltersSetValues.SmokingAttitude> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.SmokingAttitude {
        var _value: List<ru.lorrevio.client.api.ql.type.SmokingAttitude>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = SmokingAttitude_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.SmokingAttitude(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.SmokingAttitude) {
        writer.name("value")
        SmokingAttitude_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment alcohol-attitude filter: a list of AlcoholAttitude values.
     */
    object AlcoholAttitude : Adapter<unnamed.SearchFiltersSetValues.AlcoholAttitude> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.AlcoholAttitude {
        var _value: List<ru.lorrevio.client.api.ql.type.AlcoholAttitude>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = AlcoholAttitude_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.AlcoholAttitude(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.AlcoholAttitude) {
        writer.name("value")
        AlcoholAttitude_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment material-status filter: a list of MaterialStatus values.
     */
    object MaterialStatus : Adapter<unnamed.SearchFiltersSetValues.MaterialStatus> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.MaterialStatus {
        var _value: List<ru.lorrevio.client.api.ql.type.MaterialStatus>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = MaterialStatus_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.MaterialStatus(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.MaterialStatus) {
        writer.name("value")
        MaterialStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment home-status filter: a list of HomeStatus values.
     */
    object HomeStatus : Adapter<unnamed.SearchFiltersSetValues.HomeStatus> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.HomeStatus {
        var _value: List<ru.lorrevio.client.api.ql.type.HomeStatus>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = HomeStatus_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.HomeStatus(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.HomeStatus) {
        writer.name("value")
        HomeStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment orientation filter: a list of Orientation values.
     */
    object Orientation : Adapter<unnamed.SearchFiltersSetValues.Orientation> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Orientation {
        var _value: List<ru.lorrevio.client.api.ql.type.Orientation>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Orientation_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Orientation(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Orientation) {
        writer.name("value")
        Orientation_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment zodiac-sign filter: a list of ZodiacSign values.
     */
    object ZodiacSign : Adapter<unnamed.SearchFiltersSetValues.ZodiacSign> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.ZodiacSign {
        var _value: List<ru.lorrevio.client.api.ql.type.ZodiacSign>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = ZodiacSign_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.ZodiacSign(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.ZodiacSign) {
        writer.name("value")
        ZodiacSign_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment profile-newness filter: one SearchProfileNewness value.
     */
    object ProfileNewness : Adapter<unnamed.SearchFiltersSetValues.ProfileNewness> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.ProfileNewness {
        var _value: ru.lorrevio.client.api.ql.type.SearchProfileNewness? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = SearchProfileNewness_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.ProfileNewness(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.ProfileNewness) {
        writer.name("value")
        SearchProfileNewness_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment interests filter: a list of entries that keep only their id.
     */
    object Interests : Adapter<unnamed.SearchFiltersSetValues.Interests> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Interests {
        var _value: List<unnamed.SearchFiltersSetValues.Value1>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _value = Value1.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Interests(
          value = _value ?: missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Interests) {
        writer.name("value")
        Value1.obj().list().toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Fragment interest entry: only the Int id. text is skipped on reading and not written.
     */
    object Value1 : Adapter<unnamed.SearchFiltersSetValues.Value1> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchFiltersSetValues.Value1 {
        var _id: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return unnamed.SearchFiltersSetValues.Value1(
          id = _id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchFiltersSetValues.Value1) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }
  }

  /**
   * AlcoholAttitude enum adapter. It reads a JSON string and maps it through safeValueOf, and it
   * is public, unlike several adapters below.
   */
  object AlcoholAttitude_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.AlcoholAttitude> {
    /**
     * nextString()!! throws a NullPointerException on a JSON null, so enum-valued fields accept
     * strings only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AlcoholAttitude =
        ru.lorrevio.client.api.ql.type.AlcoholAttitude.safeValueOf(reader.nextString()!!)

    /**
     * Writes the enum's rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AlcoholAttitude) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Appearance enum adapter, used by the appearance filter, its options and the fragment view.
   */
  object Appearance_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.Appearance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Appearance =
        ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Appearance) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Children enum adapter. Being private, it is reachable only from inside GeneratedAdapters,
   * where the children filter, Option3 and the fragment view use it.
   */
  private object Children_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.Children> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Children =
        ru.lorrevio.client.api.ql.type.Children.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Children) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Constitution enum adapter, public, used in three places in this object.
   */
  object Constitution_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.Constitution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Constitution =
        ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Constitution) {
      writer.value(value.rawValue)
    }
  }

  /**
   * DatingGoals enum adapter. It is private and read both singly in options and as a list in the
   * filter values.
   */
  private object DatingGoals_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.DatingGoals> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.DatingGoals =
        ru.lorrevio.client.api.ql.type.DatingGoals.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.DatingGoals) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Education enum adapter, public.
   */
  object Education_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.Education> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Education =
        ru.lorrevio.client.api.ql.type.Education.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Education) {
      writer.value(value.rawValue)
    }
  }

  /**
   * FilterLabel enum adapter, private, behind every labels list in the query group. The fragment
   * group never reads labels.
   */
  private object FilterLabel_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.FilterLabel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.FilterLabel =
        ru.lorrevio.client.api.ql.type.FilterLabel.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.FilterLabel) {
      writer.value(value.rawValue)
    }
  }

  /**
   * HomeStatus enum adapter, public.
   */
  object HomeStatus_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.HomeStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.HomeStatus =
        ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.HomeStatus) {
      writer.value(value.rawValue)
    }
  }

  /**
   * MaterialStatus enum adapter, private.
   */
  private object MaterialStatus_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.MaterialStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MaterialStatus =
        ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MaterialStatus) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Orientation enum adapter, private.
   */
  private object Orientation_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.Orientation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Orientation =
        ru.lorrevio.client.api.ql.type.Orientation.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Orientation) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Action enum adapter behind every required block's action. A JSON null throws here through the
   * !! on nextString.
   */
  private object PreferencesFilterRequiredAction_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction =
        ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction) {
      writer.value(value.rawValue)
    }
  }

  /**
   * SearchLookFor enum adapter, used for single values in the look-for filter, its options and the
   * fragment view.
   */
  object SearchLookFor_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.SearchLookFor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SearchLookFor =
        ru.lorrevio.client.api.ql.type.SearchLookFor.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SearchLookFor) {
      writer.value(value.rawValue)
    }
  }

  /**
   * SearchPhoto enum adapter, public, used for the photo filter and its options.
   */
  object SearchPhoto_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.SearchPhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SearchPhoto =
        ru.lorrevio.client.api.ql.type.SearchPhoto.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SearchPhoto) {
      writer.value(value.rawValue)
    }
  }

  /**
   * SearchProfileNewness enum adapter, private.
   */
  private object SearchProfileNewness_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.SearchProfileNewness> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SearchProfileNewness =
        ru.lorrevio.client.api.ql.type.SearchProfileNewness.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SearchProfileNewness) {
      writer.value(value.rawValue)
    }
  }

  /**
   * SmokingAttitude enum adapter, private.
   */
  private object SmokingAttitude_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.SmokingAttitude> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SmokingAttitude =
        ru.lorrevio.client.api.ql.type.SmokingAttitude.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SmokingAttitude) {
      writer.value(value.rawValue)
    }
  }

  /**
   * ZodiacSign enum adapter, public. Like the others, it writes rawValue and reads through
   * safeValueOf.
   */
  object ZodiacSign_ResponseAdapter : Adapter<ru.lorrevio.client.api.ql.type.ZodiacSign> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.ZodiacSign =
        ru.lorrevio.client.api.ql.type.ZodiacSign.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.ZodiacSign) {
      writer.value(value.rawValue)
    }
  }
}
