/*
 * Shows a page of search results as item_channel cards, reusing GenreAdapter's ViewHolder. A
 * subclass only says how to read a poster path and a title from its item type. Binding prefixes
 * the poster path with ApiEndpoints.imageUrl before Glide loads it.
 */
package lib.movies.app.core.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.movies.stream.app.ui.adapter.GenreAdapter;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

import lib.movies.app.core.data.api.ApiEndpoints;

/**
 * The search grids: each result's poster and title, in the same cards as GenreAdapter.
 */
public abstract class ResultsAdapter<T> extends RecyclerView.Adapter<GenreAdapter.ViewHolder> {

    private final ArrayList<T> items;
    private final Context context;

    public ResultsAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    protected abstract String posterPath(T item);

    protected abstract String title(T item);

    @NonNull
    @Override
    public GenreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GenreAdapter.ViewHolder.inflate(parent, R.layout.item_channel);
    }

    @Override
    public void onBindViewHolder(@NonNull GenreAdapter.ViewHolder holder, int position) {
        T item = items.get(position);
        // Plain concatenation: the poster path must carry its own leading slash, because imageUrl
        // does not end with one.
        holder.bind(context, ApiEndpoints.imageUrl + posterPath(item), title(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
