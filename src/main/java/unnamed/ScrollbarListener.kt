package unnamed

/**
 * Receives the scrollbar's callbacks while the list scrolls ([LazyColumnScrollbar] hands it to the
 * list's scrollbar controller). Its callers call no member of it yet.
 */
interface ScrollbarListener
