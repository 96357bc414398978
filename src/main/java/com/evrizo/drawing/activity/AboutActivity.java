/*
 * Adds nothing to PlainActivity, so the screen shows only its title.
 */
package com.evrizo.drawing.activity;

public class AboutActivity extends PlainActivity {
}
