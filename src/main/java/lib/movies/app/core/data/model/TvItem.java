package lib.movies.app.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One TV show of a TMDB search result.
 */
public class TvItem {

    @SerializedName("name")
    private String name;

    @SerializedName("poster_path")
    private String posterPath;

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
