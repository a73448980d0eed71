package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

import comments.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a details screen, each showing its text. The screens hand in their account and
 * repository too, which the list itself does not use.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    public final List<Comment> items = new ArrayList<>();
    /** Whether items stand in the reverse of their loaded order (the serie screen's order toggle). */
    public boolean reversed;
    /** Loads the list's comments again when it is told to (onConfirmed). */
    public CallbackListener commentListener;

    public interface CallbackListener {
        void onConfirmed();
    }

    public void setComments(List<Comment> comments, Context context, Object account, Object repository) {
        items.clear();
        items.addAll(comments);
        notifyDataSetChanged();
    }

    public void addComments(List<Comment> comments, Context context, Object account, Object repository) {
        setComments(comments, context, account, repository);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.message.setText(items.get(position).getComment());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView message;

        CommentViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.comment_message);
        }
    }
}
