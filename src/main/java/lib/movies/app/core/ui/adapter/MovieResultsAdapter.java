/*
 * Shows movie search results by telling ResultsAdapter where a MovieItem keeps its poster path and
 * its title; inflation, the image address and binding all come from ResultsAdapter.
 */
package lib.movies.app.core.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import lib.movies.app.core.data.model.MovieItem;

/**
 * The movie search grid: each result's poster and title.
 */
public class MovieResultsAdapter extends ResultsAdapter<MovieItem> {

    public MovieResultsAdapter(ArrayList<MovieItem> items, Context context) {
        super(items, context);
    }

    @Override
    protected String posterPath(MovieItem item) {
        return item.getPosterPath();
    }

    @Override
    protected String title(MovieItem item) {
        return item.getTitle();
    }
}
