package fileitems;

import android.net.Uri;

/** A row of picked files: a tap hands its entry's URI to the callback. */
public class UriItemHolder {

    public Callback callback;
    public Item item;

    public interface Callback {
        void onUriSelected(Uri uri, Object extra);
    }

    public static class Item {
        public Entry entry;
    }

    public static class Entry {
        public Uri uri;
    }
}
