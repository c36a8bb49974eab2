/*
 * Wraps the results array of a TV search page; the list is null if the answer lacks that key.
 */
package lib.movies.app.core.data.response;

import lib.movies.app.core.data.model.TvItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a TMDB search.
 */
public class TvResponse {

    @SerializedName("results")
    private ArrayList<TvItem> results;

    public ArrayList<TvItem> getResults() {
        return results;
    }
}
