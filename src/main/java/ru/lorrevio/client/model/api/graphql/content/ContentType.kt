/*
 * Plain list of content kinds; the constants carry no extra data.
 */
package ru.lorrevio.client.model.api.graphql.content

enum class ContentType {
    COMMENT,
    DIARY_POST,
    PHOTO,
    QUESTION,
    UNKNOWN
}
