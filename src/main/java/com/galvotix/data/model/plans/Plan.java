/*
 * A Gson model of a subscription plan, parcelled as its JSON. Its fields carry no @Expose, which
 * the plain Gson in JsonParcelable does not need. The id is a primitive, so it reads 0 when the
 * key is missing.
 */
package com.galvotix.data.model.plans;

import com.galvotix.data.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/** A subscription plan. */
public class Plan extends JsonParcelable {

    public static final Creator<Plan> CREATOR = JsonParcelable.creator(Plan.class);

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The price is a String, so any arithmetic on it means parsing it first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("pack_duration")
    private String packDuration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }
}
