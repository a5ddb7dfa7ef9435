package ru.lorrevio.client.v3.ui.stream.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The stream list's grid, as StreamListFragment makes it: a GridLayoutManager of [spanCount] columns. */
class GridLayoutManagerWrapper(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
