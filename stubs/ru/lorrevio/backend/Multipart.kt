// A stand-in for the app's server, for runs and tests on this machine: reads the parts of a
// multipart/form-data body (photo uploads).
package ru.lorrevio.backend

object Multipart {

    fun parse(contentType: String?, body: ByteArray): List<Part> {
        val type = contentType ?: return emptyList()
        if (!type.contains("multipart/")) return emptyList()
        val boundary = type.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: return emptyList()
        val delimiter = ("--$boundary").toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Part>()
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            var start = pos + delimiter.size
            // "--" after the delimiter closes the body.
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            start = skipLine(body, start)
            val next = indexOf(body, delimiter, start)
            if (next < 0) break
            // The part ends with CRLF before the next delimiter.
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            parts.add(readPart(body, start, end))
            pos = next
        }
        return parts
    }

    private fun readPart(body: ByteArray, start: Int, end: Int): Part {
        val sep = indexOf(body, "\r\n\r\n".toByteArray(Charsets.ISO_8859_1), start)
        val headerEnd = if (sep in start until end) sep else start
        val headers = String(body, start, headerEnd - start, Charsets.UTF_8).split("\r\n")
        var name = ""
        var fileName: String? = null
        var partType: String? = null
        for (h in headers) {
            val i = h.indexOf(':')
            if (i < 0) continue
            val key = h.substring(0, i).trim().lowercase()
            val value = h.substring(i + 1).trim()
            if (key == "content-disposition") {
                for (attr in value.split(';').map { it.trim() }) {
                    if (attr.startsWith("name=")) name = attr.removePrefix("name=").trim('"')
                    if (attr.startsWith("filename=")) fileName = attr.removePrefix("filename=").trim('"')
                }
            } else if (key == "content-type") {
                partType = value
            }
        }
        val dataStart = if (headerEnd == start) start else headerEnd + 4
        return Part(name, fileName, partType, body.copyOfRange(minOf(dataStart, end), end))
    }

    private fun skipLine(body: ByteArray, from: Int): Int {
        var i = from
        while (i < body.size && body[i] != '\n'.code.toByte()) i++
        return i + 1
    }

    private fun indexOf(body: ByteArray, what: ByteArray, from: Int): Int {
        var i = maxOf(from, 0)
        outer@ while (i <= body.size - what.size) {
            for (j in what.indices) if (body[i + j] != what[j]) { i++; continue@outer }
            return i
        }
        return -1
    }
}
