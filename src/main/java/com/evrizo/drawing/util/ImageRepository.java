/*
 * Builds image lists from assets for two tabs. getColorModels turns the fixed PALETTES table into
 * Tab3Models with asset URIs. getImagesByCategory maps a category label to a folder through
 * FOLDERS and lists that folder's files. Every call returns a new list, and asset access goes
 * through App's static context.
 */
package com.evrizo.drawing.util;

import com.evrizo.drawing.App;
import com.evrizo.drawing.entity.Tab3Model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/** The images shipped in assets: palette/ for the palettes tab, wallpaper/&lt;category&gt;/ for the wallpapers. */
public final class ImageRepository {
    /**
     * This prefix turns an asset path into a URI that Glide can load; the test strips it to reopen
     * the file through AssetManager.
     */
    private static final String ASSETS = "file:///android_asset/";
    /** file name, tags, type of each palette image */
    private static final String[][] PALETTES = {
            {"sunset.png", "日落", "暖色"}, {"ocean.png", "海洋", "冷色"}, {"forest.png", "森林", "自然"}};
    /**
     * A HashMap keeps no order, so this map serves only lookups from label to folder.
     */
    private static final HashMap<String, String> FOLDERS = new HashMap<>();

    static {
        FOLDERS.put("游戏", "game");
        FOLDERS.put("动漫", "anime");
        FOLDERS.put("小清新", "fresh");
        FOLDERS.put("汽车", "car");
        FOLDERS.put("萌宠", "pet");
        FOLDERS.put("美女", "beauty");
    }

    public static ArrayList<Tab3Model> getColorModels() {
        ArrayList<Tab3Model> models = new ArrayList<>();
        for (String[] palette : PALETTES) {
            Tab3Model model = new Tab3Model();
            model.img = ASSETS + "palette/" + palette[0];
            model.tags = palette[1];
            model.type = palette[2];
            models.add(model);
        }
        return models;
    }

    public static ArrayList<String> getImagesByCategory(String category) {
        // An unknown category gets null from the map, which gives the folder name wallpaper/null.
        String folder = "wallpaper/" + FOLDERS.get(category);
        ArrayList<String> images = new ArrayList<>();
        try {
            // File names come in the order AssetManager lists them, for example 1.png then 2.png
            // in the game folder.
            for (String name : App.getContext().getAssets().list(folder)) {
                images.add(ASSETS + folder + "/" + name);
            }
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so callers see an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        return images;
    }
}
