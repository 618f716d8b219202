/*
 * Binds one fixed index to a callback, so each click reports that index and one callback can serve
 * many views.
 */
package app.statement2;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexCallback listener;
    public final int index;

    public IndexClickListener(IndexCallback indexCallback, int i) {
        this.listener = indexCallback;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.select(this.index);
    }

    /**
     * Implemented by the owner, which receives the index given at construction.
     */
    public interface IndexCallback {
        void select(int index);
    }
}
