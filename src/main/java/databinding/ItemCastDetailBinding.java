/*
 * Looks up the actor screen's cast-detail views by id under the root that bind receives. It keeps
 * them in public fields, and the root itself stays private behind getRoot.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

/** The views of item_cast_detail that the actor screen binds. */
public final class ItemCastDetailBinding {

    private final View root;
    public final View cardProgress;
    public final View layCast;
    public final View loadingView;
    public final View socialLayout;
    public final View socialButton;
    public final View facebookButton;
    public final View instagramButton;
    public final TextView totalCount;
    public final RecyclerView mediaList;

    /**
     * Each field comes from findViewById under the root, so a view missing from the layout leaves
     * its field null instead of failing here.
     */
    private ItemCastDetailBinding(View root) {
        this.root = root;
        cardProgress = root.findViewById(R.id.card_progress);
        layCast = root.findViewById(R.id.lay_cast);
        loadingView = root.findViewById(R.id.loading_view);
        socialLayout = root.findViewById(R.id.social_layout);
        socialButton = root.findViewById(R.id.social_button);
        facebookButton = root.findViewById(R.id.facebook_button);
        instagramButton = root.findViewById(R.id.instagram_button);
        totalCount = root.findViewById(R.id.total_count);
        mediaList = root.findViewById(R.id.media_list);
    }

    /**
     * Each call makes a new binding and nothing is cached, so binding one root twice looks every
     * view up again.
     */
    public static ItemCastDetailBinding bind(View root) {
        return new ItemCastDetailBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
