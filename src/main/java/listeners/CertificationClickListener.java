/*
 * Only kind 3 does anything. It shows the certification's description as a short toast, and other
 * kinds ignore the click.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.galvotix.data.model.certifications.Certification;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 3: the movie screen's certification tells what it means, as the anime screen's does. */
public final class CertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public CertificationClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // This requires target to be a MovieDetailsActivity and item to be a Certification.
            // Other types throw ClassCastException.
            Toast.makeText(((MovieDetailsActivity) target).getApplicationContext(), ((Certification) item).getDescription(), Toast.LENGTH_SHORT).show();
        }
    }
}
