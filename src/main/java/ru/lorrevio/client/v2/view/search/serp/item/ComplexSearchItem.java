/*
 * Declares an empty class with no fields or methods.
 */
package ru.lorrevio.client.v2.view.search.serp.item;

public class ComplexSearchItem {
}
