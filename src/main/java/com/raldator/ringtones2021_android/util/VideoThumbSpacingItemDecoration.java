/*
 * Sets left and right offsets for a RecyclerView of thumbnails. The first item gets a left gap,
 * and when there are more than 10 thumbnails the last item gets a right gap.
 */
package com.raldator.ringtones2021_android.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbSpacingItemDecoration  extends RecyclerView.ItemDecoration {
    public int mSpace;
    public int mThumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        this.mSpace = space;
        this.mThumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An unbound view reports -1 and falls through to zero offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = mSpace;
        } else if (mThumbnailsCount > 10 && position == (mThumbnailsCount - 1)) {
            outRect.left = 0;
            outRect.right = mSpace;
            return;
        } else {
            outRect.left = 0;
        }
        outRect.right = 0;
    }
}
