/*
 * Lists subtitle items in a RecyclerView, showing each item's name. Each row gets a
 * SubtitleClickListener that receives the item with its language, name and label. The context,
 * label, items and clickHandler fields are public and set by the caller, as no constructor here
 * assigns them.
 */
package app.ads2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import subtitles.SubtitleItem;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    public Context context;
    public String label;
    public List<SubtitleItem> items;
    public RequestScheduler clickHandler;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing is bound before items is assigned.
        return items != null ? items.size() : 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;

        // Reads through the holder's adapter, which is this same instance.
        SubtitleItem subtitleItem = viewHolder.adapter.items.get(position);
        String subLabel = subtitleItem.getLabel();
        String subUrl = subtitleItem.getName();
        String subLang = subtitleItem.getLang();

        SubtitleRowBinding binding = viewHolder.binding;
        binding.titleView.setText(subtitleItem.getName());
        // The item's name serves both as the shown title and as the value passed in the subUrl
        // slot.
        SubtitleClickListener listener = new SubtitleClickListener(viewHolder, subtitleItem, subLang, subUrl, subLabel);
        binding.titleView.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(layoutInflater, parent, false);
        return new SubtitleViewHolder(binding);
    }


    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

        public final SubtitleRowBinding binding;
        /**
         * Gives listeners built from this holder access to the adapter's context and items.
         */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
