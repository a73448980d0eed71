/*
 * A Gson model of a network, with its id and name, as GenresByID returns in its networks list.
 */
package com.galvotix.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A network (channel, studio) a title belongs to. */
public class Network {

    @SerializedName("network_id")
    @Expose
    private Integer networkId;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }
}
