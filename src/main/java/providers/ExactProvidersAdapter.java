/*
 * Holds the caller's list and callback as given, and shows each pair's second element, never the
 * first. Rows use the SingleTextBinding9 layout, the same single-text row that the option picker
 * uses. The adapter doesn't watch the list, so whoever changes it must notify.
 */
package providers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.beneficiaries.ClickActionListener;
import app.databinding.SingleTextBinding9;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The providers that match a search exactly, one row per (key, name) pair showing the name; a
 * tapped row hands its pair to onProviderSelected (ClickActionListener, action 10).
 */
public final class ExactProvidersAdapter extends RecyclerView.Adapter<ExactProvidersAdapter.ProviderViewHolder> {
    public final List<Pair<String, String>> providers;
    public final Function1<Pair<String, String>, Unit> onProviderSelected;

    public ExactProvidersAdapter(List<Pair<String, String>> providers, Function1<Pair<String, String>, Unit> onProviderSelected) {
        this.providers = providers;
        this.onProviderSelected = onProviderSelected;
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        return new ProviderViewHolder(SingleTextBinding9.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(ProviderViewHolder holder, int position) {
        Pair<String, String> provider = this.providers.get(position);
        holder.binding.label.setText(provider.getSecond());
        // Built on every bind with this adapter and the pair now in the row, so a recycled holder
        // never hands on the pair it showed before.
        holder.binding.getRoot().setOnClickListener(new ClickActionListener(10, this, provider));
    }

    public static final class ProviderViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding9 binding;

        public ProviderViewHolder(SingleTextBinding9 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
