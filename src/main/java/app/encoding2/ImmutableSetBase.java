/*
 * Gives immutable sets Set-contract equality and hashing, plus a field where subclasses keep a
 * lazily built list view.
 */
package app.encoding2;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ReadOnlyCollection implements Set {

	public transient ImmutableList cachedAsList;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof Set) {
			Set that = (Set) obj;
			try {
				if (size() == that.size() && containsAll(that)) {
					return true;
				}
			} catch (NullPointerException | ClassCastException e) {
				// an element the other set cannot hold means the sets differ
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;
		// Sums element hashes, counting null as 0 and letting int overflow wrap; hashes 3 and 5
		// give 8, so equal sets of any implementation agree.
		for (Iterator sItr = iterator(); sItr.hasNext();) {
			Object obj = sItr.next();
			hashCode += (obj != null) ? obj.hashCode() : 0;
		}
		return hashCode;
	}
}
