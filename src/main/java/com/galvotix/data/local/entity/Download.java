package com.galvotix.data.local.entity;

import com.galvotix.data.JsonParcelable;

/** A downloaded title, as the downloads list keeps it: a Media with the link of its file. */
public class Download extends Media {

    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        super(id, title, posterPath, null);
        setTmdbId(tmdbId);
        this.link = link;
    }

    /** Read back from a Parcel as a Download, not as the Media whose CREATOR it would inherit. */
    public static final Creator<Download> CREATOR = JsonParcelable.creator(Download.class);
}
