/*
 * Drives the app under Robolectric with native graphics, so views really lay out and draw. Each
 * test reaches MainActivity through showTab, taps views, and reads the intents those taps queued
 * on the shadow activity. The main looper is paused, so idle or waitFor must run before results
 * show. waitFor also lets background image and asset loads finish. Static state such as
 * AdConfig.icpNumber and Glide's singleton is reset so the tests stay independent.
 */
package com.evrizo.drawing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hzw.doodle.DoodleParams;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrizo.drawing.activity.*;
import com.evrizo.drawing.ad.AdConfig;
import com.evrizo.drawing.ad.AdPreferences;
import com.evrizo.drawing.entity.ChannelIdConfig;
import com.evrizo.drawing.entity.Tab3Model;
import com.evrizo.drawing.fragment.*;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The app as a user runs it, from MainActivity. The first test is also the start command: it saves a screenshot of each tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Kept so a test can drive the activity's lifecycle after setup, as the wallpaper test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After public void tearDown() {
        // Clears Glide's singleton and its pending loads so they cannot run into the next test.
        Glide.tearDown();
    }

    /**
     * Returns the root view of the resumed fragment of the given type after selecting tab index.
     * All four pages stay in the fragment manager, so the resumed check is what picks the visible
     * one. When none matches, it throws an AssertionError naming the type.
     */
    private View showTab(int index, Class<? extends Fragment> type) {
        // The activity is built only once per test, so later calls switch tabs on the same
        // instance.
        if (activity == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
        }
        ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(index);
        // Runs the pager and fragment work posted by the selection, so the chosen fragment is
        // resumed before the search.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type);
    }

    private static void idle() {
        // Runs every task queued on the paused main looper up to now.
        shadowOf(getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 20 ms sleeps, about six seconds, and idles each time so that
        // results posted from other threads reach the views.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View view) {
        view.performClick();
        // Lets work posted by the click, such as an activity start, run before the test checks it.
        idle();
    }

    private static View item(RecyclerView list, int position) {
        // The position must already be laid out, or the view holder lookup returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextStarted(Class<?> screen) {
        // Each call removes one intent from the queue, so the checks must follow the order of the
        // taps; when none is queued, intent is null and the test fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<?> data(RecyclerView list) {
        // Every list under test uses a BaseQuickAdapter, so its data list is read directly.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test public void startsOnFourTabsEachWithItsLayout() throws Exception {
        List<Class<? extends Fragment>> tabs = Arrays.asList(HomeFragment.class, Tab2Frament.class, Tab3Frament.class, SettingFragment.class);
        // The view expected visible on each tab, by index; the settings tab is checked through its
        // top bar.
        int[] lists = {R.id.list, R.id.recyclerView, R.id.list, R.id.top_bar};
        // Creates the screenshot folder so the file writes below can succeed on a clean build.
        new File("target/screenshots").mkdirs();
        for (int i = 0; i < 4; i++) {
            View shown = showTab(i, tabs.get(i)).findViewById(lists[i]);
            assertTrue(shown.isShown());
            if (shown instanceof RecyclerView) {
                // Waits until the list has laid out a row, then gives images 200 ms more and idles
                // so they appear in the shot.
                waitFor(() -> ((RecyclerView) shown).getChildCount() > 0);
                Thread.sleep(200);
                idle();
            }
            View decor = activity.getWindow().getDecorView();
            // The decor view already has a size because setup measured and laid out the window.
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screenshots/tab" + i + ".png")) {
                // PNG is lossless and ignores the quality value of 100.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        assertEquals(4, ((QMUITabSegment) activity.findViewById(R.id.tabs)).getTabCount());
    }

    @Test public void homeTilesOpenTheirScreens() {
        RecyclerView list = showTab(0, HomeFragment.class).findViewById(R.id.list);
        // All four tiles fit on screen, so each one is laid out and can be tapped by position.
        assertEquals(4, list.getChildCount());
        assertEquals("涂鸦", ((TextView) item(list, 0).findViewById(R.id.title)).getText().toString());
        tap(item(list, 0));
        // Tile 0 is started for a result, so its intent is read from the for-result queue instead
        // of through nextStarted.
        ShadowActivity.IntentForResult doodle = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, doodle.requestCode);
        assertEquals(DoodleActivityTwo.class.getName(), doodle.intent.getComponent().getClassName());
        DoodleParams params = (DoodleParams) doodle.intent.getSerializableExtra(DoodleActivityTwo.KEY_PARAMS);
        assertTrue(!params.mIsFullScreen && params.mPaintUnitSize == 6f && params.mPaintColor == Color.RED
                && params.mSupportScaleItem);
        tap(item(list, 1));
        // The -1 default shows whether the extra was sent at all; tile 1 must send type 0.
        assertEquals(0, nextStarted(DoodleActivity.class).getIntExtra(DoodleActivity.KEY_TYPE, -1));
        tap(item(list, 2));
        nextStarted(EditImageActivity.class);
        tap(item(list, 3));
        nextStarted(PixelArtActivity.class);
    }

    @Test public void palettesSampleEachImageAndDetailOpensColourList() throws Exception {
        RecyclerView list = showTab(1, Tab2Frament.class).findViewById(R.id.recyclerView);
        // Expects three models, one per PALETTES row, once loading has finished.
        waitFor(() -> data(list).size() == 3);
        Set<String> images = new HashSet<>();
        for (Object item : data(list)) {
            Tab3Model model = (Tab3Model) item;
            images.add(model.img);
            assertTrue(model.type.startsWith("类型："));
            // Strips the asset URI prefix to reopen the same image through AssetManager, then
            // collects every pixel.
            Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(model.img.replace("file:///android_asset/", "")));
            Set<String> pixels = new HashSet<>();
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    // Masking with 0xFFFFFF drops alpha and %06X keeps leading zeros, so
                    // 0xFF00FF00 becomes #00FF00, the form the model stores.
                    pixels.add(String.format("#%06X", bitmap.getPixel(x, y) & 0xFFFFFF));
                }
            }
            // Every sampled colour must be a real pixel of its image.
            assertTrue(pixels.containsAll(Arrays.asList(model.color1, model.color2, model.color3, model.color4, model.color5)));
        }
        assertEquals(3, images.size());

        tap(item(list, 0).findViewById(R.id.detail));
        Intent intent = nextStarted(HomeColorListActivity.class);
        Tab3Model model = (Tab3Model) intent.getSerializableExtra("model");
        // Tab3Model has no equals, so this holds only because the unparcelled extra is the same
        // object as the one in the adapter's data.
        assertEquals(data(list).get(0), model);
        // Starts the colour list screen with the captured intent; the first child of its content
        // is the swatch column.
        ViewGroup content = Robolectric.buildActivity(HomeColorListActivity.class, intent).setup().get()
                .findViewById(android.R.id.content);
        // The fifth swatch shows color5, which proves the swatches keep the model's order.
        assertEquals(model.color5, ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(4)).getText().toString());
    }

    /** Sample i comes from the first i fifths of the pixels, alpha dropped; the source keeps its values. */
    @Test public void addColoredModelSamplesFifthsOfThePixels() throws Exception {
        // One row of five pixels, so each fifth of the image is exactly one pixel.
        Bitmap bitmap = Bitmap.createBitmap(5, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(new int[]{0xFF336699, 0xFF112233, 0xFF445566, 0xFF778899, 0xFFAABBCC}, 0, 5, 0, 0, 5, 1);
        Tab3Model source = new Tab3Model();
        source.img = "a.png";
        source.type = "暖色";
        Tab2Frament fragment = new Tab2Frament();
        // Called on a fragment that was never attached, so the sampling needs no view or context.
        fragment.addColoredModel(bitmap, source);
        // models is private and read by reflection, so renaming it breaks this test.
        Field models = Tab2Frament.class.getDeclaredField("models");
        models.setAccessible(true);
        Tab3Model model = (Tab3Model) ((List<?>) models.get(fragment)).get(0);
        assertEquals("#336699", model.color1);
        assertTrue(Arrays.asList("#336699", "#112233").contains(model.color2));
        assertEquals("a.png", model.img);
        assertEquals("类型：暖色", model.type);
        // The source stays unchanged, so the added model is a copy that carries the prefixed type.
        assertEquals("暖色", source.type);
        assertNull(source.color1);
    }

    @Test public void wallpaperCategoriesLoadAndImageOpensDetails() throws Exception {
        View root = showTab(2, Tab3Frament.class);
        RecyclerView list = root.findViewById(R.id.list);
        QMUITabSegment categories = root.findViewById(R.id.tab_segment);
        // Six category tabs, one per FOLDERS entry in ImageRepository.
        assertEquals(6, categories.getTabCount());
        String game = "file:///android_asset/wallpaper/game/";
        // The first category starts selected and lists the two files of the game folder in order.
        waitFor(() -> data(list).equals(Arrays.asList(game + "1.png", game + "2.png")));
        categories.selectTab(3);
        // Tab 3 is the car category; the wait also needs both rows laid out before item 1 is
        // tapped.
        waitFor(() -> data(list).contains("file:///android_asset/wallpaper/car/2.png") && list.getChildCount() == 2);
        tap(item(list, 1));
        Intent intent = nextStarted(ImageDetailsActivity.class);
        assertEquals(1, intent.getIntExtra(ImageDetailsActivity.KEY_INDEX, -1));
        // The detail screen gets the whole list plus the tapped index, not a single image.
        assertEquals(data(list), intent.getStringArrayListExtra(ImageDetailsActivity.KEY_IMAGES));

        // A load that finishes after the user has left the screen.
        Fragment wallpapers = FragmentManager.findFragment(root);
        controller.pause().stop().destroy();
        Method fetch = Tab3Frament.class.getDeclaredMethod("fetchCategory", int.class);
        fetch.setAccessible(true);
        // The test passes if this late load, and any callbacks that idle then runs, throw nothing
        // on the destroyed fragment.
        fetch.invoke(wallpapers, 0);
        idle();
    }

    @Test public void settingsSwitchFlipsChoiceAndLinksOpenScreens() {
        View root = showTab(3, SettingFragment.class);
        assertEquals("我的", ((QMUITopBarLayout) root.findViewById(R.id.top_bar)).getTitleView().getText().toString());
        // The layout's default record text remains because AdConfig.icpNumber is empty.
        assertEquals("暂无备案号", ((TextView) root.findViewById(R.id.tv_record_number)).getText().toString());
        ImageView toggle = root.findViewById(R.id.qib_user_notice);
        assertTrue(toggle.isShown());
        // The toggle starts open because the preference defaults to on and Robolectric gives each
        // test fresh SharedPreferences.
        assertEquals(R.drawable.switch_open_light, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Each tap flips the stored choice, the switch image and the toast text together.
        tap(toggle);
        assertFalse(AdPreferences.isPersonalRecommendOn());
        assertEquals(R.drawable.switch_close_light, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        tap(toggle);
        assertTrue(AdPreferences.isPersonalRecommendOn());
        assertEquals(R.drawable.switch_open_light, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());

        tap(root.findViewById(R.id.tv_private_agreement));
        // The privacy link sends type 1 and the user agreement sends type 0, the values
        // PrivacyActivity turns into its title.
        assertEquals(1, nextStarted(PrivacyActivity.class).getIntExtra(PrivacyActivity.KEY_TYPE, -1));
        tap(root.findViewById(R.id.tv_user_agreement));
        assertEquals(0, nextStarted(PrivacyActivity.class).getIntExtra(PrivacyActivity.KEY_TYPE, -1));
        tap(root.findViewById(R.id.qtv_about));
        nextStarted(AboutActivity.class);
        tap(root.findViewById(R.id.qtv_feedback));
        nextStarted(FeedbackActivity.class);
    }

    @Test public void recordNumberReplacesDefaultTextAndChannelHasItsId() {
        // Set before the tab is built, because the text is read when the view is made, and reset
        // right after so later tests see the empty default.
        AdConfig.icpNumber = "京ICP备00000000号";
        View root = showTab(3, SettingFragment.class);
        AdConfig.icpNumber = "";
        assertEquals("京ICP备00000000号", ((TextView) root.findViewById(R.id.tv_record_number)).getText().toString());
        // getValue returns a boxed Integer, so the expected value is boxed and compared with
        // equals.
        assertEquals(Integer.valueOf(11), ChannelIdConfig.getValue());
    }
}
