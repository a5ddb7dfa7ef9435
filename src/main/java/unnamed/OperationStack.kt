/*
 * Keeps a stack of operations whose int and object arguments are packed into two parallel growable
 * arrays. Each pushed operation owns the last operation.count ints and the last operation.subcount
 * objects. pushOperation grows all three arrays before appending. ValueUpdater then writes object
 * arguments of the most recently pushed operation at offsets inside that slice. apply walks the
 * operations in push order with OperationReader, executes each one and then clears the stack.
 * moveTopTo pops the last operation and its argument slices onto another stack.
 */
package unnamed

class OperationStack : OperationStackBase() {

    val count: Int
        get() = operationCount

    /**
     * operationCount, intCount and objectCount are the used lengths of operations, ints and
     * objects. pushOperation, moveTopTo and clear move them together.
     */
    var operationCount = 0
    var intCount = 0
    var objectCount = 0
    var nodeLevel = 0

    var operations = arrayOfNulls<Operation>(16)
    var objects = arrayOfNulls<Any>(16)
    var ints = IntArray(16)

    /**
     * Grows by the old capacity, capped at 1024 extra slots, but never below curSize. For example,
     * 16 becomes 32, 2000 becomes 3024, and old 16 with curSize 40 becomes 40.
     */
    fun newCapacity(oldCapacity: Int, curSize: Int): Int =
        (oldCapacity + oldCapacity.coerceAtMost(1024)).coerceAtLeast(curSize)

    fun isNotEmpty(): Boolean = count != 0

    fun isEmpty(): Boolean = count == 0

    // Compares the int mask with the mask expected for the operation's int arguments
    fun checkArgumentsPushed(operation: Operation) {
        val intArgs = operation.count
        if (nodeLevel == (if (intArgs == 0) 0 else -1) ushr (32 - intArgs)) {
            operation.subcount
        }
    }

    /**
     * appends an Operation to this stack
     */
    fun pushOperation(op: Operation) {
        // makeList runs only when the operations array is full.
        if (operationCount == operations.size) {
            makeList()
        }
        // Space for the new operation's ints and objects is reserved before the counters move.
        // pushOperation does not fill those slots itself.
        if (intCount + op.count > ints.size) {
            resizeInts(ints.size, intCount + op.count)
        }
        if (objectCount + op.subcount > objects.size) {
            resizeObjects(objects.size, objectCount + op.subcount)
        }
        operations[operationCount++] = op
        intCount += op.count
        objectCount += op.subcount
    }

    fun resizeInts(oldCapacity: Int, curSize: Int) {
        val buffer = IntArray(newCapacity(oldCapacity, curSize))
        // oldCapacity is the old array's full size here, so every existing element is copied.
        ints.copyInto(buffer, 0, 0, oldCapacity)
        ints = buffer
    }

    fun resizeObjects(oldCapacity: Int, curSize: Int) {
        val buffer = arrayOfNulls<Any>(newCapacity(oldCapacity, curSize))
        objects.copyInto(buffer, 0, 0, oldCapacity)
        objects = buffer
    }

    fun apply(
        applier: Applier<*>,
        slots: SlotTable,
        rememberManager: RememberManager,
        errorContext: OffsetPager
    ) {
        // Starting with do-while is valid because a non-empty stack has an operation at index 0.
        // advance returns false after the last one.
        if (this.isNotEmpty()) {
            val reader = OperationReader()
            do {
                val op = reader.currentOperation()
                op.execute(reader, applier, slots, rememberManager, errorContext)
            } while (reader.advance())
        }
        // The stack is cleared even when nothing ran, so apply always leaves it empty.
        this.clear()
    }

