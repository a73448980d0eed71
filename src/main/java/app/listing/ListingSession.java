/*
 * A Gson model in which every field is filled only from its SerializedName key, and @Expose marks
 * it for Gson instances that require exposure. Absent keys leave fields null, so the Integer flags
 * must be null-checked before unboxing.
 */
package app.listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One video link of a movie or stream (server, link, embed flag, headers). */
public class ListingSession {

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("detail")
    @Expose
    private String detail;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * embed, supported_hosts, hls, drm, mode, source_id and type are boxed Integers, so a missing
     * key stays null rather than 0.
     */
    @SerializedName("embed")
    @Expose
    private Integer embed;

    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    /**
     * drm goes with drm_uuid and drm_license_uri, both kept as plain strings as sent.
     */
    @SerializedName("drm")
    @Expose
    private Integer drm;

    /**
     * header, user_agent and referer are stored as raw text; nothing here splits or checks them.
     */
    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;

    @SerializedName("mode")
    @Expose
    private Integer mode;

    @SerializedName("source_id")
    @Expose
    private Integer sourceId;

    @SerializedName("type")
    @Expose
    private Integer type;

    /**
     * A link may nest further links of the same shape under items, forming a tree of any depth; a
     * leaf's items is null when the key is absent.
     */
    @SerializedName("items")
    @Expose
    private List<ListingSession> items;

    public String getServer() {
        return server;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public Integer getType() {
        return type;
    }

    public List<ListingSession> getItems() {
        return items;
    }
}
