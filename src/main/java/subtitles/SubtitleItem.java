package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One subtitle offered for a stream link: its archive (name), label, language and file type. */
public class SubtitleItem {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("type")
    @Expose
    private String type;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getType() {
        return type;
    }

    /** The file type under the name the subtitle loader reads. */
    public String getFormat() {
        return type;
    }
}
