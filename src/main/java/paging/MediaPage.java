/*
 * Gson model of one page of a paginated media listing. Each field is filled from the JSON key
 * named in its annotation. Only the items, the total and the last page number are exposed through
 * getters.
 */
package paging;

import com.galvotix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediaPage {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;
    /**
     * Declared as Object, so a JSON null, a string or any other value can be read into it.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;


    public List<Media> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Returns the boxed Integer, which is null when the JSON has no last_page key.
     */
    public Integer getLastPage() {
        return lastPage;
    }
}
