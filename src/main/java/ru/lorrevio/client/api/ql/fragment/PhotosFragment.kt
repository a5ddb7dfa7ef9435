/*
 * Maps one GraphQL fragment result between the response reader and writer and typed Kotlin
 * objects: a type name, an optional default photo, a page of photo nodes and a photo count. Each
 * class's companion parse reads fields in RESPONSE_FIELDS order, and its marshaller writes them
 * back by the same indexes, so the arrays, parse and marshaller must stay in step. Default_ and
 * Node read their own type name and then pass the same reader to their Fragments class. That class
 * builds a PhotoFragment from those same fields rather than from a nested object.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.ResponseField

import unnamed.FieldReader
import unnamed.FragmentMarshaller

data class PhotosFragment(
	val __typename: String,
	val default_: Default_?,
	val photos: Photos,
	val photosCount: Int
) {
	/**
	 * Writes the fields in RESPONSE_FIELDS index order; a null default_ is written as a null
	 * object, matching that field's nullable flag.
	 */
	fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeObject(RESPONSE_FIELDS[1], default_?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[2], photos.marshaller())
		writer.writeInt(RESPONSE_FIELDS[3], photosCount)
	}

	data class Default_(
		val __typename: String,
		val fragments: Fragments
	) {
		fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment writes into this same writer, so PhotoFragment's fields sit beside
			// __typename instead of under a nested key.
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val photoFragment: PhotoFragment
		) {
			fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
				writer.writeFragment(photoFragment.marshaller())
			}

			companion object {
				val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				fun parse(reader: FieldReader): Fragments {
					// The fragment is read from the enclosing object's reader; the !! throws
					// NullPointerException if the reader yields null.
					val photoFragment = reader.readFragment<PhotoFragment>(RESPONSE_FIELDS[0]) { PhotoFragment.parse(it) }!!
					return Fragments(photoFragment = photoFragment)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			fun parse(reader: FieldReader): Default_ {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Gets the same reader already positioned on this object, so PhotoFragment's
				// fields come from the same response object as __typename.
				val fragments = Fragments.parse(reader)
				return Default_(
					__typename = __typename,
					fragments = fragments
				)
			}
		}
	}

	data class Node(
		val __typename: String,
		val fragments: Fragments
	) {
		fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val photoFragment: PhotoFragment
		) {
			fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
				writer.writeFragment(photoFragment.marshaller())
			}

			companion object {
				val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				fun parse(reader: FieldReader): Fragments {
					// Same pattern as Default_.Fragments: the PhotoFragment is built from the
					// Node's own fields, and a null result throws.
					val photoFragment = reader.readFragment<PhotoFragment>(RESPONSE_FIELDS[0]) { PhotoFragment.parse(it) }!!
					return Fragments(photoFragment = photoFragment)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			fun parse(reader: FieldReader): Node {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.parse(reader)
				return Node(
					__typename = __typename,
					fragments = fragments
				)
			}
		}
	}

	data class Photos(
		val __typename: String,
		val nodes: List<Node>
	) {
		fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// Each node goes in as its own object through Node.marshaller; a null list writes no
			// items.
			writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("nodes", "nodes", null, false, null)
			)
			fun parse(reader: FieldReader): Photos {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Each list item is read as an object and parsed as a Node; the !! on the list and
				// on every item makes a null list or a null node throw.
				val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { listReader ->
					listReader.readObject { reader ->
						Node.parse(reader)
					}
				}!!.map { it!! }
				return Photos(
					__typename = __typename,
					nodes = nodes
				)
			}
		}
	}

	companion object {
		/**
		 * Query text for this fragment; photos is requested with after null and limit 2, so the
		 * response asks for a first page of two nodes.
		 */
		val FRAGMENT_DEFINITION: String = "fragment PhotosFragment on MyPhotos {\n  __typename\n  default {\n    __typename\n    ...PhotoFragment\n  }\n  photos(after: null, limit: 2) {\n    __typename\n    nodes {\n      __typename\n      ...PhotoFragment\n    }\n  }\n  photosCount\n}"

		/**
		 * Index 1 is the only field marked nullable; indexes 0, 2 and 3 are required, and the
		 * photos arguments repeat the definition, with limit given as the string "2".
		 */
		val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forObject(
				"default",
				"default",
				null,
				true, null
			),
			ResponseField.forObject(
				"photos",
				"photos",
				mapOf(
					"after" to null,
					"limit" to "2"
				),
				false, null
			),
			ResponseField.forInt(
				"photosCount",
				"photosCount",
				null,
				false,
				null
			)
		)
		fun parse(reader: FieldReader): PhotosFragment {
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			// Only default_ may be null; the reader returns null for an absent or null value, and
			// that null is kept as is.
			val default_ = reader.readObject<Default_>(RESPONSE_FIELDS[1]) {
				Default_.parse(it)
			}
			// Photos and photosCount are required; if either is missing, the !! throws, so parse
			// never returns a partly filled fragment.
			val photos = reader.readObject<Photos>(RESPONSE_FIELDS[2]) { Photos.parse(it) }!!
			val photosCount = reader.readInt(RESPONSE_FIELDS[3])!!
			return PhotosFragment(
				__typename = __typename,
				default_ = default_,
				photos = photos,
				photosCount = photosCount
			)
		}
	}
}
