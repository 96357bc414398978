/*
 * Public fields with no checks: ImageRepository fills img, tags and type, and the colour fields
 * take #RRGGBB strings once they are sampled.
 */
package com.evrizo.drawing.entity;

import java.io.Serializable;

/** An image with the five colours sampled from it; it travels in an intent. */
public class Tab3Model implements Serializable {
    public String img;
    public String tags;
    public String type;
    public String random;
    public String color1;
    public String color2;
    public String color3;
    public String color4;
    public String color5;
}
