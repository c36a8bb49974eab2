/*
 * Gson maps a search page's results array here; getResults returns null when that key is absent.
 */
package lib.movies.app.core.data.response;

import lib.movies.app.core.data.model.MovieItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a TMDB search.
 */
public class MovieResponse {

    @SerializedName("results")
    private ArrayList<MovieItem> results;

    public ArrayList<MovieItem> getResults() {
        return results;
    }
}
