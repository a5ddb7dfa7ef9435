/*
 * Lazily walks a file tree as a sequence of File values, using a stack of walk entries whose top
 * entry belongs to the deepest directory in progress. Each entry hands out its own root and then
 * its children one at a time. findNextFile returns plain files, roots and directories at the depth
 * limit, and pushes a new entry for any other directory so its contents come next. TOP_DOWN yields
 * a directory before its contents and BOTTOM_UP after them. onEnter can skip a directory, onLeave
 * runs when an entered directory's entry is used up, and onFail reports a directory whose listing
 * failed.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.AccessDeniedException
import kotlin.io.FileWalkDirection

class FileWalker(
    private val start: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : ItemSequence<File> {

    /**
     * Walks with no callbacks and no depth limit.
     */
    constructor(start: File, direction: FileWalkDirection) : this(start, direction, null, null, null)

    override fun iterator(): Iterator<File> = WalkIterator()

    private inner class WalkIterator : AbstractIterator<File>() {

        // A start directory gets a directory entry, a plain file gets a FileEntry so the walk
        // yields only that file, and anything else ends the iterator before its first element.
        private val stack = ArrayDeque<WalkEntry>().apply {
            if (start.isDirectory) {
                push(createEntry(start))
            } else if (start.isFile) {
                push(FileEntry(start))
            } else {
                // Nothing to do when walking a non-existing directory and a special file.
                done()
            }
        }

        // AbstractIterator calls this only when a new element is needed, so directories are listed
        // lazily as the caller advances.
        override fun computeNext() {
            val nextFile = findNextFile()
            if (nextFile != null) {
                setNext(nextFile)
            } else {
                done()
            }
        }

        private fun createEntry(root: File): DirectoryWalkEntry = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownEntry(root)
            FileWalkDirection.BOTTOM_UP -> BottomUpEntry(root)
        }

        // Loops until an entry yields a file. An exhausted entry is popped and the loop resumes in
        // its parent, and an empty stack ends the walk.
        private fun findNextFile(): File? {
            while (true) {
                val topEntry = stack.peek() ?: return null
                val nextFile = topEntry.nextFile()
                if (nextFile == null) {
                    stack.pop()
                } else {
                    // A directory is descended only when it is not the entry's own root and the
                    // stack is below maxDepth. With maxDepth 2 and the path a/b/c, the entry for b
                    // yields c but no entry is pushed for c.
                    if (nextFile == topEntry.root || !nextFile.isDirectory || stack.size >= maxDepth)
                        return nextFile
                    else
                        stack.push(createEntry(nextFile))
                }
            }
        }

        private inner class BottomUpEntry(root: File) : DirectoryWalkEntry(root) {
            /** The root itself was visited. */
            private var rootVisited = false
            /** The children of the root, or null if not yet listed. */
            private var children: Array<File>? = null
            /** Index of the next child to return. */
            private var childIndex = 0
            /** Some file operation was not successful. */
            private var failed = false

            /** First all children are visited. */
            override fun nextFile(): File? {
                // visit children
                if (!failed && children == null) {
                    // If onEnter rejects the directory, neither its children nor the directory
                    // itself are returned, and onLeave is not called.
                    if (onEnter?.invoke(root) == false) {
                        return null
                    }
                    children = root.listFiles()
                    // A null listing is reported once through onFail, failed prevents a second
                    // listing attempt, and the directory itself is still returned afterwards.
                    if (children == null) {
                        onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        failed = true
                    }
                }
                children?.let { currentChildren ->
                    if (childIndex < currentChildren.size) {
                        return currentChildren[childIndex++]
                    }
                }
                // in the end visit the directory itself
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                // Reached on the call after the root was returned; the null makes findNextFile pop
                // this entry.
                onLeave?.invoke(root)
                return null
            }
        }

        // Entry for a start that is a plain file: it yields that file once, then null.
        private inner class FileEntry(rootFile: File) : WalkEntry(rootFile) {
            /** Whether the file was already returned. */
            private var visited = false

            override fun nextFile(): File? {
                return if (visited) {
                    null
                } else {
                    visited = true
                    root
                }
            }
        }

        private inner class TopDownEntry(root: File) : DirectoryWalkEntry(root) {
            /** Is the root visited? */
            private var rootVisited = false
            /** The list of the children or null if the root is not yet visited. */
            private var children: Array<File>? = null
            /** Index of the next child to return. */
            private var childIndex = 0

            override fun nextFile(): File? {
                if (!rootVisited) {
                    // A rejected directory is not returned, and because its entry is then popped,
                    // onLeave is never called for it.
                    if (onEnter?.invoke(root) == false) {
                        return null
                    } else {
                        rootVisited = true
                        return root
                    }
                }

                // Local copy of the property so the compiler can smart-cast it to non-null below.
                @Suppress("NAME_SHADOWING")
                var children = children
                if (children != null && childIndex >= children.size) {
                    onLeave?.invoke(root)
                    return null
                } else if (children == null) {
                    // Children are listed on the call after the root was returned. A failed
                    // listing goes to onFail, and both a failed and an empty listing end the entry
                    // with onLeave.
                    children = root.listFiles()
                    this.children = children
                    if (children == null) {
                        onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                    }
                    if (children == null || children.isEmpty()) {
                        onLeave?.invoke(root)
                        return null
                    }
                }
                return children[childIndex++]
            }
        }
    }

    /**
     * Marks entries created for directories, which createEntry builds according to direction.
     */
    private abstract class DirectoryWalkEntry(root: File) : WalkEntry(root)

    /**
     * One level of the walk. findNextFile compares yielded files with root so an entry's own
     * directory is not pushed again.
     */
    private abstract class WalkEntry(val root: File) {
        /**
         * Calculates the next step for walking.
         *
         * @return the next file, or null if entry is final or was completed.
         */
        abstract fun nextFile(): File?
    }
}
