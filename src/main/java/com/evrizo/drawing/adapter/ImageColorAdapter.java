/*
 * Binds Tab3Model items to item_image_color rows: Glide loads the image, the type text is set, and
 * showColor paints the five swatches. Taps on a row's detail view go to the single listener set
 * through setDetailClickListener. HomeColorListActivity also reuses showColor.
 */
package com.evrizo.drawing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evrizo.drawing.R;
import com.evrizo.drawing.entity.Tab3Model;

import java.util.List;

/** Each image with its type and five colour swatches; the detail control reports its model. */
public class ImageColorAdapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {
    public interface OnDetailClickListener {
        void onDetailClick(Tab3Model model);
    }

    private final Context context;
    /**
     * Called without a null check, so it must be set before any detail view is tapped.
     */
    private OnDetailClickListener detailClickListener;

    public ImageColorAdapter(Context context) {
        super(R.layout.item_image_color);
        this.context = context;
    }

    public void setDetailClickListener(OnDetailClickListener listener) {
        detailClickListener = listener;
    }

    /**
     * Replaces the whole data set through BaseQuickAdapter.setList, which also redraws the list.
     */
    public void setItems(List<Tab3Model> items) {
        setList(items);
    }

    /** Shows the colour as the view's background, its hex value in a text colour that stays readable. */
    public static void showColor(TextView swatch, String color) {
        // The text must be a form that Color.parseColor accepts, such as #RRGGBB; null or
        // malformed text throws.
        int value = Color.parseColor(color);
        swatch.setBackgroundColor(value);
        // Pale colours get black text. #FFFF00 has a luminance of about 0.93, which is above 0.5,
        // so its text is black; #000080 has about 0.02, so its text is white.
        swatch.setTextColor(Color.luminance(value) > 0.5f ? Color.BLACK : Color.WHITE);
        swatch.setText(color);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, Tab3Model item) {
        // Glide uses the context given to the constructor.
        Glide.with(context).load(item.img).into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.type, item.type);
        showColor(holder.getView(R.id.color1), item.color1);
        showColor(holder.getView(R.id.color2), item.color2);
        showColor(holder.getView(R.id.color3), item.color3);
        showColor(holder.getView(R.id.color4), item.color4);
        showColor(holder.getView(R.id.color5), item.color5);
        // The listener is attached again on every bind, so a recycled row reports the item it
        // shows now.
        holder.getView(R.id.detail).setOnClickListener(v -> detailClickListener.onDetailClick(item));
    }
}
