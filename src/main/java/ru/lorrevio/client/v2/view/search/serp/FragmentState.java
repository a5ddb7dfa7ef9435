/*
 * Declares an empty public class that has no fields and no methods.
 */
package ru.lorrevio.client.v2.view.search.serp;

public class FragmentState {
}
