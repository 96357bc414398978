/*
 * Palette tab: when lazyInit runs, it takes the color models from ImageRepository and starts a
 * worker thread that asks Glide for each image as a Bitmap. For each loaded Bitmap,
 * addColoredModel samples five pixels into hex colors and appends a new model to models, and the
 * whole list is then pushed to the adapter on the UI thread. A detail tap stores the model in
 * selectedModel and shows an ad. When the ad closes, HomeColorListActivity is started with that
 * model under the "model" extra. Views are looked up through findCachedView, whose cache is
 * cleared in onDestroyView.
 */
package com.evrizo.drawing.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrizo.drawing.R;
import com.evrizo.drawing.activity.HomeColorListActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.adapter.ImageColorAdapter;
import com.evrizo.drawing.entity.Tab3Model;
import com.evrizo.drawing.util.ColorUtils;
import com.evrizo.drawing.util.ImageRepository;
import com.evrizo.drawing.view.wallpaper.SlidingRecyclerView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class Tab2Frament extends AdFragment {

    private ImageColorAdapter adapter;
    /**
     * Grows by one entry per finished image load, in the order loads complete, not the source
     * order; nothing here removes entries.
     */
    private List<Tab3Model> models = new ArrayList<>();
    /**
     * Set by the detail click listener and read only when the ad closes.
     */
    private Tab3Model selectedModel;

    private void setupList() {
        adapter = new ImageColorAdapter(mContext);
        SlidingRecyclerView rv = (SlidingRecyclerView)findCachedView(R.id.recyclerView);
        rv.setAdapter(adapter);

        ArrayList<Tab3Model> list = ImageRepository.getColorModels();
        adapter.setDetailClickListener(new ImageColorAdapter.OnDetailClickListener() {
            @Override public final void onDetailClick(Tab3Model model) {
                selectedModel = model;
                showAd();
            }
        });
        // The source list never reaches the adapter; only the derived models built from the loaded
        // bitmaps are shown.
        loadBitmapColors(list);
    }

    private void loadBitmapColors(final ArrayList<Tab3Model> colorModels) {
        // The arguments are start = true, isDaemon = false, no class loader, no name, and priority
        // -1, which leaves the priority unchanged, so the block runs at once on a new thread.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A null list from the repository loads nothing and leaves the adapter empty.
                if (colorModels != null){
                    for (final Tab3Model colorModel : colorModels) {
                        // The no-argument CustomTarget asks Glide for the image at its original
                        // size.
                        Glide.with(Tab2Frament.this).asBitmap().load(colorModel.img).into(new CustomTarget<Bitmap>() {
                            // Nothing needs releasing here, because addColoredModel copies the
                            // pixels and keeps no reference to the bitmap.
                            @Override public void onLoadCleared(@Nullable Drawable drawable) {
                            }

                            @Override public void onResourceReady(@NonNull Bitmap resource,
                                                                  @Nullable Transition<? super Bitmap>
                                                                  transiton) {
                                // The model is added even when the fragment has no activity; only
                                // the adapter refresh is skipped then.
                                addColoredModel(resource, colorModel);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    //主线程中刷新Recylerview数据
                                    activity.runOnUiThread(new Runnable() {
                                        @Override public final void run() {
                                            //刷新recylerview
                                            adapter.setItems(models);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds a five-color palette from random pixels of the bitmap and appends it, with the
     * source's image, tags and type, as a new model.
     */
    public void addColoredModel(Bitmap bitmap, Tab3Model tab3Model) {
        //读取像素
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        //获取色板 随机取色
        List<Integer> sampleIndexes = new ArrayList<>();
        // Sample i is drawn from [0, scale*i); for a 100 by 50 bitmap, 5000 pixels give scale
        // 1000, so the ranges are [0,1000), [0,2000) and so on up to [0,5000). With fewer than 5
        // pixels, scale is 0 and nextInt(0) throws IllegalArgumentException.
        int scale = pixels.length / 5;
        for (int i = 1; i <= 5; i++) {
            int num = new Random().nextInt(scale*i);
            sampleIndexes.add(num);
        }

        //创建新的model
        Tab3Model model = new Tab3Model();
        model.img = tab3Model.img;
        model.tags = tab3Model.tags;
        // The stored type carries a Chinese "Type:" prefix before the source type.
        model.type = "类型："+tab3Model.type;
        model.random = String.valueOf(ColorUtils.randomBetween(200,999));

        int colorNumber = 0;
        for (Integer index : sampleIndexes) {
            colorNumber++;
            int rgb = pixels[index];
            // The masks drop the alpha byte; for example 0xFF336699 gives red 51, green 102 and
            // blue 153.
            int red = ((rgb & 0xff0000) >> 16);
            int green = ((rgb & 0xff00) >> 8);
            int blue = (rgb & 0xff);

            String color = ColorUtils.rgbToHex(red, green, blue);
            // colorNumber runs 1 to 5 and fills color1 to color5 in sample order.
            switch (colorNumber){
                case 1:
                    model.color1 = color;
                    break;
                case 2:
                    model.color2 = color;
                    break;
                case 3:
                    model.color3 = color;
                    break;
                case 4:
                    model.color4 = color;
                    break;
                case 5:
                    model.color5 = color;
                    break;

            }
        }
        models.add(model);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * List setup waits for AdFragment to call lazyInit, so nothing is loaded while the tab has not
     * yet been initialized that way.
     */
    @Override protected void lazyInit() {
        super.lazyInit();
        setupList();
    }

    @Override protected void onAdClosed() {
        findCachedView(R.id.frameLayout).post(new Runnable() {
            @Override public final void run() {
                // The stored model is passed under the "model" key; if no detail was tapped it is
                // still null.
                AnkoInternals.internalStartActivity(requireActivity(), HomeColorListActivity.class,
                        new Pair[]{TuplesKt.to("model", selectedModel)});
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views of the destroyed view tree from being returned once a new
        // view is created.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    private HashMap<Integer, View> viewCache;

    //按 id 缓存已查找过的视图
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
