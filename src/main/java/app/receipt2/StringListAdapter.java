/*
 * Spinner adapter over a list of strings. Drop-down rows show each string, while the closed
 * spinner shows only a blank view.
 */
package app.receipt2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fbas.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StringListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts as an empty list, so the count is 0 until a list is assigned.
     */
    public List<String> items;

    public StringListAdapter(Context context2) {
        this.context = context2;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int i2, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the recycled view argument is not used.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.dropdown_item_name)).setText(this.items.get(i2));
        return inflate;
    }

    @Override
    public Object getItem(int i2) {
        return this.items.get(i2);
    }

    @Override
    public long getItemId(int i2) {
        // Ids come from the string's hashCode, so equal strings share an id and different strings
        // can collide.
        return (long) this.items.get(i2).hashCode();
    }

    @Override
    public View getView(int i2, View view, ViewGroup viewGroup) {
        // Returns the given view unchanged, or a new blank View, so no text appears in the closed
        // spinner.
        if (view == null) {
            return new View(this.context);
        }
        return view;
    }
}
