/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element plus the
 * context to its left, and the chain ends in a single element. get and minusKey walk the chain
 * from the newest element toward the oldest. fold visits elements oldest first. Equality ignores
 * order: two chains are equal when their sizes match and every element of one is found by key in
 * the other.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Elements in a coroutine context are [CoroutineContext.Element]s that each have a [key].
 */
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Number of elements in the chain; a combined context holds at least two.
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            // For example, in ((A,B),C) the loop steps once to (A,B), whose left A is not
            // combined, and returns 3.
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's tail is expected to be a single element; the cast fails otherwise.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        fun get(combined: CombinedContext): E? {
            val next = combined.element[key]
            return when {
                next != null -> next
                combined.left is CombinedContext -> get(combined.left)
                else -> combined.left[key]
            }
        }
        return get(this)
    }

    /**
     * Returns this node unchanged when the key is absent, and only the bare element when removal
     * empties the left side.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (element[key] != null) left else left.minusKey(key).let { rtn ->
        when {
            rtn === left -> this
            rtn === EmptyCoroutineContext -> element
            else -> CombinedContext(element, rtn)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
