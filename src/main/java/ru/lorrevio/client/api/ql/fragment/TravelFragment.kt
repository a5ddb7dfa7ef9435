/*
 * Holds the parsed result of the TravelFragment GraphQL selection as a tree of value classes with
 * read-only properties: TravelFragment wraps VisitedCountries, which wraps VisitedCountries1,
 * whose list holds Node objects that each carry a Country. Reading runs top-down, each companion
 * map pulling fields from a FieldReader by index into its own FIELDS array and handing nested
 * objects to the child class's map. Writing follows the same path through marshaller objects and a
 * FieldWriter. In each class, map and marshal must use the same index for the same field, and
 * equals, hashCode and toString cover every property.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller

class TravelFragment(

	val typename: String,

	val visitedCountries: VisitedCountries

) {

	/**
	 * Returns a new marshaller that reads the current properties only when marshal runs; the
	 * nested object is written by passing the child's own marshaller to writeObject, so the writer
	 * descends into it.
	 */
	fun marshaller(): FragmentMarshaller {

		return object : FragmentMarshaller {
			override fun marshal(writer: FieldWriter) {
				writer.writeString(FIELDS[0], this@TravelFragment.typename)
				writer.writeObject(FIELDS[1], this@TravelFragment.visitedCountries.marshaller())
			}
		}

	}


	/**
	 * Equality compares both properties by value, so two fragments read from identical responses
	 * are equal even though they are distinct instances.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TravelFragment) return false

		if (typename != other.typename) return false
		if (visitedCountries != other.visitedCountries) return false

		return true
	}

	override fun hashCode(): Int {
		var result = typename.hashCode()
		// Uses the usual 31-multiplier combination, so the same properties always give the same
		// hash and equals and hashCode stay consistent.
		result = 31 * result + visitedCountries.hashCode()
		return result
	}

	override fun toString(): String {
		return "TravelFragment(" +
			"__typename=$typename, " +
			"visitedCountries=$visitedCountries" +
		")"
	}

	companion object {

		/**
		 * The fragment text for this selection, with its field names and nesting mirrored by the
		 * FIELDS arrays of this class and the nested classes; a field added here also needs a
		 * FIELDS entry, a property and read/write steps in the matching class.
		 */
		const val QUERY: String = "fragment TravelFragment on MyTravelAtlas {\n" +
			"  __typename\n" +
			"  visitedCountries {\n" +
			"    __typename\n" +
			"    visitedCountries(after: null, limit: 200) {\n" +
			"      __typename\n" +
			"      nodes {\n" +
			"        __typename\n" +
			"        country {\n" +
			"          __typename\n" +
			"          id\n" +
			"          isoCode\n" +
			"          name\n" +
			"        }\n" +
			"        date\n" +
			"        visible\n" +
			"      }\n" +
			"    }\n" +
			"    visitedCountriesCount\n" +
			"  }\n" +
		"}"

		/**
		 * The order is fixed: index 0 is __typename and index 1 is visitedCountries, and both map
		 * and the marshaller rely on these positions.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.g.i("__typename", "__typename", null, false, null),
			ResponseField.g.h("visitedCountries", "visitedCountries", null, false, null)
		)

		/**
		 * Both fields are required; if the reader yields null for either, the !! throws
		 * NullPointerException rather than building a partial fragment.
		 */
		fun map(reader: FieldReader): TravelFragment {
			return TravelFragment(
				typename = reader.readString(FIELDS[0])!!,
				visitedCountries = reader.readObject<VisitedCountries>(FIELDS[1], { r -> VisitedCountries.map(r) })!!
			)
		}

	}

	/**
	 * One entry of the visited list, pairing a Country with its date string and visibility flag.
	 */
	class Node(

		val typename: String,

		val country: Country,

		val date: String,

		val visible: Boolean

	) {

		fun marshaller(): FragmentMarshaller {
			return object : FragmentMarshaller {
				override fun marshal(writer: FieldWriter) {
					// Writes fields in FIELDS order, delegating the country to its own marshaller
					// as the top-level fragment does.
					writer.writeString(FIELDS[0], this@Node.typename)
					writer.writeObject(FIELDS[1], this@Node.country.marshaller())
					writer.writeString(FIELDS[2], this@Node.date)
					writer.writeBoolean(FIELDS[3], this@Node.visible)
				}
			}
		}


		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Node) return false

			if (typename != other.typename) return false
			if (country != other.country) return false
			if (date != other.date) return false
			if (visible != other.visible) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + country.hashCode()
			result = 31 * result + date.hashCode()
			// the flag contributes 1 or 0 to the hash
			result = 31 * result + (if (visible) 1 else 0)
			return result
		}

		override fun toString(): String {
			return "Node(" +
				"__typename=$typename, " +
				"country=$country, " +
				"date=$date, " +
				"visible=$visible" +
			")"
		}

		companion object {

			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.g.i("__typename", "__typename", null, false, null),
				ResponseField.g.h("country", "country", null, false, null),
				ResponseField.g.i("date", "date", null, false, null),
				ResponseField.g.a("visible", "visible", null, false, null)
			)

			/**
			 * Any missing field, including the boolean, makes the !! throw, so a Node is never
			 * built with defaults.
			 */
			fun map(reader: FieldReader): Node {
				return Node(
					typename = reader.readString(FIELDS[0])!!,
					country = reader.readObject<Country>(FIELDS[1], { r -> Country.map(r) })!!,
					date = reader.readString(FIELDS[2])!!,
					visible = reader.readBoolean(FIELDS[3])!!
				)
			}

		}

	}

	/**
	 * The country data nested in each Node, keyed by an id that is handled as a custom scalar.
	 */
	class Country(

		val typename: String,

		val id: String,

		val isoCode: String,

		val name: String

	) {

		fun marshaller(): FragmentMarshaller {

			return object : FragmentMarshaller {
				override fun marshal(writer: FieldWriter) {
					writer.writeString(FIELDS[0], this@Country.typename)
					// The cast throws ClassCastException if FIELDS[1] is not a CustomTypeField, so
					// the id entry must stay at index 1 with that declaration.
					writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, this@Country.id)
					writer.writeString(FIELDS[2], this@Country.isoCode)
					writer.writeString(FIELDS[3], this@Country.name)
				}
			}
		}


		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Country) return false

			if (typename != other.typename) return false
			if (id != other.id) return false
			if (isoCode != other.isoCode) return false
			if (name != other.name) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + id.hashCode()
			result = 31 * result + isoCode.hashCode()
			result = 31 * result + name.hashCode()
			return result
		}

		override fun toString(): String {
			return "Country(" +
				"__typename=$typename, " +
				"id=$id, " +
				"isoCode=$isoCode, " +
				"name=$name" +
			")"
		}

		companion object {

			/**
			 * Only id is declared with CustomType.ID, which is why map and the marshaller reach it
			 * through a CustomTypeField cast and the custom-type read and write calls.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.g.i("__typename", "__typename", null, false, null),
				ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
				ResponseField.g.i("isoCode", "isoCode", null, false, null),
				ResponseField.g.i("name", "name", null, false, null)
			)

			fun map(reader: FieldReader): Country {
				return Country(
					typename = reader.readString(FIELDS[0])!!,
					id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
					isoCode = reader.readString(FIELDS[2])!!,
					name = reader.readString(FIELDS[3])!!
				)
			}

		}

	}

	/**
	 * The page object nested under VisitedCountries with the same field name, holding only the
	 * typename and the list of nodes.
	 */
	class VisitedCountries1(

		val typename: String,

		val nodes: List<Node>

	) {

		fun marshaller(): FragmentMarshaller {
			return object : FragmentMarshaller {
				override fun marshal(writer: FieldWriter) {
					writer.writeString(FIELDS[0], this@VisitedCountries1.typename)
					// Each node is written as a list item through its own marshaller; a null list
					// writes no items, and the list order is preserved.
					writer.writeList(FIELDS[1], this@VisitedCountries1.nodes, { list, listItemWriter ->
						if (list != null) {
							for (item in list) {
								listItemWriter.writeObject(item.marshaller())
							}
						}})
				}
			}
		}


		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is VisitedCountries1) return false

			if (typename != other.typename) return false
			if (nodes != other.nodes) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + nodes.hashCode()
			return result
		}

		override fun toString(): String {
			return "VisitedCountries1(" +
				"__typename=$typename, " +
				"nodes=$nodes" +
			")"
		}

		companion object {

			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.g.i("__typename", "__typename", null, false, null),
				ResponseField.g.g("nodes", "nodes", null, false, null)
			)

			/**
			 * A null list makes the first !! throw, and a null element makes it!! throw; otherwise
			 * the result is a new list of non-null Node in reader order.
			 */
			fun map(reader: FieldReader): VisitedCountries1 {
				return VisitedCountries1(
					typename = reader.readString(FIELDS[0])!!,
					nodes = reader.readList(FIELDS[1], { listReader ->
						listReader.readObject<Node>(
							{ r -> Node.map(r) }
						)
					})!!.map { it!! }
				)
			}

		}

	}

	/**
	 * The container for the visited data: the node page plus a count that is read as its own
	 * field.
	 */
	class VisitedCountries(

		val typename: String,

		val visitedCountries: VisitedCountries1,

		val visitedCountriesCount: Int

	) {

		fun marshaller(): FragmentMarshaller {
			return object : FragmentMarshaller {
				override fun marshal(writer: FieldWriter) {
					writer.writeString(FIELDS[0], this@VisitedCountries.typename)
					writer.writeObject(FIELDS[1], this@VisitedCountries.visitedCountries.marshaller())
					writer.writeInt(FIELDS[2], this@VisitedCountries.visitedCountriesCount)
				}
			}
		}


		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is VisitedCountries) return false

			if (typename != other.typename) return false
			if (visitedCountries != other.visitedCountries) return false
			if (visitedCountriesCount != other.visitedCountriesCount) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + visitedCountries.hashCode()
			// The count is added directly, so with typename hash h, child hash v and count 3 the
			// result is 31 * (31 * h + v) + 3, with Int overflow wrapping without error.
			result = 31 * result + visitedCountriesCount
			return result
		}

		override fun toString(): String {
			return "VisitedCountries(" +
				"__typename=$typename, " +
				"visitedCountries=$visitedCountries, " +
				"visitedCountriesCount=$visitedCountriesCount" +
			")"
		}

		companion object {

			/**
			 * The after and limit arguments mirror the literal arguments in QUERY, and
			 * visitedCountriesCount is a separate field, so this code does not tie the count to
			 * the size of the nodes list.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.g.i("__typename", "__typename", null, false, null),
				ResponseField.g.h("visitedCountries", "visitedCountries",
					mapOf("after" to null, "limit" to "200"),
					false, null),
				ResponseField.g.f("visitedCountriesCount", "visitedCountriesCount", null, false, null)
			)

			/**
			 * Builds the child page through VisitedCountries1.map first, and any null value among
			 * the three fields makes the corresponding !! throw.
			 */
			fun map(reader: FieldReader): VisitedCountries {
				return VisitedCountries(
					typename = reader.readString(FIELDS[0])!!,
					visitedCountries = reader.readObject<VisitedCountries1>(FIELDS[1], { r -> VisitedCountries1.map(r) })!!,
					visitedCountriesCount = reader.readInt(FIELDS[2])!!
				)
			}

		}

	}

}
