/*
 * Binds each DataModel to the item_home layout, putting its icon drawable resource into the icon
 * view and its title into the title text.
 */
package com.evrizo.drawing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.R;
import com.evrizo.drawing.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        // The setters return the holder, so both values bind in one chained call; icon must be a
        // drawable resource id.
        holder.setImageResource(R.id.icon, item.icon).setText(R.id.title, item.title);
    }
}
