package com.movies.stream.app.ui.adapter;

import android.content.Context;

import com.movies.stream.app.data.common.ChannelItem;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

/**
 * The featured carousel: the same items as GenreAdapter, in wider cards.
 */
public class FeaturedAdapter extends GenreAdapter {

    public FeaturedAdapter(Context context, ArrayList<ChannelItem> items) {
        super(context, items, R.layout.item_featured);
    }
}
