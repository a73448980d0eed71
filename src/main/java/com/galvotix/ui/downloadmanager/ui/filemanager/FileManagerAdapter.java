/*
 * Feeds the file manager's RecyclerView from its own list of FileNode rows. submitList replaces
 * and sorts that list, then redraws every row. Each bound row shows a folder or file icon, greys
 * out disabled nodes and gets a MultiClickListener tied to that row's node and the host listener.
 */
package com.galvotix.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.clicks.FileNode;
import app.ui.clicks.MultiClickListener;
import app.ui.clicks.NodeComparator;

/** The file manager's rows: folders first, then files, each by name. */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {
    public final ViewHolder.ClickListener listener;
    /**
     * Owned by the adapter; callers change it only through submitList, so the caller's list is
     * never reordered.
     */
    private final List<FileNode> nodes = new ArrayList<>();

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void submitList(List<FileNode> list) {
        // Clearing first makes each submit a full replacement, not an append.
        nodes.clear();
        nodes.addAll(list);
        // Sorted on the adapter's copy with NodeComparator(0), so positions match the sorted order
        // that getItem and binding use.
        Collections.sort(nodes, new NodeComparator(0));
        // With no diffing, every visible row is rebound after each submit.
        notifyDataSetChanged();
    }

    /**
     * The position must be in 0..getItemCount()-1, or the list throws IndexOutOfBoundsException.
     */
    public FileNode getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(nodes.get(position));
        // A fresh listener on every bind keeps a recycled row from acting on the node it showed
        // before.
        holder.itemView.setOnClickListener(new MultiClickListener(0, listener, nodes.get(position)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.file_name);
            icon = itemView.findViewById(R.id.file_icon);
        }

        void bind(FileNode node) {
            fileName.setText(node.fileName);
            // nodeType 0 gets the folder icon; any other value gets the file icon.
            icon.setImageResource(node.nodeType == 0 ? R.drawable.ic_filemanager_folder : R.drawable.ic_filemanager_file);
            // A disabled View takes no clicks even with a listener set, so a disabled node's row
            // does not respond.
            itemView.setEnabled(node.enabled);
            fileName.setEnabled(node.enabled);
        }

        /** The host that a row's click is handed to. */
        public interface ClickListener {
        }
    }
}
