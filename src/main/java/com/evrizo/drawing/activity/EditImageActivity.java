/*
 * Adds nothing to PlainActivity, so this screen shows only its title.
 */
package com.evrizo.drawing.activity;

public class EditImageActivity extends PlainActivity {
}
