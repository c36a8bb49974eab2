/*
 * Searches movies by title and shows them in a three-column grid that loads more pages as the user
 * scrolls. A submit calls searchMovies for page 1 and installs an EndlessScrollListener whose
 * onLoadMore requests later pages of that same query. Each response appends its results to the
 * shared movies list behind MovieResultsAdapter. Typing in the box hides the grid and empties the
 * list, so a submit that follows starts from an empty list. ACTION_SEARCH intents that reach
 * onNewIntent go through the same method for page 1.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.movies.app.core.data.api.ApiEndpoints;
import lib.movies.app.core.data.api.SearchApi;
import lib.movies.app.core.data.common.util.DisplayUtils;
import lib.movies.app.core.data.recycler.EndlessScrollListener;
import lib.movies.app.core.data.recycler.GridSpacingItemDecoration;
import lib.movies.app.core.data.recycler.SpacingItemDecoration2;
import lib.movies.app.core.data.model.MovieItem;
import lib.movies.app.core.data.response.MovieResponse;
import lib.movies.app.core.ui.adapter.MovieResultsAdapter;

import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchMovieActivity extends AppCompatActivity {


    /**
     * Replaced on every submit and null before the first one.
     */
    public EndlessScrollListener scrollListener;
    public RecyclerView resultsRecycler;
    /**
     * Backing list handed to movieAdapter; responses append to it and onQueryTextChange clears it,
     * so both must keep working on this same instance.
     */
    public ArrayList<MovieItem> movies;
    public MovieResultsAdapter movieAdapter;
    public ProgressBar progressBar;
    public SearchView searchView;
    public ImageButton backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = findViewById(R.id.search_view);
        searchView.setQueryHint("Search Movies");
        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // ORs the search action and the no-extract and no-fullscreen keyboard flags into the
        // view's existing IME options.
        searchView.setImeOptions(searchView.getImeOptions()
                | EditorInfo.IME_ACTION_SEARCH
                | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_FLAG_NO_FULLSCREEN);

        progressBar = findViewById(R.id.progressBar);
        resultsRecycler = findViewById(R.id.searchResultsRV);
        backButton = findViewById(R.id.searchback);
        backButton.setOnClickListener(v -> onBackPressed());

        movies = new ArrayList<>();

        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        resultsRecycler.addItemDecoration(new SpacingItemDecoration2(spacing));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

         // The 3 passed here is the same span count as the grid layout manager above; this
         // decoration adds 2 dp spacing on top of the dimension-based one.
         resultsRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dpToPx(this, 2), true));
        resultsRecycler.setLayoutManager(gridLayoutManager);
        movieAdapter = new MovieResultsAdapter(movies, this);
        resultsRecycler.setAdapter(movieAdapter);

        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(searchableInfo);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Page 1 is requested before the new scroll listener exists, so the first page
                // never comes from onLoadMore.
                searchMovies(query, 1);

                // The previous query's listener is dropped and the new one captures this query, so
                // every page it loads belongs to the submitted text.
                resultsRecycler.removeOnScrollListener(scrollListener);
                scrollListener = new EndlessScrollListener(gridLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // fetch the next page of results for the same query
                        searchMovies(query, page);
                    }
                };
                resultsRecycler.addOnScrollListener(scrollListener);




                // Returning true tells SearchView the submit is handled here, so it does not run
                // its default search action as well.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Runs on every edit, each keystroke and clearing the box included; emptying the
                // list here is what keeps a new query's results from being appended after the old
                // ones.
                resultsRecycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                movies.clear();

                return true;
            }
        });

    }


    /**
     * Shows the spinner only for page 1, makes the grid visible, takes focus off the box, then
     * enqueues the request; the callback appends whatever results arrive and refreshes the
     * adapter.
     */
    public final void searchMovies(String query, int page) {

        if (page == 1) {
            progressBar.setVisibility(View.VISIBLE);
        }

        resultsRecycler.setVisibility(View.VISIBLE);
        searchView.clearFocus();


        // A new Retrofit instance and SearchApi are built on every call, including each scroll
        // page.
        Retrofit.Builder retrofit = new Retrofit.Builder()

                .baseUrl(ApiEndpoints.searchUrl).addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);

        SearchApi searchApi = retrofit.build().create(SearchApi.class);
        searchApi.searchMovies("YOUR_TMDB_API_KEY", query, page).enqueue(new Callback<MovieResponse>() {
            @Override
            public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {

                // Hidden before the body is checked, so the spinner also goes away for empty or
                // unreadable responses.
                progressBar.setVisibility(View.GONE);

                MovieResponse movieResult = response.body();

                // Retrofit gives a null body for a non-2xx response, which returns here with the
                // list unchanged.
                if (movieResult == null) {
                    return;
                }

                ArrayList<MovieItem> results = movieResult.getResults();


                if(results ==null){
                   return;
                }
                // Appended after any earlier pages, so page 2's items follow page 1's in the grid.
                for (MovieItem item : results) {
                    movies.add(item);
                }

                // Refreshes every row, not only the appended range.
                movieAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(Call<MovieResponse> call, Throwable t) {
                // Network and conversion failures land here; the list keeps what earlier pages
                // loaded.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchMovieActivity.this, R.string.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles ACTION_SEARCH intents delivered to this running activity and ignores an empty or
     * missing query; unlike the submit path, it installs no scroll listener.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (!TextUtils.isEmpty(query)) {
                searchView.setQuery(query, false);
                searchMovies(query, 1);
            }
        }
    }
}
