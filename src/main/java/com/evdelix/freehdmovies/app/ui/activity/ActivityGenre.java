package com.evdelix.freehdmovies.app.ui.activity;

import android.os.Bundle;

import lib.movies.app.core.data.api.ApiEndpoints;

/**
 * The full list of one genre: the extra "Id" picks the genre, "name" is the title.
 */
public class ActivityGenre extends ActivityLatest {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    public String listUrl() {
        return ApiEndpoints.genreUrl + getIntent().getStringExtra("Id");
    }
}
