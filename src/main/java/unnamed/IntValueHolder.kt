/*
 * Wraps an Int in an inline value class with constants 0, 1 and 2.
 */
package unnamed

@JvmInline
public value class MyInt(public val value: Int) {
    companion object {
        public val First: MyInt = MyInt(0)
        public val Second: MyInt = MyInt(1)
        public val Third: MyInt = MyInt(2)
    }
}
