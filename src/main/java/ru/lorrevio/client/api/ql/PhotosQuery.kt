/*
 * Holds one GraphQL read of the current user's photos and turns its response into nested immutable
 * value classes. ResponseMapper calls Data.parse, which reads the my object; My.parse then reads
 * its typename and photos, and Photos.parse reads its own typename before Fragments.parse passes
 * the same reader on to PhotosFragment. The marshallers walk the same tree in the same order to
 * write it back. The RESPONSE_FIELDS array in each companion fixes which field each index refers
 * to. Every required value is asserted non-null, so a missing field makes the parse throw.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.ByteString

import ru.lorrevio.client.api.ql.fragment.PhotosFragment

import unnamed.ej9
import unnamed.fj9
import unnamed.ij9
import unnamed.jj9
import unnamed.k48
import unnamed.s29
import unnamed.s48
import unnamed.t29
import unnamed.t48

/**
 * Ties the query text, its identifier, the empty variables and the response mapper together as one
 * operation.
 */
class PhotosQuery() : s29<PhotosQuery.Data, PhotosQuery.Data, k48.a> {
  override fun a(): String = QUERY_DOCUMENT

  // Builds the request body for this operation.
  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = t48.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun c(): String = OPERATION_ID

  // The query takes no variables.
  override fun d(): k48.a = k48.b_3

  /**
   * Returns a new mapper on each call, which is harmless because ResponseMapper keeps no state.
   */
  override fun e(): ej9<Data> = ResponseMapper()

  /**
   * Returns the parsed data unchanged, so callers get the same Data instance the mapper built.
   */
  override fun f(data: Data?): Data? = data

  override fun name(): s48 = OPERATION_NAME

  /**
   * Root of the result tree, holding only the my object.
   */
  class Data(val my: My) : k48.c {
    override fun a(): fj9 = object : fj9 {
      override fun a(writer: jj9) {
        // Writes my as a nested object, using the marshaller that My builds for its own fields.
        writer.i(RESPONSE_FIELDS[0], my.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (my != other.my) return false
      return true
    }

    override fun hashCode(): Int  {
      // Uses only my, which matches equals, so equal Data values always hash alike.
      val result = this.my.hashCode()
      return result
    }

    override fun toString(): String = "Data(my=$my)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.h("my", "my", null, false, null))

      fun parse(reader: ij9): Data {
        // The result is asserted non-null, so a response that lacks my or has it as null throws a
        // NullPointerException here.
        val my = reader.d(RESPONSE_FIELDS[0]) { reader ->
            My.parse(reader)
        }!!
        return Data(my = my)
      }
    }
  }

  class My(val __typename: String, val photos: Photos) {
    fun marshaller(): fj9 = object : fj9 {
      override fun a(writer: jj9) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.i(RESPONSE_FIELDS[1], photos.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is My) return false

      if (__typename != other.__typename) return false
      if (photos != other.photos) return false
      return true
    }

    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      // Combines the two hashes with the usual factor of 31, so the order matters: the result is
      // 31 times the typename hash plus the photos hash.
      result = 31 * result + this.photos.hashCode()
      return result
    }

    override fun toString(): String = "My(__typename=$__typename, photos=$photos)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.i("__typename", "__typename", null, false, null),
          ResponseField.g.h("photos", "photos", null, false, null))

      fun parse(reader: ij9): My {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        val photos = reader.d(RESPONSE_FIELDS[1]) { reader ->
            Photos.parse(reader)
        }!!
        return My(__typename = __typename, photos = photos)
      }
    }
  }

  /**
   * Keeps the typename of the photos object and the fragment data that is read from that same
   * object level.
   */
  class Photos(val __typename: String, val fragments: Fragments) {
    fun marshaller(): fj9 = object : fj9 {
      override fun a(writer: jj9) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into this same writer rather than as a nested field, which
        // mirrors how parse hands its own reader to Fragments.
        fragments.marshaller().a(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photos) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + this.fragments.hashCode()
      return result
    }

    override fun toString(): String = "Photos(__typename=$__typename, fragments=$fragments)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.i("__typename", "__typename", null, false, null),
          ResponseField.g.i("__typename", "__typename", null, false, null))

      fun parse(reader: ij9): Photos {
        val __typename = reader.g(RESPONSE_FIELDS[0])!!
        // Reads from the reader that Photos itself received, because the fragment's fields sit
        // directly inside the photos object.
        val fragments = Fragments.parse(reader)
        return Photos(__typename = __typename, fragments = fragments)
      }
    }

    class Fragments(val photosFragment: PhotosFragment) {
      fun marshaller(): fj9 = object : fj9 {
        override fun a(writer: jj9) {
          // PhotosFragment supplies its own marshaller for the fields it owns.
          writer.c(photosFragment.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (photosFragment != other.photosFragment) return false
        return true
      }

      override fun hashCode(): Int  {
        val result = this.photosFragment.hashCode()
        return result
      }

      override fun toString(): String = "Fragments(photosFragment=$photosFragment)"

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.g.e("__typename", "__typename", null))

        fun parse(reader: ij9): Fragments {
          // A null fragment result fails this assertion, so Fragments never holds a missing
          // PhotosFragment.
          val photosFragment = reader.a(RESPONSE_FIELDS[0]) { reader ->
              PhotosFragment.parse(reader)
          }!!
          return Fragments(photosFragment = photosFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by c() as the operation identifier, while a() returns the full query text.
     */
    val OPERATION_ID: String =
        "84abcb313d9131ed927d394ffb5c89df9bf379eb54ff14a58c720ee697b708c7"

    /**
     * Asks for my.photos with the default photo, the first page of at most two photos starting
     * from after null, and photosCount. Each photo brings its id, three URL sizes, a face centre
     * for each of those sizes, a verified flag and its moderation status.
     */
    val QUERY_DOCUMENT: String = t29.a("query PhotosQuery {\n  my {\n    __typename\n    photos {\n      __typename\n      ...PhotosFragment\n    }\n  }\n}\nfragment PhotosFragment on MyPhotos {\n  __typename\n  default {\n    __typename\n    ...PhotoFragment\n  }\n  photos(after: null, limit: 2) {\n    __typename\n    nodes {\n      __typename\n      ...PhotoFragment\n    }\n  }\n  photosCount\n}\nfragment PhotoFragment on MyPhoto {\n  __typename\n  id\n  urls {\n    __typename\n    square\n    squareLarge\n    xHuge\n  }\n  faceCenter {\n    __typename\n    square {\n      __typename\n      x\n      y\n    }\n    squareLarge {\n      __typename\n      x\n      y\n    }\n    xHuge {\n      __typename\n      x\n      y\n    }\n  }\n  verified\n  moderation {\n    __typename\n    status\n  }\n}")

    /**
     * Returned by name() to label the operation.
     */
    val OPERATION_NAME: s48 = object : s48 {
          override fun name(): String = "PhotosQuery"
        }
  }
}
