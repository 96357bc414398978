/*
 * Holds one static, writable setting that the settings tab reads when its view is built.
 */
package com.evrizo.drawing.ad;

public final class AdConfig {
    /** The record number shown on the settings tab; empty leaves the layout's own text. */
    public static String icpNumber = "";
}
