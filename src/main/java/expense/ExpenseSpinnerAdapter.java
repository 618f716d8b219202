/*
 * Spinner adapter over a list of plan items, where each item's index in the list is its position.
 * The closed spinner shows one line with the display name; each dropdown row shows the name plus
 * the available dates on a second line. Both views reuse the recycled view when one is given,
 * taking the data binding already attached to it instead of inflating again.
 */
package expense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleTextBinding7;
import app.databinding.TextPairBinding2;

import com.fbas.fismobile.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ExpenseSpinnerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The list is mutable and public; changes to it show up through getCount and getItem at the
     * next redraw.
     */
    public final ArrayList<EligibleExpensesPlanItem> items;

    public ExpenseSpinnerAdapter(Context context){
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot, not the item, when the list
        // changes.
        return (long) position;
    }

    /**
     * @see BaseAdapter#getDropDownView(int, View, ViewGroup)
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        TextPairBinding2 binding;
        // A null view means there is nothing to reuse, so a new two-line row is inflated;
        // otherwise the binding stored on the view is recovered.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            binding = (TextPairBinding2) DataBindingUtil.inflate(inflater, R.layout.view_dropdown_2_lines_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "{\n            ViewDropdo… parent, false)\n        }");
        } else {
            ViewDataBinding dataBinder = DataBindingUtil.getBinding(view);
            // Fails if the recycled view carries no data binding, which happens with a view this
            // adapter did not inflate.
            Intrinsics.checkNotNull(dataBinder);
            binding = (TextPairBinding2) dataBinder;
        }
        String displayName = this.items.get(position).displayName;
        binding.firstText.setText(displayName);
        String availableDates = this.items.get(position).availableDates;
        binding.secondText.setText(availableDates);

        String dates = items.get(position).availableDates;
        // The "^ true" negates the blank test: null, empty or whitespace-only dates hide the
        // second line (GONE), and any other text shows it.
        binding.secondText.setVisibility((dates == null || StringsKt.isBlank(dates)) ^ true ? View.VISIBLE : View.GONE);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SingleTextBinding7 binding;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // The closed spinner uses a separate one-line layout; only the display name is bound
            // here.
            binding = (SingleTextBinding7) DataBindingUtil.inflate(inflater, R.layout.view_provider_state_dropdown, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "{\n            ViewProvid… parent, false)\n        }");
        } else {
            ViewDataBinding dataBinder = DataBindingUtil.getBinding(view);
            Intrinsics.checkNotNull(dataBinder);
            binding = (SingleTextBinding7) dataBinder;
        }
        String displayName = this.items.get(position).displayName;
        binding.titleView.setText(displayName);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
