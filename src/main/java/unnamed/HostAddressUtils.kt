package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import okio.Buffer

/**
 * Returns true if this string contains control characters, non-ASCII characters or characters
 * that are reserved in host names.
 */
fun containsInvalidHostChars(input: String): Boolean {
    for (element in input) {
        // The ranges also reject DEL (127) and every non-ASCII character.
        if (element.code in 0..31 || element.code >= 127) {
            return true // Control and non-ASCII characters are invalid.
        }
        if (" #%/:?@[\\]".indexOf(element) != -1) {
            return true // Reserved characters are always invalid.
        }
    }

    return false
}

/** Parses a dotted IPv4 address into four bytes of `address`, starting at `addressOffset`. */
fun parseIpv4(
    input: String,
    pos: Int,
    limit: Int,
    address: ByteArray,
    addressOffset: Int
): Boolean {
    // Writes address[addressOffset until addressOffset + 4]; when it returns false, some of those
    // bytes may already be overwritten.
    var offset = addressOffset

    var i = pos
    while (i < limit) {
        if (offset == address.size) return false // Too many groups.
        // A '.' is required only before the second and later groups.
        if (offset != addressOffset) {
            if (input[i] != '.') return false // Group separator missing.
            i++ // Eat '.'.
        }
        var value = 0
        val groupOffset = i
        while (i < limit) {
            val c = input[i]
            if (c !in '0'..'9') break
            // A lone "0" passes, but "01" fails because a digit follows a zero value.
            if (value == 0 && groupOffset != i) return false // Reject unnecessary leading '0's.
            // For example, "192" builds up as 1, then 19, then 192.
            value = value * 10 + c.code - 0x30
            if (value > 255) return false // Group is larger than a byte.
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0) return false // Group is an empty string.
        address[offset++] = value.toByte()
    }

    // For example, "1.2.3" fails here, and "1.2.3." fails earlier as an empty group.
    if (offset != addressOffset + 4) return false // Group count is not 4.
    return true
}

/** Parses IPv6 address. */
fun parseIpv6(
    input: String,
    pos: Int,
    limit: Int
): InetAddress? {
    // Holds the start of the last hex group, so a dotted IPv4 tail can be re-read from there.
    var groupOffset = -1
    val address = ByteArray(16)
    var addressOffset = 0
    var compress = -1
    var j = pos
    while (j < limit) {
        if (addressOffset == address.size) return null // Too many groups.

        // Read a delimiter.
        if (j + 2 <= limit && input.startsWith("::", j)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            j += 2
            // The "::" reserves one zero group, so it always stands for at least one group.
            // "1:2:3:4::5:6:7:8" fails as too many groups.
            addressOffset += 2
            compress = addressOffset
            if (j == limit) break
        } else if (addressOffset != 0) {
            // Group separator ":" delimiter.
            if (input.startsWith(":", j)) {
                j++
            } else if (input.startsWith(".", j)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                if (!parseIpv4(
                        input,
                        groupOffset,
                        limit,
                        address,
                        addressOffset - 2
                    )
                ) {
                    return null
                }
                // parseIpv4 overwrote the last hex group from addressOffset - 2, so the net
                // advance is four bytes.
                addressOffset += 2 // The IPv4 read consumed two groups.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        groupOffset = j
        while (j < limit) {
            val hexDigit: Int = parseHexDigit(input[j])
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            j++
        }
        val groupLength = j - groupOffset
        // All hex digits are consumed before this check, so a run of five or more fails instead of
        // splitting.
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[addressOffset++] = (value ushr 8 and 0xff).toByte()
        address[addressOffset++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the
    // address. Otherwise, the address is short and we must fail.
    if (addressOffset != address.size) {
        if (compress == -1) return null // Address did not have compression or enough groups.
        // For "1::2", bytes 0..5 are written and compress is 4. Bytes 4..5 move to 14..15, and
        // bytes 4..13 become zero.
        System.arraycopy(
            address, compress, address,
            address.size - (addressOffset - compress), addressOffset - compress
        )
        Arrays.fill(address, compress, compress + (address.size - addressOffset), 0.toByte())
    }

    return InetAddress.getByAddress(address)
}

/** Encodes a 16-byte IPv6 address in its compressed textual form. */
fun compressIpv6(address: ByteArray): String {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
    // A run must be longer than one group.
    var longestRunOffset = -1
    var longestRunLength = 0
    var i = 0
    while (i < address.size) {
        var currentRunOffset = i
        // Requires address.size == 16, because address[i + 1] is read without its own bounds
        // check.
        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
            i += 2
        }

        // Compute the length of the run of 0s.
        val currentRunLength = i - currentRunOffset

        // Strictly greater, so the first of several equally long runs is used.
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
            longestRunOffset = currentRunOffset
            longestRunLength = currentRunLength
        }

        // Skips the group that ended the run. If the run reached the end, i passes 16 and the loop
        // stops.
        i += 2
    }

    // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
    val result = Buffer()
    i = 0
    while (i < address.size) {
        if (i == longestRunOffset) {
            result.writeByte(':'.code)
            i += longestRunLength
            // The second ':' appears only when the run ends the address, as in "1::". A leading
            // run gets its second ':' from the next group, as in "::1".
            if (i == 16) result.writeByte(':'.code)
        } else {
            if (i > 0) result.writeByte(':'.code)
            val group: Int = (maskToInt(address[i], 0xff) shl 8) or maskToInt(address[i + 1], 0xff)
            result.writeHexadecimal(group)
            i += 2
        }
    }

    return result.readUtf8()
}

/**
 * Returns the canonical form of `host`, or null if it is not a valid host. IPv6 addresses are
 * returned without square braces.
 */
fun canonicalizeHost(host: String): String? {
    // A ':' means an IPv6 address.
    if (host.contains(":")) {
        // Brackets are removed only when both the opening and the closing one are present.
        val address = if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(host, 1, host.length - 1)
        } else {
            parseIpv6(host, 0, host.length)
        }
        return address?.address?.let { ipv6Bytes ->
            if (ipv6Bytes.size == 16) {
                compressIpv6(ipv6Bytes)
            } else {
                if (ipv6Bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                address.hostAddress
            }
        }
    }

    // Otherwise, it is a host name. Convert to ASCII and lowercase.
    return try {
        // IDN.toASCII throws IllegalArgumentException on invalid labels, which is caught below.
        // Locale.US keeps locale-specific case rules off the ASCII letters.
        val result = IDN.toASCII(host)
            .lowercase(Locale.US)
        // An empty host, such as the input "", is rejected.
        if (result.isEmpty() || containsInvalidHostChars(result)) {
            null
        } else {
            result
        }
    } catch (_: IllegalArgumentException) {
        null
    }
}
