package unnamed

/**
 * Интерфейс трансформера элементов списка.
 */
interface ItemTransformer {

    /**
     * Трансформация [items] до итогового массива.
     * @param firstItemAbsPosition позиция (включительно) первого элемента
     * в списке
     */
    fun transform(firstItemAbsPosition: Int, items: List<CustomEventSink>): List<CustomEventSink>
}
