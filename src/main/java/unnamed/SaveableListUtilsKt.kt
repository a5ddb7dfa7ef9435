package unnamed

/** Wraps [save] so that it returns a copy of the list, or null if it is empty or holds an item that can't be saved. */
internal fun <Original, Saveable> saveItems(save: SaveScope.(Original) -> List<Saveable>): SaveScope.(Original) -> Any? {
  return saveList@{ value ->
    val list = save(value)
    // One unsaveable non-null item rejects the whole list; null items pass.
    list.forEachIndexed { index, item ->
      if (item != null && !canBeSaved(item)) {
        Failures.report("item at index ", index, " can't be saved: ", item)
        return@saveList null
      }
    }
    // An empty list saves as null; otherwise a copy is saved, detached from the returned list.
    if (list.isNotEmpty()) {
      ArrayList(list)
    } else {
      null
    }
  }
}

/** Creates a saver that stores a value as a list of saveable items. */
internal fun <Original, Saveable> listSaver(
    save: SaveScope.(Original) -> List<Saveable>,
    restore: (List<Saveable>) -> Original?,
): cie<Original, Any> {
  // restore is cast to take Any, since the saved form is Any.
  @Suppress("UNCHECKED_CAST")
  return SaverFactory.create(saveItems(save), restore as (Any) -> Original?)
}