    /**
     * Removes the current operation from the stack and adds it to [to].
     */
    fun moveTopTo(to: OperationStack) {
        // Requires a non-empty stack. to.pushOperation runs first, so to.objectCount and
        // to.intCount already include the moved slice, which starts at count minus the operation's
        // size. With subcount 2 and a source objectCount of 5, source objects 3..4 land in the
        // target's last two slots.
        operationCount--
        val op = operations[operationCount]!!
        operations[operationCount] = null
        to.pushOperation(op)
        objects.copyInto(
            to.objects,
            to.objectCount - op.subcount,
            objectCount - op.subcount,
            objectCount
        )
        // Moved object slots are nulled so this stack no longer holds those references. The ints
        // need no reset.
        objects.fill(
            null,
            objectCount - op.subcount,
            objectCount
        )
        ints.copyInto(
            to.ints,
            to.intCount - op.count,
            intCount - op.count, intCount
        )
        // The source counters shrink only after both copies, because the copies use the pre-pop
        // counts as their end index.
        objectCount -= op.subcount
        intCount -= op.count
    }

    fun push(op: Operation) = pushOperation(op)

    fun clear() {
        operationCount = 0
        intCount = 0
        // Only the used object slots are nulled, releasing their references. The counts bound
        // every later int and operation read.
        objects.fill(null, 0, objectCount)
        objectCount = 0
    }

    fun makeList() {
        val newSize = operationCount.coerceAtMost(1024) + operationCount
        val buffer = arrayOfNulls<Operation>(newSize)
        operations.copyInto(buffer, 0, 0, operationCount)
        operations = buffer
    }

    @KeepAnnotation
    override fun toString(): String {
        return super.toString()
    }

    /**
     * intIndex and objectIndex are the start of the current operation's argument slices. getInt
     * and getObject read relative to them.
     */
    inner class OperationReader : OperationCursor {
        private var operationIndex = 0
        private var intIndex = 0
        private var objectIndex = 0

        internal fun currentOperation(): Operation = operations[operationIndex]!!

        internal fun advance(): Boolean {
            if (operationIndex >= operationCount) {
                return false
            }
            val operation = currentOperation()
            intIndex += operation.count
            objectIndex += operation.subcount
            // With two operations, the first call moves to index 1 and returns true, and the
            // second returns false.
            return ++operationIndex < operationCount
        }

        override fun getInt(index: Int) = ints[intIndex + index]

        @Suppress("UNCHECKED_CAST")
        override fun <T> getObject(index: Int): T = objects[objectIndex + index] as T

    }

    @JvmInline
    value class ValueUpdater(internal val box: OperationStack) {

        /**
         * The base is objectCount minus the last operation's subcount, and parameter is an offset
         * inside that slice. At least one operation must have been pushed. With objectCount 5 and
         * subcount 2, parameter 1 writes objects[4].
         */
        fun <T> updateObject(parameter: Int, value: T) {
            val stack = box
            stack.objects[stack.objectCount - stack.operations[stack.operationCount - 1]!!.subcount + parameter] =
                value
        }

        fun <T, U> updateObject2(
            parameter1: Int,
            value1: T,
            parameter2: Int,
            value2: U
        ) {
            val stack = box
            val base = stack.objectCount - stack.operations[stack.operationCount - 1]!!.subcount
            val objects = stack.objects
            objects[parameter1 + base] = value1
            objects[base + parameter2] = value2
        }

        fun <T, U, V> updateObject3(
            parameter1: Int,
            value1: T,
            parameter2: Int,
            value2: U,
            parameter3: Int,
            value3: V
        ) {
            val stack = box
            val base = stack.objectCount - stack.operations[stack.operationCount - 1]!!.subcount
            val objects = stack.objects
            objects[parameter1 + base] = value1
            objects[parameter2 + base] = value2
            objects[base + parameter3] = value3
        }

        fun <T, U, V, W> updateObject4(
            parameter1: Int,
            value1: T,
            parameter2: Int,
            value2: U,
            parameter3: Int,
            value3: V,
            parameter4: Int,
            value4: W
        ) {
            val stack = box
            val base = stack.objectCount - stack.operations[stack.operationCount - 1]!!.subcount
            val objects = stack.objects
            objects[parameter1 + base] = value1
            objects[parameter2 + base] = value2
            objects[parameter3 + base] = value3
            objects[base + parameter4] = value4
        }

    }

}
