/*
 * A RecyclerView holder that keeps its FilterGroupView typed, so FilterGroupAdapter can call
 * setItem on it without a cast.
 */
package filterdialog;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterGroupHolder extends RecyclerView.ViewHolder {
    public final FilterGroupView groupView;

    public FilterGroupHolder(FilterGroupView filterGroupView) {
        super(filterGroupView);
        this.groupView = filterGroupView;
    }
}
