/*
 * Computes a Myers diff between old and new lists of given sizes, asking the listener only whether
 * two positions match, then replays the result as removal, insertion and match callbacks.
 * computeDiagonals keeps a stack of old/new ranges. For each range, bisect runs a forward and a
 * backward search until they meet on a snake, which splits the range into two smaller ranges that
 * go back on the stack. Found diagonals are sorted, closed with a sentinel and walked by
 * dispatchUpdates. One set of forward, backward and snake arrays is allocated per computeDiagonals
 * call and reused by every bisect.
 */
package unnamed

/**
 * The Myers Diff Algorithm implementation.
 */
internal object MyersDiffUtil {

  fun swap(array: IntArray, i: Int, j: Int) {
    swapElements(array, i, j)
  }

  /**
   * Every areItemsSame query finishes before the first update callback, because dispatch needs the
   * full sorted diagonal list.
   */
  fun calculateDiff(oldSize: Int, newSize: Int, callback: DiffListener) {
    val diagonals = computeDiagonals(oldSize, newSize, callback)
    dispatchUpdates(diagonals, callback)
  }

  /**
   * Computes the list of diagonals (matches) between the two lists.
   */
  fun computeDiagonals(oldSize: Int, newSize: Int, cb: DiffListener): DiagonalList {
    // Rounded-up half of the total size, since each of the two searches needs at most half the
    // edit steps; sizes 3 and 4 give (3+4+1)/2 = 4.
    val maxD = (oldSize + newSize + 1) / 2
    // Capacity counts ints, three per diagonal.
    val diagonals = DiagonalList(maxD * 3)
    // Each pending range takes four ints.
    val backlog = DiagonalList(maxD * 4)

    // Ranges are pushed as startOld, endOld, startNew, endNew and popped in reverse order below.
    backlog.pushRange(0, oldSize, 0, newSize)

    // One slot per diagonal k from -maxD to maxD, which covers every d a bisect of the whole range
    // can reach.
    val arraySize = maxD * 2 + 1
    val forward = CenteredIntArray.wrap(IntArray(arraySize))
    val backward = CenteredIntArray.wrap(IntArray(arraySize))
    // Five-int output filled by setSnake: start x, start y, end x, end y, reverse flag.
    val snake = DiagonalHelper.wrap(IntArray(5))

    while (backlog.isNotEmpty()) {
      val endNew = backlog.pop()
      val startNew = backlog.pop()
      val endOld = backlog.pop()
      val startOld = backlog.pop()

      // A false result, for example when one side of the range is empty, drops the range without a
      // diagonal; its removals or insertions appear later as gaps between diagonals.
      if (bisect(startOld, endOld, startNew, endNew, cb, forward, backward, snake)) {
        // We found a snake
        if (minOf(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
          // It's not just a zero-length snake, add to results
          DiagonalHelper.fillDiagonals(snake, diagonals)
        }

        // Add sub-problems
        // Left/Up
        backlog.pushRange(startOld, snake[0], startNew, snake[1])
        // Right/Down
        backlog.pushRange(snake[2], endOld, snake[3], endNew)
      }
    }

    // Ranges come off the stack in no position order, and dispatchUpdates walks diagonals left to
    // right. The zero-length sentinel at (oldSize, newSize) makes dispatch emit the trailing
    // removals and insertions after the last real match.
    diagonals.sortDiagonals()
    // Add sentinel
    diagonals.pushDiagonal(oldSize, newSize, 0)
    return diagonals
  }

  fun bisect(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: DiffListener,
    forward: IntArray,
    backward: IntArray,
    snake: IntArray
  ): Boolean {
    val oldSize = oldEnd - oldStart
    val newSize = newEnd - newStart

    // With an empty side there is nothing to match, so no snake is reported.
    if (oldSize < 1 || newSize < 1) return false

    val maxD = (oldSize + newSize + 1) / 2

    // Seeding diagonal 1 makes the d = 0, k = 0 step, which reads k + 1, start at oldStart here
    // and at oldEnd in backward.
    CenteredIntArray.set(forward, 1, oldStart)
    CenteredIntArray.set(backward, 1, oldEnd)

    // Runs one forward and one backward step per d; the first overlap found ends the search.
    for (d in 0 until maxD) {
      // Forward
      if (findForwardSnake(oldStart, oldEnd, newStart, newEnd, cb, forward, backward, d, snake)) {
        return true
      }
      // Backward
      if (findBackwardSnake(oldStart, oldEnd, newStart, newEnd, cb, forward, backward, d, snake)) {
        return true
      }
    }
    return false
  }

  fun findForwardSnake(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: DiffListener,
    forward: IntArray,
    backward: IntArray,
    d: Int,
    snake: IntArray
  ): Boolean {
    val delta = (oldEnd - oldStart) - (newEnd - newStart)
    // The searches can only meet here when delta is odd
    val checkInBackward = Math.abs(delta) and 1 == 1

    // Diagonal k is (x - oldStart) - (y - newStart); at step d only diagonals with the parity of d
    // are reachable, hence step 2.
    for (k in -d..d step 2) {
      val prev: Int
      var x: Int
      // Steps right from k - 1 (a removal, x + 1) or down from k + 1 (an insertion, x unchanged),
      // taking the neighbour that reached further in x; the edge diagonals -d and d have only one
      // neighbour.
      if (k != -d && (k == d || CenteredIntArray.get(forward, k + 1) <= CenteredIntArray.get(forward, k - 1))) {
        prev = CenteredIntArray.get(forward, k - 1)
        x = prev + 1
      } else {
        prev = CenteredIntArray.get(forward, k + 1)
        x = prev
      }

      // Recovers y from x and k; for example, with zero starts, x = 3 and k = 1 give y = 2.
      var y = newStart + (x - oldStart) - k
      // A step down from k + 1 began one row up, so startY is y - 1; a step right began at the
      // same y, and d = 0 has no step.
      val startY = y - (if (d != 0 && x == prev) 1 else 0)

      while (x < oldEnd && y < newEnd && cb.areItemsSame(x, y)) {
        x++
        y++
      }

      // Records the furthest x reached on diagonal k for the next d and for the backward overlap
      // test.
      CenteredIntArray.set(forward, k, x)

      if (checkInBackward) {
        val backwardK = delta - k
        // Forward diagonal k faces backward diagonal delta - k; only backward diagonals filled at
        // step d - 1, that is -(d-1)..d-1, are compared.
        if (backwardK >= -d + 1 && backwardK <= d - 1 && CenteredIntArray.get(backward, backwardK) <= x) {
          // The snake runs from the point before this step, (prev, startY), to the end of the
          // slide.
          setSnake(prev, startY, x, y, false, snake)
          return true
        }
      }
    }
    return false
  }

  fun findBackwardSnake(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: DiffListener,
    forward: IntArray,
    backward: IntArray,
    d: Int,
    snake: IntArray
  ): Boolean {
    val delta = (oldEnd - oldStart) - (newEnd - newStart)
    // The searches can only meet here when delta is even
    val checkInForward = delta and 1 == 0

    for (k in -d..d step 2) {
      val prev: Int
      var x: Int
      // Mirrors the forward choice: takes the neighbour that moved further toward the start, that
      // is the one with the smaller x.
      if (k != -d && (k == d || CenteredIntArray.get(backward, k + 1) >= CenteredIntArray.get(backward, k - 1))) {
        prev = CenteredIntArray.get(backward, k - 1)
        x = prev - 1
      } else {
        prev = CenteredIntArray.get(backward, k + 1)
        x = prev
      }

      // Backward diagonals are measured from the range end: k = (oldEnd - x) - (newEnd - y).
      var y = newEnd - (oldEnd - x - k)
      val startY = (if (d != 0 && x == prev) 1 else 0) + y

      while (x > oldStart && y > newStart && cb.areItemsSame(x - 1, y - 1)) {
        x--
        y--
      }

      CenteredIntArray.set(backward, k, x)

      if (checkInForward) {
        val forwardK = delta - k
        // Forward diagonals for this same d are already filled, so the full -d..d range is
        // compared.
        if (forwardK >= -d && forwardK <= d && CenteredIntArray.get(forward, forwardK) >= x) {
          // Overlap found
          setSnake(x, y, prev, startY, true, snake)
          return true
        }
      }
    }
    return false
  }

  fun setSnake(x: Int, y1: Int, x2: Int, y2: Int, reverse: Boolean, data: IntArray) {
    // With fewer than five slots nothing is written and the old contents stay.
    if (data.size < 5) return
    data[0] = x
    data[1] = y1
    data[2] = x2
    data[3] = y2
    data[4] = if (reverse) 1 else 0
  }

  fun swapElements(data: IntArray, index1: Int, index2: Int) {
    val temp = data[index1]
    data[index1] = data[index2]
    data[index2] = temp
  }

  /**
   * Walks sorted diagonals with cursors posX and posY. Gaps before each diagonal become removals,
   * then insertions, and the diagonal itself becomes matches. For example, from (0,0), a diagonal
   * ending at (4,3) with size 2 starts at (2,1). That gives removals at old 0 and 1, one
   * insertion, then two matched pairs.
   */
  fun dispatchUpdates(
    diagonals: DiagonalList,
    callback: DiffListener
  ) {
    var i = 0
    var posX = 0
    var posY = 0
    // Each diagonal is stored as (end x, end y, size)
    while (i < diagonals.size) {
      val endX = diagonals.get(i)
      val startX = endX - diagonals.get(i + 2)
      val startY = diagonals.get(i + 1) - diagonals.get(i + 2)
      var size = diagonals.get(i + 2)
      i += 3

      // Dispatch removals
      while (posX < startX) {
        // Each removal reports the current new-list position together with the old index.
        callback.onItemRemoved(posY, posX)
        posX++
      }
      // Dispatch insertions
      while (posY < startY) {
        callback.onItemInserted(posY)
        posY++
      }
      // Dispatch matching items along the diagonal
      while (size-- > 0) {
        // Each matched pair is reported with its old and new index.
        callback.onItemMoved(posX, posY)
        posX++
        posY++
      }
    }
  }
}
