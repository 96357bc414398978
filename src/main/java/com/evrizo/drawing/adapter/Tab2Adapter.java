/*
 * Shows each string item, an image path or URI, in the ImageView of item_image through Glide.
 */
package com.evrizo.drawing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.R;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_image);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, String item) {
        // getContext comes from BaseQuickAdapter and is the RecyclerView's context, which is
        // available because rows are bound only once the adapter is attached.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.image));
    }
}
