package resolve;

import app.util.NaturalOrderString;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A resolver's answer: the playable qualities of a link, each a name (value) and its link (label). */
public class ResolveResponse {

    @SerializedName("qualities")
    public ArrayList<NaturalOrderString> qualities;
}
