/*
 * Builds the compiled selection tree for a visited-countries query from the leaves up: country
 * fields, node fields, the nodes list, the visitedCountries connection with its count, and finally
 * the root. Each list is declared before the list that embeds it, because object properties
 * initialize in order and an earlier read would see null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object VisitedCountriesSelections {
  private val countryFields : List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalar.idType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isoCode",
      type = StringScalarTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull()
    ).build()
  )

  private val nodeFields : List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = CountryTypes.COUNTRY_TYPE.notNull()
    ).selections(countryFields).build(),
    CompiledField.Builder(
      name = "date",
      type = StringScalarTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visible",
      type = BooleanScalarType.booleanType.notNull()
    ).build()
  )

  /**
   * nodes is a non-null list of non-null node objects, each selecting country, date and visible.
   */
  private val nodesSelections : List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = VisitedCountryNodeType.type.notNull().list().notNull()
    ).selections(nodeFields).build()
  )

  /**
   * The connection's arguments are fixed here: cursor null and limit 200, so every use of these
   * selections carries those values.
   */
  private val countriesRootFields : List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visitedCountries",
      type = VisitedCountriesConnectionType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        VisitedCountriesType.cursorArgument
      ).value(null).build(),
      CompiledArgument.Builder(
        VisitedCountriesType.limitArgument
      ).value(200).build()
    )).selections(nodesSelections).build(),
    CompiledField.Builder(
      name = "visitedCountriesCount",
      type = IntScalar.intType.notNull()
    ).build()
  )

  /**
   * The root visitedCountries field holds a second visitedCountries field inside it, with
   * visitedCountriesCount next to that inner field.
   */
  public val rootSelections : List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visitedCountries",
      type = VisitedCountriesType.type.notNull()
    ).selections(countriesRootFields).build()
  )
}
