/*
 * Serializable holder for a list item's title, tags, icon resource id and image string, with
 * public fields set directly.
 */
package com.evrizo.drawing.entity;

import java.io.Serializable;

public class DataModel implements Serializable{

    public String title;
    public String tags;
    public int icon;
    public String img;

    public DataModel() {
    }

    public DataModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
