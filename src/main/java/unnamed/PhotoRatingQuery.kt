/*
 * Builds, as Apollo compiled selections, the tree of fields requested for photo rating filters:
 * photoRating holds filters, filters holds set, and set holds seven filter entries named location,
 * byCoordinates, lookFor, ageFrom, ageTo, heightFrom and heightTo. Every list is created once in
 * the init block, leaves first, because each parent embeds its children's lists through
 * selections. Each filter entry shares a core of required, lexeme and labels, then adds its own
 * value, plus options for location and limitations for the four numeric entries. rootSelections
 * hands the finished top list to callers.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object PhotoRatingQuery {
  /**
   * Selection inside location's required object; nested by requiredLocationFields.
   */
  @JvmField
  public val actionParameterFields: List<CompiledSelection>

  /**
   * Selection inside location's lexeme object; nested by requiredLocationFields.
   */
  @JvmField
  public val requiredLexemeValueFields: List<CompiledSelection>

  /**
   * Selection inside the lexeme of each location option; nested by lexemeOptionFields.
   */
  @JvmField
  public val lexemeValueFields: List<CompiledSelection>

  /**
   * Selection of the city object within an option's location value; nested by locationFields.
   */
  @JvmField
  public val cityIdSelections: List<CompiledSelection>

  /**
   * Selection of the region object within an option's location value; nested by locationFields.
   */
  @JvmField
  public val regionIdSelections: List<CompiledSelection>

  /**
   * Selection of the country object within an option's location value; nested by locationFields.
   */
  @JvmField
  public val countryIdSelections: List<CompiledSelection>

  /**
   * Selection of the metro object within an option's location value; nested by locationFields.
   */
  @JvmField
  public val metroIdSelections: List<CompiledSelection>

  /**
   * Location value shape for each entry of options; nested by lexemeOptionFields.
   */
  @JvmField
  public val locationFields: List<CompiledSelection>

  /**
   * Shape of one entry in location's options list; nested by requiredLocationFields.
   */
  @JvmField
  public val lexemeOptionFields: List<CompiledSelection>

  /**
   * Selection of the city object within location's own value; nested by lexemeValueLocationFields.
   */
  @JvmField
  public val lexemeCityIdSelections: List<CompiledSelection>

  /**
   * Selection of the region object within location's own value; nested by
   * lexemeValueLocationFields.
   */
  @JvmField
  public val lexemeRegionIdSelections: List<CompiledSelection>

  /**
   * Selection of the country object within location's own value; nested by
   * lexemeValueLocationFields.
   */
  @JvmField
  public val lexemeCountrySelections: List<CompiledSelection>

  /**
   * Selection of the metro object within location's own value; nested by
   * lexemeValueLocationFields.
   */
  @JvmField
  public val lexemeMetroIdSelections: List<CompiledSelection>

  /**
   * Shape of location's own value field; nested by requiredLocationFields.
   */
  @JvmField
  public val lexemeValueLocationFields: List<CompiledSelection>

  /**
   * Complete selection for set.location; nested by filtersSetFields.
   */
  @JvmField
  public val requiredLocationFields: List<CompiledSelection>

  /**
   * Selection inside byCoordinates' required object; nested by byCoordinatesFields.
   */
  @JvmField
  public val requiredActionFields: List<CompiledSelection>

  /**
   * Selection inside byCoordinates' lexeme object; nested by byCoordinatesFields.
   */
  @JvmField
  public val lexemeValueSelections: List<CompiledSelection>

  /**
   * Complete selection for set.byCoordinates; nested by filtersSetFields.
   */
  @JvmField
  public val byCoordinatesFields: List<CompiledSelection>

  /**
   * Selection inside lookFor's required object; nested by lookForFields.
   */
  @JvmField
  public val requiredActionSelections: List<CompiledSelection>

  /**
   * Selection inside lookFor's lexeme object; nested by lookForFields.
   */
  @JvmField
  public val lexemeValueOnlySelections: List<CompiledSelection>

  /**
   * Complete selection for set.lookFor; nested by filtersSetFields.
   */
  @JvmField
  public val lookForFields: List<CompiledSelection>

  /**
   * Selection inside ageFrom's required object; nested by ageFromFields.
   */
  @JvmField
  public val requiredFilterFields: List<CompiledSelection>

  /**
   * Selection inside ageFrom's lexeme object; nested by ageFromFields.
   */
  @JvmField
  public val lexemeFilterValueSelections: List<CompiledSelection>

  /**
   * Selection inside ageFrom's limitations object; nested by ageFromFields.
   */
  @JvmField
  public val rangeFields: List<CompiledSelection>

  /**
   * Complete selection for set.ageFrom; nested by filtersSetFields.
   */
  @JvmField
  public val ageFromFields: List<CompiledSelection>

  /**
   * Selection inside ageTo's required object; nested by ageToFields.
   */
  @JvmField
  public val requiredAgeActionFields: List<CompiledSelection>

  /**
   * Selection inside ageTo's lexeme object; nested by ageToFields.
   */
  @JvmField
  public val ageLexemeValueSelections: List<CompiledSelection>

  /**
   * Selection inside ageTo's limitations object; nested by ageToFields.
   */
  @JvmField
  public val ageRangeFields: List<CompiledSelection>

  /**
   * Complete selection for set.ageTo; nested by filtersSetFields.
   */
  @JvmField
  public val ageToFields: List<CompiledSelection>

  /**
   * Selection inside heightFrom's required object; nested by heightFromFields.
   */
  @JvmField
  public val requiredHeightActionFields: List<CompiledSelection>

  /**
   * Selection inside heightFrom's lexeme object; nested by heightFromFields.
   */
  @JvmField
  public val heightLexemeValueSelections: List<CompiledSelection>

  /**
   * Selection inside heightFrom's limitations object; nested by heightFromFields.
   */
  @JvmField
  public val heightRangeFields: List<CompiledSelection>

  /**
   * Complete selection for set.heightFrom; nested by filtersSetFields.
   */
  @JvmField
  public val heightFromFields: List<CompiledSelection>

  /**
   * Selection inside heightTo's required object; nested only by heightToFields.
   */
  @JvmField
  public val requiredLookForActionFields: List<CompiledSelection>

  /**
   * Selection inside heightTo's lexeme object; nested only by heightToFields.
   */
  @JvmField
  public val lookForValueSelections: List<CompiledSelection>

  /**
   * Selection inside heightTo's limitations object; nested only by heightToFields.
   */
  @JvmField
  public val lookForRangeFields: List<CompiledSelection>

  /**
   * Complete selection for set.heightTo; nested by filtersSetFields.
   */
  @JvmField
  public val heightToFields: List<CompiledSelection>

  /**
   * Children of the set field; nested by setSelections.
   */
  @JvmField
  public val filtersSetFields: List<CompiledSelection>

  /**
   * Children of the filters field; nested by filtersSelections.
   */
  @JvmField
  public val setSelections: List<CompiledSelection>

  /**
   * Children of the photoRating field; nested by photoRatingSelections.
   */
  @JvmField
  public val filtersSelections: List<CompiledSelection>

  /**
   * Top of the tree, returned by rootSelections.
   */
  @JvmField
  public val photoRatingSelections: List<CompiledSelection>

  /**
   * Statements run top to bottom, and every list is assigned before any later list that nests it;
   * moving a parent above one of its children makes the compiler reject the read of an unassigned
   * val. Lists with equal contents are still built as separate instances, so a field added to one
   * copy does not reach the others.
   */
  init {
    // action is a non-null value of the enum type PreferencesFilterRequiredAction; parameters is a
    // String without a CompiledNotNullType wrapper, so the schema allows it to be null. The same
    // action and parameters pair is rebuilt as its own list for each of the other six filters.
    actionParameterFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    // A single non-null String field named value; every lexeme selection in this object has
    // exactly this shape.
    requiredLexemeValueFields = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    // Same content as requiredLexemeValueFields but a distinct list, used only for option lexemes.
    lexemeValueFields = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    // Only the object's non-null id, typed with IdScalar.idType; the region, country and metro
    // lists that follow have identical content.
    cityIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    regionIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    countryIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    metroIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    // Six non-null fields: id, name, and the city, region, country and metro objects, each of
    // which selects only its id from the four lists just built. For example, an option's city is
    // fetched as city { id } and never with a name.
    locationFields = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build(),
      CompiledField.Builder(
        name = "name", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build(),
      CompiledField.Builder(
        name = "city", 
        type = CompiledNotNullType(
          ofType = CityType.type
        )
      ).selections(
        selections = cityIdSelections
      ).build(),
      CompiledField.Builder(
        name = "region", 
        type = CompiledNotNullType(
          ofType = RegionType.type
        )
      ).selections(
        selections = regionIdSelections
      ).build(),
      CompiledField.Builder(
        name = "country", 
        type = CompiledNotNullType(
          ofType = CountryTypes.COUNTRY_TYPE
        )
      ).selections(
        selections = countryIdSelections
      ).build(),
      CompiledField.Builder(
        name = "metro", 
        type = CompiledNotNullType(
          ofType = MetroType.type
        )
      ).selections(
        selections = metroIdSelections
      ).build()
    )

    // lexeme selects value from lexemeValueFields; value is a non-null LocationValueType selecting
    // locationFields, so each option carries a whole location and not just its id.
    lexemeOptionFields = listOf(
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = lexemeValueFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = LocationValueType.type
        )
      ).selections(
        selections = locationFields
      ).build()
    )

    // First of four id-only lists matching cityIdSelections and the three after it, used for the
    // location filter's own value rather than for options.
    lexemeCityIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    lexemeRegionIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    lexemeCountrySelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    lexemeMetroIdSelections = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build()
    )

    // Same six fields and nullability as locationFields, but its city, region, country and metro
    // point at the four lists built just above. A change to one location shape does not carry over
    // to the other.
    lexemeValueLocationFields = listOf(
      CompiledField.Builder(
        name = "id", 
        type = CompiledNotNullType(
          ofType = IdScalar.idType
        )
      ).build(),
      CompiledField.Builder(
        name = "name", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build(),
      CompiledField.Builder(
        name = "city", 
        type = CompiledNotNullType(
          ofType = CityType.type
        )
      ).selections(
        selections = lexemeCityIdSelections
      ).build(),
      CompiledField.Builder(
        name = "region", 
        type = CompiledNotNullType(
          ofType = RegionType.type
        )
      ).selections(
        selections = lexemeRegionIdSelections
      ).build(),
      CompiledField.Builder(
        name = "country", 
        type = CompiledNotNullType(
          ofType = CountryTypes.COUNTRY_TYPE
        )
      ).selections(
        selections = lexemeCountrySelections
      ).build(),
      CompiledField.Builder(
        name = "metro", 
        type = CompiledNotNullType(
          ofType = MetroType.type
        )
      ).selections(
        selections = lexemeMetroIdSelections
      ).build()
    )

    // required is typed RequiredType with no non-null wrapper, so the whole required object may be
    // null while lexeme may not. labels is a non-null list of non-null FilterLabel values,
    // hasOptions is a non-null Boolean, and options is a nullable list whose items are non-null
    // OptionType objects. value is the non-null current location from lexemeValueLocationFields.
    requiredLocationFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = actionParameterFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = requiredLexemeValueFields
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "hasOptions", 
        type = CompiledNotNullType(
          ofType = BooleanScalarType.booleanType
        )
      ).build(),
      CompiledField.Builder(
        name = "options", 
        type = CompiledListType(
          ofType = CompiledNotNullType(
            ofType = OptionType.type
          )
        )
      ).selections(
        selections = lexemeOptionFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = LocationValueType.type
        )
      ).selections(
        selections = lexemeValueLocationFields
      ).build()
    )

    // Rebuilds the action and parameters pair for byCoordinates, with the same nullability as
    // actionParameterFields.
    requiredActionFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    lexemeValueSelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    // Shares required, lexeme and labels with the location entry, with the same nullability, but
    // value is a plain non-null Boolean, and there are no options, hasOptions or limitations.
    byCoordinatesFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredActionFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = lexemeValueSelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = BooleanScalarType.booleanType
        )
      ).build()
    )

    requiredActionSelections = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    lexemeValueOnlySelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    // Same four-field layout as byCoordinatesFields; only value changes, to a non-null value of
    // the LookFor enum.
    lookForFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredActionSelections
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = lexemeValueOnlySelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = LookFor.getType()
        )
      ).build()
    )

    requiredFilterFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    lexemeFilterValueSelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    // min, max and multiple, each a non-null Int; ageRangeFields, heightRangeFields and
    // lookForRangeFields below repeat these three fields as separate lists.
    rangeFields = listOf(
      CompiledField.Builder(
        name = "min", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "max", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "multiple", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // Five fields: the shared required, lexeme and labels, then a non-null limitations object
    // selecting rangeFields and a non-null Int value. ageTo, heightFrom and heightTo repeat this
    // layout, each with its own three child lists.
    ageFromFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredFilterFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = lexemeFilterValueSelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "limitations", 
        type = CompiledNotNullType(
          ofType = LimitationsType.type
        )
      ).selections(
        selections = rangeFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // First of the three child lists for ageToFields; their contents match requiredFilterFields,
    // lexemeFilterValueSelections and rangeFields.
    requiredAgeActionFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    ageLexemeValueSelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    ageRangeFields = listOf(
      CompiledField.Builder(
        name = "min", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "max", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "multiple", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // Uses the layout of ageFromFields, built from requiredAgeActionFields,
    // ageLexemeValueSelections and ageRangeFields, so ageFrom and ageTo can be edited
    // independently.
    ageToFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredAgeActionFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = ageLexemeValueSelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "limitations", 
        type = CompiledNotNullType(
          ofType = LimitationsType.type
        )
      ).selections(
        selections = ageRangeFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // The child lists for heightFromFields begin here, with the same contents as the age lists.
    requiredHeightActionFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    heightLexemeValueSelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    heightRangeFields = listOf(
      CompiledField.Builder(
        name = "min", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "max", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "multiple", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // The five-field numeric layout again, wired to the three height lists just above.
    heightFromFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredHeightActionFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = heightLexemeValueSelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "limitations", 
        type = CompiledNotNullType(
          ofType = LimitationsType.type
        )
      ).selections(
        selections = heightRangeFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // The three lists from here down are nested only by heightToFields; lookForFields uses
    // requiredActionSelections and lexemeValueOnlySelections instead.
    requiredLookForActionFields = listOf(
      CompiledField.Builder(
        name = "action", 
        type = CompiledNotNullType(
          ofType = PreferencesFilterRequiredAction.getType()
        )
      ).build(),
      CompiledField.Builder(
        name = "parameters", 
        type = StringScalarTypes.stringType
      ).build()
    )

    lookForValueSelections = listOf(
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = StringScalarTypes.stringType
        )
      ).build()
    )

    lookForRangeFields = listOf(
      CompiledField.Builder(
        name = "min", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "max", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build(),
      CompiledField.Builder(
        name = "multiple", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // The five-field numeric layout for heightTo, wired to requiredLookForActionFields,
    // lookForValueSelections and lookForRangeFields.
    heightToFields = listOf(
      CompiledField.Builder(
        name = "required", 
        type = RequiredType.type
      ).selections(
        selections = requiredLookForActionFields
      ).build(),
      CompiledField.Builder(
        name = "lexeme", 
        type = CompiledNotNullType(
          ofType = LexemeType.type
        )
      ).selections(
        selections = lookForValueSelections
      ).build(),
      CompiledField.Builder(
        name = "labels", 
        type = CompiledNotNullType(
          ofType = CompiledListType(
            ofType = CompiledNotNullType(
              ofType = FilterLabel.getType()
            )
          )
        )
      ).build(),
      CompiledField.Builder(
        name = "limitations", 
        type = CompiledNotNullType(
          ofType = LimitationsType.type
        )
      ).selections(
        selections = lookForRangeFields
      ).build(),
      CompiledField.Builder(
        name = "value", 
        type = CompiledNotNullType(
          ofType = IntScalar.intType
        )
      ).build()
    )

    // Seven non-null object fields. ageFrom and ageTo share the AgeType schema type, and
    // heightFrom and heightTo share HeightType, yet each of the seven gets its own selection list,
    // so changing ageFromFields leaves ageTo untouched.
    filtersSetFields = listOf(
      CompiledField.Builder(
        name = "location", 
        type = CompiledNotNullType(
          ofType = LocationType.type
        )
      ).selections(
        selections = requiredLocationFields
      ).build(),
      CompiledField.Builder(
        name = "byCoordinates", 
        type = CompiledNotNullType(
          ofType = FilterByCoordinatesType.type
        )
      ).selections(
        selections = byCoordinatesFields
      ).build(),
      CompiledField.Builder(
        name = "lookFor", 
        type = CompiledNotNullType(
          ofType = LookForType.type
        )
      ).selections(
        selections = lookForFields
      ).build(),
      CompiledField.Builder(
        name = "ageFrom", 
        type = CompiledNotNullType(
          ofType = AgeType.type
        )
      ).selections(
        selections = ageFromFields
      ).build(),
      CompiledField.Builder(
        name = "ageTo", 
        type = CompiledNotNullType(
          ofType = AgeType.type
        )
      ).selections(
        selections = ageToFields
      ).build(),
      CompiledField.Builder(
        name = "heightFrom", 
        type = CompiledNotNullType(
          ofType = HeightType.type
        )
      ).selections(
        selections = heightFromFields
      ).build(),
      CompiledField.Builder(
        name = "heightTo", 
        type = CompiledNotNullType(
          ofType = HeightType.type
        )
      ).selections(
        selections = heightToFields
      ).build()
    )

    // Wraps the seven entries in a single non-null set field of type SetType.
    setSelections = listOf(
      CompiledField.Builder(
        name = "set", 
        type = CompiledNotNullType(
          ofType = SetType.getType()
        )
      ).selections(
        selections = filtersSetFields
      ).build()
    )

    // Wraps set in the non-null filters field of type RatingFilters.
    filtersSelections = listOf(
      CompiledField.Builder(
        name = "filters", 
        type = CompiledNotNullType(
          ofType = RatingFilters.getType()
        )
      ).selections(
        selections = setSelections
      ).build()
    )

    // Non-null root field photoRating; every list in this object is reachable from here through
    // nested selections, so this assignment must stay last.
    photoRatingSelections = listOf(
      CompiledField.Builder(
        name = "photoRating", 
        type = CompiledNotNullType(
          ofType = PhotoRatingArgs.photoRatingType
        )
      ).selections(
        selections = filtersSelections
      ).build()
    )
  }

  /**
   * Returns the same list instance on every call, built once in init; nothing is rebuilt per
   * request.
   */
  fun rootSelections(): List<CompiledSelection> {
    return photoRatingSelections
  }
}
