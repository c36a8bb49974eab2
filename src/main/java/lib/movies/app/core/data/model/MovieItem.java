/*
 * Holds a search result's title and poster path, which Gson fills from the title and poster_path
 * keys.
 */
package lib.movies.app.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One movie of a TMDB search result.
 */
public class MovieItem {

    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
