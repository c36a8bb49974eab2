package com.evdelix.freehdmovies.app.ui.activity;

import lib.movies.app.core.data.api.ApiEndpoints;

/**
 * The full list of the most watched movies.
 */
public class ActivityMostWatch extends ActivityLatest {

    @Override
    public String listUrl() {
        return ApiEndpoints.mostWatchUrl;
    }
}
