/*
 * Gives every item the same offset on all four sides, so two neighbouring items end up twice the
 * spacing apart while the outer edges get it once.
 */
package lib.movies.app.core.data.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offset on every side of each item.
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
