/*
 * Shows TV search results; it differs from the movie adapter only in using the show's name as the
 * card's caption.
 */
package lib.movies.app.core.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import lib.movies.app.core.data.model.TvItem;

/**
 * The TV search grid: each result's poster and name.
 */
public class TvResultsAdapter extends ResultsAdapter<TvItem> {

    public TvResultsAdapter(ArrayList<TvItem> items, Context context) {
        super(items, context);
    }

    @Override
    protected String posterPath(TvItem item) {
        return item.getPosterPath();
    }

    @Override
    protected String title(TvItem item) {
        return item.getName();
    }
}
