/*
 * Three states a profile field reports: empty, filled or rejected.
 */
package ru.lorrevio.client.model.api.graphql.account

enum class FieldState {
  EMPTY, FILLED, REJECTED
}
