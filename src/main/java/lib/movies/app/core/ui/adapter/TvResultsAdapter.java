package lib.movies.app.core.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.movies.stream.app.ui.adapter.GenreAdapter;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

import lib.movies.app.core.data.api.ApiEndpoints;
import lib.movies.app.core.data.model.TvItem;

/**
 * The search grid: each result's poster and name.
 */
public class TvResultsAdapter extends RecyclerView.Adapter<GenreAdapter.ViewHolder> {

    private final ArrayList<TvItem> items;
    private final Context context;

    public TvResultsAdapter(ArrayList<TvItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public GenreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GenreAdapter.ViewHolder.inflate(parent, R.layout.item_channel);
    }

    @Override
    public void onBindViewHolder(@NonNull GenreAdapter.ViewHolder holder, int position) {
        TvItem item = items.get(position);
        holder.bind(context, ApiEndpoints.imageUrl + item.getPosterPath(), item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
