/*
 * Binds each SpinnerItem of a shared list to a spinner_item row and paints selected rows light
 * blue. Taps go to a SpinnerItemListener together with this adapter. The adapter never changes an
 * item's selected flag itself, so a highlight moves only after the listener updates the flags and
 * the rows are bound again.
 */
package app.spinner;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the items' names, marks the selected row and tells the listener which row was tapped.
 */
public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ItemHolder> {

    public final FragmentActivity activity;
    /**
     * The list is held, not copied, so changes to it show only after the adapter is notified.
     */
    public final ArrayList<SpinnerItem> items;
    public final SpinnerItemListener listener;

    public SpinnerAdapter(FragmentActivity activity, ArrayList<SpinnerItem> items, SpinnerItemListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SpinnerItem item = items.get(position);
        holder.name.setText(item.name);
        holder.itemView.setBackgroundColor(item.isSelected() ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
        // The position is read from the holder at click time, so it stays right after rows move;
        // it is -1 if the row has been removed in the meantime.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.TxtName);
        }
    }
}
