/*
 * A Gson model of one country's age rating: its country code, certification, label, meaning and
 * description. It has no CREATOR of its own and travels between screens inside a Media's parcelled
 * JSON, as an element of its certifications list.
 */
package com.galvotix.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An age rating of a title in one country. */
public class Certification {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("certification")
    @Expose
    private String certification;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("meaning")
    @Expose
    private String meaning;

    @SerializedName("description")
    @Expose
    private String description;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertification() {
        return certification;
    }

    public String getLabel() {
        return label;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription() {
        return description;
    }
}
