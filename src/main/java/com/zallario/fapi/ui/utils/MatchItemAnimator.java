/*
 * Always lets RecyclerView reuse a changed item's existing ViewHolder, instead of animating an old
 * and new copy.
 */
package com.zallario.fapi.ui.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class MatchItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
