package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A named source of a media (its "sources"): the name is the link that the source dialog opens. */
public class StreamSource {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
