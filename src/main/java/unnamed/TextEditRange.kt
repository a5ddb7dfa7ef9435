/*
 * Recomputes a text range packed in a Long after another range is removed, and builds the result
 * with TextRanges.of. JvmName exposes the function to Java as TextEditRange.applyDeletion.
 */
@file:JvmName("TextEditRange")

package unnamed

import androidx.compose.ui.text.x

/**
 * Adjusts the [target] range for the removal of the [deleted] range.
 */
fun applyDeletion(target: Long, deleted: Long): Long
{
    var start = x.l(target)
    var end = x.k(target)
    if (x.p(deleted, target))
    {
        if (x.d(deleted, target))
        {
            start = x.l(deleted)
            // Start and end become equal, which leaves an empty range.
            end = start
        }
        else if (x.d(target, deleted))
        {
            end -= x.j(deleted)
        }
        else if (!x.e(deleted, start))
        {
            end = x.l(deleted)
        }
        else
        {
            start = x.l(deleted)
            end -= x.j(deleted)
        }
    }
    else if (end > x.l(deleted))
    {
        // Both ends shift by the same amount, so the range keeps its length.
        start -= x.j(deleted)
        end -= x.j(deleted)
    }

    return TextRanges.of(start, end)
}
