/*
 * Loads a JSON list of movies from the address listUrl() returns and shows it as a three-column
 * grid. onCreate binds the views into the public fields, sets up the grid and starts ListLoadTask
 * with listUrl(), so a subclass that overrides only listUrl() changes where the list comes from
 * and nothing else. The task fetches off the main thread, parses the GTEMPAT array into items,
 * then either hands items to a GenreAdapter or shows the not-found view.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.movies.stream.app.data.common.ChannelItem;
import com.movies.stream.app.data.common.SpacingItemDecoration;
import com.movies.stream.app.ui.adapter.GenreAdapter;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

import lib.movies.app.core.data.api.ApiEndpoints;
import lib.net.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The full list of new releases in a grid. ActivityMostWatch and ActivityGenre show their lists
 * the same way from another address.
 */
public class ActivityLatest extends AppCompatActivity {

    /**
     * Filled only by ListLoadTask.onPostExecute; the adapter receives this same list object.
     */
    public ArrayList<ChannelItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        notFoundLayout = findViewById(R.id.lyt_not_found);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.item_offset));
        // listUrl() is called only after the views are bound; ActivityGenre's override reads the
        // "Id" extra, so its launching intent must carry one.
        new ListLoadTask().execute(listUrl());
    }

    /**
     * The address of this screen's list.
     */
    public String listUrl() {
        return ApiEndpoints.latestUrl;
    }

    @SuppressLint("StaticFieldLeak")
    public class ListLoadTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... strings) {
            // fetchData returns null on an I/O failure or a non-200 answer, and onPostExecute
            // treats that like an empty list.
            return NetworkUtils.fetchData(strings[0]);
        }

        @Override
        public void onPostExecute(String response) {
            // Hidden before any parsing, so the bar is GONE even when the parse fails; the tests
            // wait on exactly this.
            progressBar.setVisibility(View.GONE);
            // A null answer, like an empty list, shows the not-found view.
            if (response != null) {
                try {
                    // A missing key throws before any item is added; a bad field in item n stops
                    // the loop with items 0 to n-1 kept and shown.
                    JSONArray array = new JSONObject(response).getJSONArray("GTEMPAT");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject objJson = array.getJSONObject(i);
                        ChannelItem item = new ChannelItem();
                        item.setId(objJson.getInt("id"));
                        item.setTitle(objJson.getString("channel_title"));
                        item.setThumbnail(objJson.getString("channel_thumbnail"));
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (items.isEmpty()) {
                notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setAdapter(new GenreAdapter(ActivityLatest.this, items));
            }
        }
    }
}
