// Stand-in for the image picker library's builder (the library is not served by any registry
// here): a() asks the system for one image of the allowed types, whose content URI comes back to
// the activity's onActivityResult under REQUEST_CODE. Cropping and resizing are left to the caller.
package fg;

import android.app.Activity;
import android.content.Intent;

import gg.a_2;

public final class b_2 {

    public static final int REQUEST_CODE = 2404;

    private final Activity activity;
    public a_2 a;
    public String[] b = new String[0];
    public float c;
    public float d;
    public boolean e;
    public int f;
    public int g;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, b);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
