/*
 * Builds, once, the Apollo compiled selection tree for a query that reads search, then filters,
 * then set, and exposes only the root list as searchSelections. The init block assembles the tree
 * bottom-up: leaf lists first, then each filter's list, then the set, filters and search levels
 * that wrap them. Each val is assigned before a later statement passes it to selections(). Every
 * filter under set shares one frame: a nullable required block, a non-null lexeme and non-null
 * labels. On top of that frame each filter adds options with a value, range limitations with an
 * int value, or a value specific to that filter.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.SearchPhoto
import ru.lorrevio.client.api.ql.type.SearchProfileNewness
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import ru.lorrevio.client.api.ql.type.ZodiacSign

// Compiled selection tree of the search filters set query, rooted at "search".
object SearchFiltersSelections {
  /**
   * Sub-selection for the location filter's nullable required block: action is non-null and
   * parameters may be null. Every other filter builds its own list with these same two fields
   * instead of reusing this one, so editing this list changes only the location filter.
   */
  private val filterActionParametersSelections: List<CompiledSelection>

  /**
   * The single non-null string read under the location filter's lexeme. Every lexeme in the tree
   * selects this same one-field shape, but each through a separate list.
   */
  private val filterValueSelections: List<CompiledSelection>

  /**
   * Each of these four id-only lists is attached to exactly one nested object under the location
   * value. Because they are separate lists, adding a field to one changes only the city, region,
   * country or metro object that uses it.
   */
  private val cityIdSelections: List<CompiledSelection>

  private val regionIdSelections: List<CompiledSelection>

  private val countryIdSelections: List<CompiledSelection>

  private val metroIdSelections: List<CompiledSelection>

  /**
   * The location filter's value: its own non-null id and name plus four nested objects. All four
   * objects are declared non-null, metro included, so code reading a result expects an object for
   * each of them.
   */
  private val locationSelections: List<CompiledSelection>

  /**
   * Filter-level selection for location. Unlike the option filters it has no hasOptions or
   * options, and its value is an object with its own sub-selection rather than a scalar or enum.
   */
  private val locationFilterSelections: List<CompiledSelection>

  /**
   * Same action/parameters pair as the other required blocks, held in a separate list used only by
   * the byCoordinates filter.
   */
  private val byCoordinatesActionSelections: List<CompiledSelection>

  private val byCoordinatesValueSelections: List<CompiledSelection>

  /**
   * The only filter whose value is a plain non-null boolean. It has neither options nor
   * limitations, only the shared required, lexeme and labels frame.
   */
  private val byCoordinatesSelections: List<CompiledSelection>

  private val lookForActionSelections: List<CompiledSelection>

  /**
   * Despite the name, this list is what the lookFor filter's own lexeme selects.
   * lookForValueSelections is the one attached to the lexeme inside each option. Both hold the
   * same single string field, so swapping them changes nothing today but matters if either is
   * edited.
   */
  private val lookForLexemeSelections: List<CompiledSelection>

  private val lookForValueSelections: List<CompiledSelection>

  /**
   * Each lookFor option pairs a lexeme with a non-null SearchLookFor value, the same enum type as
   * the filter's own value.
   */
  private val lookForOptionsSelections: List<CompiledSelection>

  /**
   * One of three option filters whose value is a single enum rather than a list; photo and
   * profileNewness are the other two. Here options is a nullable list of non-null entries.
   */
  private val lookForSelections: List<CompiledSelection>

  private val datingGoalsActionSelections: List<CompiledSelection>

  /**
   * As with lookFor, this list serves the datingGoals filter's own lexeme, and
   * datingGoalsValueSelections serves the lexeme inside each option.
   */
  private val datingGoalsLexemeSelections: List<CompiledSelection>

  private val datingGoalsValueSelections: List<CompiledSelection>

  private val datingGoalsOptionsSelections: List<CompiledSelection>

  /**
   * datingGoals value is a non-null list of non-null DatingGoals, so a result can hold several
   * goals at once, unlike lookFor's single value.
   */
  private val datingGoalsSelections: List<CompiledSelection>

  private val ageFromActionSelections: List<CompiledSelection>

  private val ageFromValueSelections: List<CompiledSelection>

  /**
   * Bounds for ageFrom only: min, max and multiple are all non-null ints.
   * ageToLimitationsSelections selects the same three fields in a separate list, so editing one
   * leaves the other end of the age range unchanged.
   */
  private val ageRangeLimitationsSelections: List<CompiledSelection>

  /**
   * Range-filter shape with five fields: required, lexeme, labels, limitations and a non-null int
   * value. ageTo uses the same layout, and both fields are declared with AgeType.
   */
  private val ageFromSelections: List<CompiledSelection>

  private val ageToActionSelections: List<CompiledSelection>

  private val ageToValueSelections: List<CompiledSelection>

  private val ageToLimitationsSelections: List<CompiledSelection>

  /**
   * Mirrors ageFromSelections field for field, but is built entirely from the ageTo lists.
   */
  private val ageToSelections: List<CompiledSelection>

  private val weightFromActionSelections: List<CompiledSelection>

  private val weightFromValueSelections: List<CompiledSelection>

  /**
   * Named without "From", but attached only to weightFrom. weightTo reads its bounds from
   * weightToLimitationsSelections.
   */
  private val weightLimitationsSelections: List<CompiledSelection>

  /**
   * Same five-field range shape as ageFrom. Both weightFrom and weightTo are declared with
   * WeightType.
   */
  private val weightFromSelections: List<CompiledSelection>

  private val weightToActionSelections: List<CompiledSelection>

  private val weightToValueSelections: List<CompiledSelection>

  private val weightToLimitationsSelections: List<CompiledSelection>

  private val weightToSelections: List<CompiledSelection>

  private val heightFromActionSelections: List<CompiledSelection>

  private val heightFromValueSelections: List<CompiledSelection>

  /**
   * Named without "From", but attached only to heightFrom. heightTo reads its bounds from
   * heightToLimitationsSelections.
   */
  private val heightLimitationsSelections: List<CompiledSelection>

  /**
   * Same five-field range shape again. Both heightFrom and heightTo are declared with HeightType.
   */
  private val heightFromSelections: List<CompiledSelection>

  private val heightToActionSelections: List<CompiledSelection>

  private val heightToValueSelections: List<CompiledSelection>

  private val heightToLimitationsSelections: List<CompiledSelection>

  private val heightToSelections: List<CompiledSelection>

  private val photoActionSelections: List<CompiledSelection>

  /**
   * Serves the photo filter's own lexeme. photoOptionLexemeSelections, which has identical
   * contents, serves the lexeme inside each option.
   */
  private val photoLexemeSelections: List<CompiledSelection>

  private val photoOptionLexemeSelections: List<CompiledSelection>

  /**
   * Photo is the only filter whose options carry their own required block. It selects the same
   * action/parameters pair as the filter-level block, in a list of its own.
   */
  private val photoOptionRequiredSelections: List<CompiledSelection>

  /**
   * Each photo option has three fields: lexeme, a non-null SearchPhoto value and the nullable
   * per-option required block. Every other option list has two.
   */
  private val photoOptionsSelections: List<CompiledSelection>

  /**
   * Single-value option filter: value is one non-null SearchPhoto, not a list.
   */
  private val photoSelections: List<CompiledSelection>

  private val childrenActionSelections: List<CompiledSelection>

  /**
   * From children onward the naming flips relative to lookFor and datingGoals. Here the
   * ValueSelections list serves the filter's own lexeme, and the LexemeSelections list serves each
   * option's lexeme.
   */
  private val childrenValueSelections: List<CompiledSelection>

  private val childrenLexemeSelections: List<CompiledSelection>

  private val childrenOptionsSelections: List<CompiledSelection>

  /**
   * Multi-value option filter: value is a non-null list of non-null Children entries.
   */
  private val childrenSelections: List<CompiledSelection>

  private val languagesActionSelections: List<CompiledSelection>

  private val languagesValueSelections: List<CompiledSelection>

  private val languagesLexemeSelections: List<CompiledSelection>

  /**
   * Unlike the other option lists, the option value here is a plain non-null string rather than an
   * enum.
   */
  private val languagesOptionsSelections: List<CompiledSelection>

  /**
   * The filter's value is a non-null list of non-null strings, matching the string values of its
   * options.
   */
  private val languagesSelections: List<CompiledSelection>

  private val educationActionSelections: List<CompiledSelection>

  private val educationValueSelections: List<CompiledSelection>

  private val educationLexemeSelections: List<CompiledSelection>

  private val educationOptionsSelections: List<CompiledSelection>

  private val educationSelections: List<CompiledSelection>

  private val constitutionActionSelections: List<CompiledSelection>

  private val constitutionValueSelections: List<CompiledSelection>

  private val constitutionLexemeSelections: List<CompiledSelection>

  private val constitutionOptionsSelections: List<CompiledSelection>

  /**
   * Multi-value option filter declared with FilterConstitutionHolder.objectType; it has the same
   * layout as education and appearance.
   */
  private val constitutionSelections: List<CompiledSelection>

  private val appearanceActionSelections: List<CompiledSelection>

  private val appearanceValueSelections: List<CompiledSelection>

  private val appearanceLexemeSelections: List<CompiledSelection>

  private val appearanceOptionsSelections: List<CompiledSelection>

  private val appearanceSelections: List<CompiledSelection>

  private val smokingActionSelections: List<CompiledSelection>

  private val smokingValueSelections: List<CompiledSelection>

  private val smokingLexemeSelections: List<CompiledSelection>

  private val smokingOptionsSelections: List<CompiledSelection>

  /**
   * Filter-level list for smokingAttitude; value is a non-null list of non-null SmokingAttitude.
   */
  private val smokingAttitudeSelections: List<CompiledSelection>

  private val alcoholActionSelections: List<CompiledSelection>

  private val alcoholValueSelections: List<CompiledSelection>

  private val alcoholLexemeSelections: List<CompiledSelection>

  private val alcoholOptionsSelections: List<CompiledSelection>

  /**
   * Filter-level list for alcoholAttitude; its options are declared with
   * FilterOptionAlcoholAttitudeType.
   */
  private val alcoholAttitudeSelections: List<CompiledSelection>

  private val materialActionSelections: List<CompiledSelection>

  private val materialValueSelections: List<CompiledSelection>

  private val materialLexemeSelections: List<CompiledSelection>

  private val materialOptionsSelections: List<CompiledSelection>

  private val materialStatusSelections: List<CompiledSelection>

  private val homeActionSelections: List<CompiledSelection>

  private val homeValueSelections: List<CompiledSelection>

  private val homeLexemeSelections: List<CompiledSelection>

  private val homeOptionsSelections: List<CompiledSelection>

  private val homeStatusSelections: List<CompiledSelection>

  private val orientationActionSelections: List<CompiledSelection>

  private val orientationValueSelections: List<CompiledSelection>

  private val orientationLexemeSelections: List<CompiledSelection>

  private val orientationOptionsSelections: List<CompiledSelection>

  private val orientationSelections: List<CompiledSelection>

  private val zodiacActionSelections: List<CompiledSelection>

  private val zodiacValueSelections: List<CompiledSelection>

  private val zodiacLexemeSelections: List<CompiledSelection>

  private val zodiacOptionsSelections: List<CompiledSelection>

  /**
   * Filter-level list for zodiacSign; value is a non-null list of non-null ZodiacSign.
   */
  private val zodiacSignSelections: List<CompiledSelection>

  private val profileNewnessActionSelections: List<CompiledSelection>

  private val profileNewnessValueSelections: List<CompiledSelection>

  private val profileNewnessLexemeSelections: List<CompiledSelection>

  private val profileNewnessOptionsSelections: List<CompiledSelection>

  /**
   * The last of the three single-value option filters: value is one non-null SearchProfileNewness,
   * while options lists the entries to choose from.
   */
  private val profileNewnessSelections: List<CompiledSelection>

  private val interestsActionSelections: List<CompiledSelection>

  private val interestsValueSelections: List<CompiledSelection>

  /**
   * Each interest entry has a non-null int id and non-null text. This id uses the int scalar,
   * whereas the location ids use the id scalar.
   */
  private val interestTextSelections: List<CompiledSelection>

  /**
   * The only filter whose value is a list of objects with their own sub-selection. It has no
   * options or limitations.
   */
  private val interestsSelections: List<CompiledSelection>

  /**
   * Lists __typename, a fragment and all 24 filter fields. A new filter field would be added to
   * this list, after its own sub-lists are built.
   */
  private val searchFiltersSetSelections: List<CompiledSelection>

  /**
   * Holds the single set field together with the two arguments that go with it.
   */
  private val filtersSetSelections: List<CompiledSelection>

  private val filtersSelections: List<CompiledSelection>

  /**
   * The only public member: a root list with one field, search. A Kotlin object is initialized
   * once on first access, so every caller reads the same list instances.
   */
  val searchSelections: List<CompiledSelection>

  /**
   * Statements run top to bottom. A val read here before its assignment is a compile error, so
   * moving a wrapper list above the lists it nests will not build.
   */
  init {
    // CompiledField.Builder takes the response field name and its type, and notNull() marks the
    // type non-null. build() without selections() yields a leaf field with no sub-fields.
    filterActionParametersSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    filterValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // The location value's four nested objects each get an identical id-only list, one per
    // statement.
    cityIdSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build())
    regionIdSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build())
    countryIdSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build())
    metroIdSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build())
    // Each nested object field attaches its own id-only list through selections(). An object-typed
    // field built without selections() would select no sub-fields.
    locationSelections = listOf(CompiledField.Builder("id", IdScalar.idType.notNull()).build(), CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(), CompiledField.Builder("city", CityType.type.notNull()).selections(cityIdSelections).build(), CompiledField.Builder("region", RegionType.type.notNull()).selections(regionIdSelections).build(), CompiledField.Builder("country", CountryTypes.COUNTRY_TYPE.notNull()).selections(countryIdSelections).build(), CompiledField.Builder("metro", MetroType.type.notNull()).selections(metroIdSelections).build())
    // labels is declared as notNull(), then list(), then notNull(). That reads as a non-null list
    // of non-null FilterLabel, so neither the list nor any entry may be null.
    locationFilterSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(filterActionParametersSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(filterValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("value", LocationValueType.type.notNull()).selections(locationSelections).build())
    byCoordinatesActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    byCoordinatesValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // The filter's value is a non-null boolean leaf, so no selections() call follows it.
    byCoordinatesSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(byCoordinatesActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(byCoordinatesValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("value", BooleanScalarType.booleanType.notNull()).build())
    lookForActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    lookForLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    lookForValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // Option entries select lexeme first, through the list the lookFor filter does not use for its
    // own lexeme, and then the enum value.
    lookForOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(lookForValueSelections).build(), CompiledField.Builder("value", SearchLookFor.type.notNull()).build())
    // options uses notNull().list() without a trailing notNull(). The list itself may be null
    // while its entries may not; compare labels, which ends with notNull().
    lookForSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(lookForActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(lookForLexemeSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", LookForOptionType.type.notNull().list()).selections(lookForOptionsSelections).build(), CompiledField.Builder("value", SearchLookFor.type.notNull()).build())
    datingGoalsActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    datingGoalsLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    datingGoalsValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    datingGoalsOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(datingGoalsValueSelections).build(), CompiledField.Builder("value", DatingGoals.type.notNull()).build())
    // value ends with list().notNull(), so the result is a non-null list whose DatingGoals entries
    // are also non-null.
    datingGoalsSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(datingGoalsActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(datingGoalsLexemeSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", DatingGoalFilterOptionType.type.notNull().list()).selections(datingGoalsOptionsSelections).build(), CompiledField.Builder("value", DatingGoals.type.notNull().list().notNull()).build())
    ageFromActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    ageFromValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // All three bounds are non-null ints with no sub-selection.
    ageRangeLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // limitations is declared with LimitationsType, the same type the ageTo, weight and height
    // filters use for their bounds.
    ageFromSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(ageFromActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(ageFromValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(ageRangeLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    ageToActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    ageToValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    ageToLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // Repeats ageFrom's layout field for field but references only the three ageTo lists.
    ageToSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(ageToActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(ageToValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(ageToLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    weightFromActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    weightFromValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    weightLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // Weight range: the same field order as age, with LimitationsType for the bounds and a
    // non-null int value.
    weightFromSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(weightFromActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(weightFromValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(weightLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    weightToActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    weightToValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    weightToLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // Built from the weightTo lists only, so its bounds are independent of weightFrom's.
    weightToSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(weightToActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(weightToValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(weightToLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    heightFromActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    heightFromValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    heightLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // Height range: the same layout as weight, with limitations drawn from
    // heightLimitationsSelections.
    heightFromSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(heightFromActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(heightFromValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(heightLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    heightToActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    heightToValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    heightToLimitationsSelections = listOf(CompiledField.Builder("min", IntScalar.intType.notNull()).build(), CompiledField.Builder("max", IntScalar.intType.notNull()).build(), CompiledField.Builder("multiple", IntScalar.intType.notNull()).build())
    // Built from the heightTo lists only, so its bounds are independent of heightFrom's.
    heightToSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(heightToActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(heightToValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("limitations", LimitationsType.type.notNull()).selections(heightToLimitationsSelections).build(), CompiledField.Builder("value", IntScalar.intType.notNull()).build())
    photoActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    photoLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    photoOptionLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    photoOptionRequiredSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    // The per-option required field has no notNull(), so an option may come back without a
    // required block.
    photoOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(photoOptionLexemeSelections).build(), CompiledField.Builder("value", SearchPhoto.type.notNull()).build(), CompiledField.Builder("required", RequiredType.type).selections(photoOptionRequiredSelections).build())
    // The filter-level value is a single non-null SearchPhoto, while options is a nullable list of
    // non-null PhotoOptionType entries.
    photoSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(photoActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(photoLexemeSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", PhotoOptionType.type.notNull().list()).selections(photoOptionsSelections).build(), CompiledField.Builder("value", SearchPhoto.type.notNull()).build())
    childrenActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    childrenValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    childrenLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // Option entries select lexeme and a non-null Children value.
    childrenOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(childrenLexemeSelections).build(), CompiledField.Builder("value", Children.type.notNull()).build())
    // The filter-level lexeme reads childrenValueSelections, and the options read
    // childrenLexemeSelections.
    childrenSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(childrenActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(childrenValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", ChildrenOptionType.type.notNull().list()).selections(childrenOptionsSelections).build(), CompiledField.Builder("value", Children.type.notNull().list().notNull()).build())
    languagesActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    languagesValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    languagesLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // The option value is a non-null string leaf with no enum type.
    languagesOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(languagesLexemeSelections).build(), CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // options is declared with LanguageOptionType; value is a non-null list of non-null strings.
    languagesSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(languagesActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(languagesValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", LanguageOptionType.type.notNull().list()).selections(languagesOptionsSelections).build(), CompiledField.Builder("value", StringScalarTypes.stringType.notNull().list().notNull()).build())
    educationActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    educationValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    educationLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    educationOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(educationLexemeSelections).build(), CompiledField.Builder("value", Education.type.notNull()).build())
    // value is a non-null list of non-null Education; options is declared with
    // EducationOptionType.
    educationSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(educationActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(educationValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", EducationOptionType.type.notNull().list()).selections(educationOptionsSelections).build(), CompiledField.Builder("value", Education.type.notNull().list().notNull()).build())
    constitutionActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    constitutionValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    constitutionLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    constitutionOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(constitutionLexemeSelections).build(), CompiledField.Builder("value", Constitution.type.notNull()).build())
    // The field's type comes from ConstitutionOptionType for options and Constitution for each
    // value entry.
    constitutionSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(constitutionActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(constitutionValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", ConstitutionOptionType.type.notNull().list()).selections(constitutionOptionsSelections).build(), CompiledField.Builder("value", Constitution.type.notNull().list().notNull()).build())
    appearanceActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    appearanceValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    appearanceLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    appearanceOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(appearanceLexemeSelections).build(), CompiledField.Builder("value", Appearance.type.notNull()).build())
    // Same multi-value layout, with AppearanceOptionType options and a list of Appearance values.
    appearanceSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(appearanceActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(appearanceValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", AppearanceOptionType.type.notNull().list()).selections(appearanceOptionsSelections).build(), CompiledField.Builder("value", Appearance.type.notNull().list().notNull()).build())
    smokingActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    smokingValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    smokingLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    smokingOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(smokingLexemeSelections).build(), CompiledField.Builder("value", SmokingAttitude.type.notNull()).build())
    // options is declared with SmokingAttitudeOptionType; value is a list of SmokingAttitude.
    smokingAttitudeSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(smokingActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(smokingValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", SmokingAttitudeOptionType.type.notNull().list()).selections(smokingOptionsSelections).build(), CompiledField.Builder("value", SmokingAttitude.type.notNull().list().notNull()).build())
    alcoholActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    alcoholValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    alcoholLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    alcoholOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(alcoholLexemeSelections).build(), CompiledField.Builder("value", AlcoholAttitude.type.notNull()).build())
    // options is declared with FilterOptionAlcoholAttitudeType, following the same two-field
    // option layout.
    alcoholAttitudeSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(alcoholActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(alcoholValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", FilterOptionAlcoholAttitudeType.type.notNull().list()).selections(alcoholOptionsSelections).build(), CompiledField.Builder("value", AlcoholAttitude.type.notNull().list().notNull()).build())
    materialActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    materialValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    materialLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    materialOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(materialLexemeSelections).build(), CompiledField.Builder("value", MaterialStatus.type.notNull()).build())
    // Multi-value layout with MaterialStatusOptionType options and a list of MaterialStatus
    // values.
    materialStatusSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(materialActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(materialValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", MaterialStatusOptionType.type.notNull().list()).selections(materialOptionsSelections).build(), CompiledField.Builder("value", MaterialStatus.type.notNull().list().notNull()).build())
    homeActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    homeValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    homeLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    homeOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(homeLexemeSelections).build(), CompiledField.Builder("value", HomeStatus.type.notNull()).build())
    // Multi-value layout with HomeStatusOptionType options and a list of HomeStatus values.
    homeStatusSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(homeActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(homeValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", HomeStatusOptionType.type.notNull().list()).selections(homeOptionsSelections).build(), CompiledField.Builder("value", HomeStatus.type.notNull().list().notNull()).build())
    orientationActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    orientationValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    orientationLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    orientationOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(orientationLexemeSelections).build(), CompiledField.Builder("value", Orientation.type.notNull()).build())
    // Multi-value layout with OrientationOptionType options and a list of Orientation values.
    orientationSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(orientationActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(orientationValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", OrientationOptionType.type.notNull().list()).selections(orientationOptionsSelections).build(), CompiledField.Builder("value", Orientation.type.notNull().list().notNull()).build())
    zodiacActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    zodiacValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    zodiacLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    zodiacOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(zodiacLexemeSelections).build(), CompiledField.Builder("value", ZodiacSign.type.notNull()).build())
    // Multi-value layout with ZodiacSignOptionType options and a list of ZodiacSign values.
    zodiacSignSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(zodiacActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(zodiacValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", ZodiacSignOptionType.type.notNull().list()).selections(zodiacOptionsSelections).build(), CompiledField.Builder("value", ZodiacSign.type.notNull().list().notNull()).build())
    profileNewnessActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    profileNewnessValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    profileNewnessLexemeSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    profileNewnessOptionsSelections = listOf(CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(profileNewnessLexemeSelections).build(), CompiledField.Builder("value", SearchProfileNewness.type.notNull()).build())
    // The value has no list() wrapper, unlike the twelve multi-value option filters, so it is read
    // as one SearchProfileNewness.
    profileNewnessSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(profileNewnessActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(profileNewnessValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("hasOptions", BooleanScalarType.booleanType.notNull()).build(), CompiledField.Builder("options", ProfileNewnessOptionType.type.notNull().list()).selections(profileNewnessOptionsSelections).build(), CompiledField.Builder("value", SearchProfileNewness.type.notNull()).build())
    interestsActionSelections = listOf(CompiledField.Builder("action", PreferencesFilterRequiredAction.type.notNull()).build(), CompiledField.Builder("parameters", StringScalarTypes.stringType).build())
    interestsValueSelections = listOf(CompiledField.Builder("value", StringScalarTypes.stringType.notNull()).build())
    // Both fields are non-null leaves; the int id here is not the id scalar used for locations.
    interestTextSelections = listOf(CompiledField.Builder("id", IntScalar.intType.notNull()).build(), CompiledField.Builder("text", StringScalarTypes.stringType.notNull()).build())
    // The value type comes from a method call, InterestObjectType.getInterestType(), instead of a
    // type property, and is wrapped as a non-null list of non-null entries with
    // interestTextSelections attached.
    interestsSelections = listOf(CompiledField.Builder("required", RequiredType.type).selections(interestsActionSelections).build(), CompiledField.Builder("lexeme", LexemeType.type.notNull()).selections(interestsValueSelections).build(), CompiledField.Builder("labels", FilterLabel.type.notNull().list().notNull()).build(), CompiledField.Builder("value", InterestObjectType.getInterestType().notNull().list().notNull()).selections(interestTextSelections).build())
    // __typename comes first and is non-null so the fragment after it can be matched against the
    // concrete type of the object. The fragment applies only when that type is "SearchFiltersSet",
    // the single entry in its possible-types list. Its fields come from
    // SearchFiltersSetSelections.getSelections() and are selected on the same object as the filter fields
    // listed after it. Every filter field here is selected as non-null, so an object that lacks
    // one of them, or holds null for it, does not match this selection.
    searchFiltersSetSelections = listOf(CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(), CompiledFragment.Builder("SearchFiltersSet", listOf("SearchFiltersSet")).selections(SearchFiltersSetSelections.getSelections()).build(), CompiledField.Builder("location", LocationType.type.notNull()).selections(locationFilterSelections).build(), CompiledField.Builder("byCoordinates", FilterByCoordinatesType.type.notNull()).selections(byCoordinatesSelections).build(), CompiledField.Builder("lookFor", LookForType.type.notNull()).selections(lookForSelections).build(), CompiledField.Builder("datingGoals", DatingGoalsType.type.notNull()).selections(datingGoalsSelections).build(), CompiledField.Builder("ageFrom", AgeType.type.notNull()).selections(ageFromSelections).build(), CompiledField.Builder("ageTo", AgeType.type.notNull()).selections(ageToSelections).build(), CompiledField.Builder("weightFrom", WeightType.type.notNull()).selections(weightFromSelections).build(), CompiledField.Builder("weightTo", WeightType.type.notNull()).selections(weightToSelections).build(), CompiledField.Builder("heightFrom", HeightType.type.notNull()).selections(heightFromSelections).build(), CompiledField.Builder("heightTo", HeightType.type.notNull()).selections(heightToSelections).build(), CompiledField.Builder("photo", SearchFilterPhotoTypes.type.notNull()).selections(photoSelections).build(), CompiledField.Builder("children", ChildrenType.type.notNull()).selections(childrenSelections).build(), CompiledField.Builder("languages", FilterLanguagesType.type.notNull()).selections(languagesSelections).build(), CompiledField.Builder("education", EducationType.type.notNull()).selections(educationSelections).build(), CompiledField.Builder("constitution", FilterConstitutionHolder.objectType.notNull()).selections(constitutionSelections).build(), CompiledField.Builder("appearance", FilterAppearanceType.type.notNull()).selections(appearanceSelections).build(), CompiledField.Builder("smokingAttitude", SmokingAttitudeType.type.notNull()).selections(smokingAttitudeSelections).build(), CompiledField.Builder("alcoholAttitude", AlcoholAttitudeType.type.notNull()).selections(alcoholAttitudeSelections).build(), CompiledField.Builder("materialStatus", MaterialStatusType.type.notNull()).selections(materialStatusSelections).build(), CompiledField.Builder("homeStatus", FilterHomeStatusType.type.notNull()).selections(homeStatusSelections).build(), CompiledField.Builder("orientation", OrientationType.type.notNull()).selections(orientationSelections).build(), CompiledField.Builder("zodiacSign", ZodiacSignType.type.notNull()).selections(zodiacSignSelections).build(), CompiledField.Builder("profileNewness", ProfileNewnessType.type.notNull()).selections(profileNewnessSelections).build(), CompiledField.Builder("interests", SearchFilterInterestsType.type.notNull()).selections(interestsSelections).build())
    // Both arguments are built from SetArgumentsType's two argument definitions and fixed to the
    // literal true rather than bound to variables. Callers of searchSelections cannot change
    // either value.
    filtersSetSelections = listOf(CompiledField.Builder("set", SearchFiltersSetType.type.notNull()).arguments(listOf(CompiledArgument.Builder(SetArgumentsType.firstSetFlagArgument).value(true).build(), CompiledArgument.Builder(SetArgumentsType.secondSetFlagArgument).value(true).build())).selections(searchFiltersSetSelections).build())
    // The filters field is declared with SetArgumentsType.type, the same holder that supplies the
    // arguments on set, and nests the one-field set list.
    filtersSelections = listOf(CompiledField.Builder("filters", SetArgumentsType.type.notNull()).selections(filtersSetSelections).build())
    // The root entry: search is declared non-null with SearchTypeHolder.SEARCH_TYPE, and the whole
    // tree hangs beneath it through filtersSelections.
    searchSelections = listOf(CompiledField.Builder("search", SearchTypeHolder.SEARCH_TYPE.notNull()).selections(filtersSelections).build())
  }
}
