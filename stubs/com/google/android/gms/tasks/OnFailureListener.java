// Stand-in for Google Play services' task failure listener (not served by any registry here).
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
