package com.movies.stream.app.data.common;

import android.content.Context;

import androidx.annotation.DimenRes;

import lib.movies.app.core.data.recycler.SpacingItemDecoration2;

/**
 * The same offset on every side of each item, taken from a dimension resource.
 */
public class SpacingItemDecoration extends SpacingItemDecoration2 {

    public SpacingItemDecoration(Context context, @DimenRes int itemOffsetId) {
        super(context.getResources().getDimensionPixelSize(itemOffsetId));
    }
}
