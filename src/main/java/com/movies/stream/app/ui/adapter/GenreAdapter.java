/*
 * Binds a list of ChannelItem to cards that show each item's thumbnail and title. The public
 * constructor uses the item_channel layout, while the protected one lets a subclass such as
 * FeaturedAdapter choose another layout. ViewHolder's static inflate and its bind method are also
 * used by ResultsAdapter, so movie cards and search cards are built and filled the same way.
 */
package com.movies.stream.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.movies.stream.app.data.common.ChannelItem;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

/**
 * A row or grid of movies: each item's thumbnail and title.
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list itself, not a copy; getItemCount and binding read it live.
     */
    private final ArrayList<ChannelItem> items;
    /**
     * Inflated for every card; it must contain views with the ids image and title, since
     * ViewHolder looks both up.
     */
    private final int itemLayout;

    public GenreAdapter(Context context, ArrayList<ChannelItem> items) {
        this(context, items, R.layout.item_channel);
    }

    protected GenreAdapter(Context context, ArrayList<ChannelItem> items, @LayoutRes int itemLayout) {
        this.context = context;
        this.items = items;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout, so viewType is ignored.
        return ViewHolder.inflate(parent, itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelItem item = items.get(position);
        holder.bind(context, item.getThumbnail(), item.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An image and a title; the search grids use it too.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }

        public static ViewHolder inflate(ViewGroup parent, @LayoutRes int layout) {
            // attachToRoot is false so RecyclerView attaches the view itself, while parent still
            // supplies the layout params.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        /**
         * Shows the launcher icon until the image has loaded.
         */
        public void bind(Context context, String imageUrl, String text) {
            title.setText(text);
            // Glide ties the request to context's lifecycle and cancels any earlier load into this
            // recycled image view.
            Glide.with(context).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(image);
        }
    }
}
