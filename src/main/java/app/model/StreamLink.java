/*
 * A Gson model of one playable link; every field comes only from its SerializedName key, and
 * absent keys leave null. Several getters are second names for the same field: getUrl for link,
 * getEmbedFlag and getType for embed, and getKind for supported_hosts. A value set in one of these
 * fields therefore shows under all of its names. ServerSelectCallback takes an episode's link of
 * this type from MediaSource2 and passes it on to startPlayer.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.SubtitleItem;

/** One playable link of an episode or movie (server, url, embed/resolve flags, headers). */
public class StreamLink {

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * embed is read through getEmbed, getEmbedFlag and getType, so the three always return the
     * same value.
     */
    @SerializedName("embed")
    @Expose
    private Integer embed;

    /**
     * supported_hosts is read through both getSupportedHosts and getKind.
     */
    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("cast_flag")
    @Expose
    private Integer castFlag;

    /**
     * hls, drm and the other Integer flags stay null when their key is missing, so unboxing one
     * throws NullPointerException.
     */
    @SerializedName("hls")
    @Expose
    private Integer hls;

    @SerializedName("drm")
    @Expose
    private Integer drm;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    /**
     * resolvable, resolver and resolve_flag are separate keys with separate fields; nothing here
     * derives one from another.
     */
    @SerializedName("resolvable")
    @Expose
    private Integer resolvable;

    @SerializedName("resolver")
    @Expose
    private Integer resolver;

    @SerializedName("stream_key")
    @Expose
    private String streamKey;

    @SerializedName("stream_key_url")
    @Expose
    private String streamKeyUrl;

    @SerializedName("server_name")
    @Expose
    private String serverName;

    /**
     * server, server_name and server_host are independent text fields, while server_id is numeric.
     */
    @SerializedName("server_host")
    @Expose
    private String serverHost;

    @SerializedName("server_id")
    @Expose
    private Integer serverId;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("link_type")
    @Expose
    private Integer linkType;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * index comes from the JSON alone and is not checked against the link's position in
     * MediaSource2's videos list.
     */
    @SerializedName("index")
    @Expose
    private Integer index;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("number")
    @Expose
    private Integer number;

    @SerializedName("stream_option")
    @Expose
    private String streamOption;

    /**
     * This key is spelled drm_licence_uri, while ListingSession reads drm_license_uri, so the two
     * models take different JSON keys.
     */
    @SerializedName("drm_licence_uri")
    @Expose
    private String drmLicenceUri;

    /**
     * episode_id is a String here, while MediaSource2's id is an Integer, so matching the two
     * needs a conversion.
     */
    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("resolve_flag")
    @Expose
    private Integer resolveFlag;

    @SerializedName("stream_parameter")
    @Expose
    private String streamParameter;

    @SerializedName("stream_type")
    @Expose
    private Integer streamType;

    /**
     * Subtitles parse into SubtitleItem objects; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleItem> subtitles;

    public List<SubtitleItem> getSubtitles() {
        return subtitles;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    /**
     * getUrl returns link exactly as stored, adding no base address or encoding.
     */
    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getEmbedFlag() {
        return embed;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getCastFlag() {
        return castFlag;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Integer getResolvable() {
        return resolvable;
    }

    public Integer getResolver() {
        return resolver;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getStreamKeyUrl() {
        return streamKeyUrl;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerHost() {
        return serverHost;
    }

    public Integer getServerId() {
        return serverId;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /** A link's type: 1 is an embed page. */
    public Integer getType() {
        // Returns the raw embed value, which may be null or a value other than 1.
        return getEmbed();
    }

    /** A link's kind: 1 is a supported host, resolved and played here. */
    public Integer getKind() {
        // Returns supported_hosts as it stands, null included.
        return getSupportedHosts();
    }

    public Integer getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getStreamOption() {
        return streamOption;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getResolveFlag() {
        return resolveFlag;
    }

    public String getStreamParameter() {
        return streamParameter;
    }

    public Integer getStreamType() {
        return streamType;
    }
}
