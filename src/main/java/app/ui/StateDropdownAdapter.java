/*
 * List adapter for a state picker, built once from a string-array resource whose entries are split
 * on the pipe character into pairs. The second part of each pair is the text shown both in the
 * closed spinner and in the open list, while getItem returns the whole pair.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class StateDropdownAdapter extends BaseAdapter {

    public final Context activity;
    public final ArrayList states;

    public StateDropdownAdapter(ActivityMain context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.activity = context;

        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");

        ArrayList states = new ArrayList(stringArray.length);

        for (String str : stringArray) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // An entry like "AB|Alpha" yields ("AB", "Alpha"), and any parts past the second are
            // ignored. An entry without a pipe makes get(1) throw IndexOutOfBoundsException.
            List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
            states.add(new Pair((String) parts.get(0), (String) parts.get(1)));
        }

        this.states = states;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and does not reuse the recycled view.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.view_dropdown_item, viewGroup, false);
        TextView dropdown_item_name = inflate.findViewById(R.id.dropdown_item_name);
        dropdown_item_name.setText((CharSequence) ((Pair) states.get(i)).getSecond());
        return inflate;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view reuses the recycled view when one is given and only rebinds its text.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.view_provider_state_dropdown, viewGroup, false);
        }

        ((TextView) view.findViewById(R.id.provider_state_dropdown_text)).setText((CharSequence) ((Pair) states.get(i)).getSecond());
        return view;
    }

    @Override
    public final int getCount() {
        return states.size();
    }

    @Override
    public final Object getItem(int i) {
        return (Pair) this.states.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is simply the position.
        return (long) i;
    }
}
