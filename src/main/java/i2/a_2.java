/*
 * Abstract base with subclass-supplied abstract members, a shared DataSetObservable and one
 * DataSetObserver slot; d returns null unless overridden, and j swaps the observer under the
 * instance lock.
 */
package i2;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public abstract class a_2 {

    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    public CharSequence d(int position) {
        return null;
    }

    public abstract int c();

    public abstract void b();

    public abstract void a(int position, Object object);

    /**
     * Synchronized, so the single observer field is replaced atomically; each call drops the
     * previous observer.
     */
    public final synchronized void j(ViewPager.j_2 observer) {
        this.b = observer;
    }

    public abstract Object e(ViewGroup container, int position);

    public abstract boolean f(View view, Object object);

    public abstract void g(Parcelable state, ClassLoader loader);

    public abstract Parcelable h();

    public abstract void i(Object object);

    public abstract void k(ViewGroup container);
}
