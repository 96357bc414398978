/*
 * Returns a new list on every call, so callers may change it; each tile pairs a label with a
 * drawable resource, and the test expects exactly four tiles in this order.
 */
package com.evrizo.drawing.util;

import com.evrizo.drawing.R;
import com.evrizo.drawing.entity.DataModel;

import java.util.ArrayList;

public final class ResourceRepository {

    /** The home tiles, in the order HomeFragment opens them. */
    public static ArrayList<DataModel> getHomeItems() {
        ArrayList<DataModel> items = new ArrayList<>();
        items.add(new DataModel("涂鸦", R.drawable.ic_doodle));
        items.add(new DataModel("画板", R.drawable.ic_board));
        items.add(new DataModel("图片编辑", R.drawable.ic_edit));
        items.add(new DataModel("像素画", R.drawable.ic_pixel));
        return items;
    }
}
