/*
 * Wraps a delegate set and notifies java.util.Observable observers after a mutation. Reads pass
 * straight through to the delegate. add, addAll, remove, removeAll and retainAll notify only when
 * the delegate reports a change, while clear always notifies. Observers run synchronously on the
 * caller's thread after the change.
 */
package app.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableSet<T> extends Observable implements Set<T>, KMutableSet {
    /**
     * The given set is kept as is, not copied, so changes made directly to it reach no observers.
     */
    public final Set<T> delegate;

    public ObservableSet(HashSet set) {
        this.delegate = set;
    }

    @Override
    public boolean add(T t) {
        // Adding a duplicate returns false and sends no notification.
        if (!this.delegate.add(t)) {
            return false;
        }
        // setChanged must come first, because notifyObservers does nothing unless the changed flag
        // is set.
        setChanged();
        notifyObservers();
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        if (!this.delegate.addAll(collection)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    @Override
    public void clear() {
        // Notifies even when the set was already empty.
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        // The delegate's own iterator is returned, so removing through it changes the set without
        // notifying.
        return this.delegate.iterator();
    }

    @Override
    public boolean remove(Object obj) {
        if (!this.delegate.remove(obj)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The argument is turned into a set before removal, and observers hear only when something
        // was removed.
        if (!this.delegate.removeAll(CollectionsKt.toSet((Iterable) collection))) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Observers hear only when at least one element was dropped.
        if (!this.delegate.retainAll(collection)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object[] toArray() {
        // Builds the array with Kotlin's CollectionToArray over this set, which reads through
        // iterator() and size().
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "array");
        return (T[]) CollectionToArray.toArray(this, tArr);
    }
}
