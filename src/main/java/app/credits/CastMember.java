/*
 * Gson model of an actor's social account ids and credits. Each field is read from the JSON key
 * named in its SerializedName.
 */
package app.credits;

import com.galvotix.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An actor's details with their social accounts and credits. */
public class CastMember {

    @SerializedName("external_ids")
    @Expose
    private Object externalIds;

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    @SerializedName("instagram_id")
    @Expose
    private String instagramId;

    @SerializedName("twitter_id")
    @Expose
    private String twitterId;

    @SerializedName("casts")
    @Expose
    private List<Cast> casts;

    public Object getExternalIds() {
        return externalIds;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    /**
     * The same list as getCasts under a second name; it is null when the JSON has no casts key.
     */
    public List<Cast> getCastList() {
        return casts;
    }
}
