package unnamed

/**
 * Обрезает текст до 5000 UTF-16 code units.
 *
 * При обрезке обязательно проверяет границы суррогатных пар (Supplementary Plane chars),
 * чтобы не разрезать Emoji (4 байта) и не создавать некорректный UTF-16.
 *
 * @receiver исходный текст
 * @return текст, гарантированно не превышающий лимит
 */
fun String.truncate(): String {
    return truncateToLimit()
}

/**
 * Реализация обрезки с проверкой границ суррогатных пар.
 */
fun String.truncateToLimit(): String {
    // The limit counts UTF-16 chars, not code points.
    val limit = 5000
    if (this.length < limit) {
        return this
    }
    // Проверяем, не разрезаем ли суррогатную пару (Supplementary Plane char / Emoji)
    if (this[limit - 1].isHighSurrogate() && this[limit].isLowSurrogate()) {
        // Drops the whole pair and keeps 4999 chars, leaving out the high surrogate at index 4999.
        return substring(0, limit - 1) // обрезаем перед high surrogate
    }
    // Otherwise exactly 5000 chars are kept.
    return substring(0, limit)
}
