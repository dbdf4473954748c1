/*
 * Generic RecyclerView view holder base; it only hands the item view to RecyclerView.ViewHolder.
 */
package com.peltenia.video.home.play.itemholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
