/*
 * Holds the metadata of one zip entry and resolves its timestamps from whichever source is
 * present; every optional field defaults to -1 or null. Each timestamp getter prefers the NTFS
 * filetime, then the extended seconds value, and only lastModifiedAtMillis falls back further to
 * the DOS date and time. withExtendedTimes returns a new entry with the three extended values
 * replaced and all other constructor values copied, leaving this one unchanged.
 */
package unnamed

import okio.internal.dosDateTimeToEpochMillis
import okio.internal.filetimeToEpochMillis

/**
 * A .zip file entry. This may be a file or a directory and may have metadata such as comments and
 * modified timestamps.
 */
public class ZipEntry internal constructor(
  public val canonicalPath: Path,
  public val isDirectory: Boolean = false,
  public val comment: String = "",
  public val crc: Long = -1,
  public val compressedSize: Long = -1,
  public val size: Long = -1,
  public val compressionMethod: Int = -1,
  internal val offset: Long = -1,
  internal val dosLastModifiedAtDate: Int = -1,
  internal val dosLastModifiedAtTime: Int = -1,
  internal val ntfsLastModifiedAtFiletime: Long? = null,
  internal val ntfsLastAccessedAtFiletime: Long? = null,
  internal val ntfsCreatedAtFiletime: Long? = null,
  internal val extendedLastModifiedAtSeconds: Int? = null,
  internal val extendedLastAccessedAtSeconds: Int? = null,
  internal val extendedCreatedAtSeconds: Int? = null,
) {
  /**
   * Not a constructor parameter, so every instance, including one made by withExtendedTimes,
   * starts with its own empty list.
   */
  public val children = mutableListOf<Path>()
  public val createdAtMillis: Long?
    get() {
      ntfsCreatedAtFiletime?.let {
        return it.filetimeToEpochMillis()
      }

      extendedCreatedAtSeconds?.let {
        // Multiplying by 1000L widens to Long before the product is formed, so 2,000,000,000
        // seconds gives 2,000,000,000,000 ms instead of overflowing Int.
        return it * 1000L
      }

      return null
    }

  public val lastAccessedAtMillis: Long?
    get() {
      ntfsLastAccessedAtFiletime?.let {
        return it.filetimeToEpochMillis()
      }

      extendedLastAccessedAtSeconds?.let {
        return it * 1000L
      }

      return null
    }

  public val lastModifiedAtMillis: Long?
    get() {
      ntfsLastModifiedAtFiletime?.let {
        return it.filetimeToEpochMillis()
      }

      extendedLastModifiedAtSeconds?.let {
        return it * 1000L
      }

      // Only the time field is checked for -1; the DOS date is passed through as stored.
      if (dosLastModifiedAtTime != -1) {
        return dosDateTimeToEpochMillis(
          dosLastModifiedAtDate,
          dosLastModifiedAtTime,
        )
      }

      return null
    }

  internal fun withExtendedTimes(
    lastModifiedAtSeconds: Int?,
    lastAccessedAtSeconds: Int?,
    createdAtSeconds: Int?,
  ) = ZipEntry(
    canonicalPath = canonicalPath,
    isDirectory = isDirectory,
    comment = comment,
    crc = crc,
    compressedSize = compressedSize,
    size = size,
    compressionMethod = compressionMethod,
    offset = offset,
    dosLastModifiedAtDate = dosLastModifiedAtDate,
    dosLastModifiedAtTime = dosLastModifiedAtTime,
    ntfsLastModifiedAtFiletime = ntfsLastModifiedAtFiletime,
    ntfsLastAccessedAtFiletime = ntfsLastAccessedAtFiletime,
    ntfsCreatedAtFiletime = ntfsCreatedAtFiletime,
    extendedLastModifiedAtSeconds = lastModifiedAtSeconds,
    extendedLastAccessedAtSeconds = lastAccessedAtSeconds,
    extendedCreatedAtSeconds = createdAtSeconds,
  )
}
