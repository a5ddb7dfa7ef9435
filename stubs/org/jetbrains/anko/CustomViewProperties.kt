// Stand-in for Anko's view properties (org.jetbrains.anko:anko-commons, an outside library no longer served):
// only View.topPadding, which the app's top notices use.
package org.jetbrains.anko

import android.view.View

/** The view's top padding; setting it keeps the other three sides. */
var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)
