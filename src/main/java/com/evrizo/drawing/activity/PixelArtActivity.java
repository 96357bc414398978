/*
 * Declares an activity subclass that adds no members and takes all its behavior from
 * PlainActivity.
 */
package com.evrizo.drawing.activity;

public class PixelArtActivity extends PlainActivity {
}
