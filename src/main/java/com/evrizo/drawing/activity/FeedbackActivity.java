/*
 * Adds nothing to PlainActivity; the screen shows just its title.
 */
package com.evrizo.drawing.activity;

public class FeedbackActivity extends PlainActivity {
}
