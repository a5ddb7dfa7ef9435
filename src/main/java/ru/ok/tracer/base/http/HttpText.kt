package ru.ok.tracer.base.http

import java.io.OutputStream

/**
 * Number of bytes that this string takes in UTF-8.
 */
internal val String.utf8Length: Int
    get() = toByteArray(Charsets.UTF_8).size

internal fun OutputStream.writeUtf8(text: String) {
    write(text.toByteArray(Charsets.UTF_8))
}

/**
 * Appends [value] in double quotes as a form-data header parameter: a quote, CR and LF in it are
 * percent-encoded, so they can't end the value or the header line.
 */
internal fun StringBuilder.appendQuoted(value: String) {
    append('"')
    for (ch in value) {
        when (ch) {
            '\n' -> append("%0A")
            '\r' -> append("%0D")
            '"' -> append("%22")
            else -> append(ch)
        }
    }
    append('"')
}
