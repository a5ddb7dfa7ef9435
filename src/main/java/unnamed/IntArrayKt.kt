package unnamed

fun constructorImpl(data: IntArray) = data

// Indices address the second half of the array.
fun setAt(data: IntArray, index: Int, value: Int) {
    data[getHalfSize(data) + index] = value
}

fun getAt(data: IntArray, index: Int): Int = data[getHalfSize(data) + index]

/**
 * For size 6, index 0 maps to data[3].
 */
fun getHalfSize(data: IntArray) = data.size / 2
