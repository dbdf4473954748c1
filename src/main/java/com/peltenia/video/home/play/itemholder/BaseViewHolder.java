package com.peltenia.video.home.play.itemholder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected BaseViewHolder() {
        super(null);
    }
}
