/*
 * Declares a single callback for a request to open the stream rules.
 */
package ru.lorrevio.client.v2.view.stream.tutorial

interface OpenStreamRulesCallback {
    fun onOpenStreamRules()
}
