package com.talnoren.customizableclocks.edgelightening;

import com.talnoren.customizableclocks.start.ScreenCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.jalnetor.dialog.JalneTorSheetUtils;
import app.work.OverlayManager;

@RunWith(RobolectricTestRunner.class)
public class EdgeSetupAodEdgePartTest {

    @Before
    public void pauseFrames() {
        // The screen's edge-light previews animate without end: frames run only when the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** The edge-lighting screen (AOD tab's third button) applies the next style: its settings go to edge_lights, the keys are stored. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void applyingAStyleSavesItInEdgeLightsAndTheStoredKeys() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = AppNav.start();
        JalneTorParentOnboardingFragment screen = openScreen(activity);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        // To the second style (corner out), then its page's apply button. The right arrow is the view the code names
        // ivPrevious (it pages forward; the one named ivNext pages back and is hidden on the first page).
        screen.binding.ivPrevious.performClick();
        settle();
        ViewPager pager = screen.binding.vpEdgeLights;
        pager.measure(1080, 1920);
        pager.layout(0, 0, 1080, 1920);
        String title = app.getString(R.string.corner_out);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (title.contentEquals(((TextView) child.findViewById(R.id.title_text1)).getText())) {
                page = child;
            }
        }
        // Its colours: the colour sheet -> the third preset -> allow.
        android.app.Dialog sheet = colourSheet(screen);
        RecyclerView presets = sheet.findViewById(R.id.rvOverlay);
        ScreenCheck.assertReadable(sheet.getWindow().getDecorView());
        // On the test display (320 dp) each preset card shows its three swatches whole.
        for (int i = 0; i < presets.getChildCount(); i++) {
            View card = presets.getChildAt(i).findViewById(R.id.el_color_card);
            for (int id : new int[]{R.id.ivColor1, R.id.ivColor2, R.id.ivColor3}) {
                View swatch = card.findViewById(id);
                android.graphics.Rect bounds = new android.graphics.Rect(0, 0, swatch.getWidth(), swatch.getHeight());
                ((android.view.ViewGroup) card).offsetDescendantRectToMyCoords(swatch, bounds);
                assertTrue(swatch.getWidth() > 0 && bounds.left >= 0 && bounds.right <= card.getWidth());
            }
        }
        presets.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.el_color_card).performClick();
        sheet.findViewById(R.id.allowButton).performClick();
        settle();
        // The screen's own Colours row shows the picked preset: its three swatches are drawn in the preset's colours.
        models.ColorTriad picked = palette.ContextUtils.getColorPresets().get(2);
        String[] colours = {picked.color1, picked.color2, picked.color3};
        View[] swatches = {screen.binding.ivColor1, screen.binding.ivColor2, screen.binding.ivColor3};
        for (int i = 0; i < 3; i++) {
            assertEquals(colours[i], android.graphics.Color.parseColor(colours[i]), centrePixel(swatches[i]));
        }
        page.findViewById(R.id.btn_next).performClick();
        settle();

        JalneTorDatabase db = Room.databaseBuilder(app, JalneTorDatabase.class, "edge_lights").allowMainThreadQueries().build();
        OverlayManager repository = new OverlayManager(db.getJalneTorDao());
        JalneTorState saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(20);
            settle();
            saved = repository.getJalneTorById(1);
        }
        assertEquals("#00E676", saved.getColor1());
        assertEquals("#651FFF", saved.getColor3());
        db.close();
        for (int i = 0; i < 50 && !app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).contains("APPLIED_EL_NUMBER"); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getInt("APPLIED_EL_NUMBER", -1));
        assertTrue(app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getBoolean("show_on_music_overlay", false));
        assertTrue(screen.binding.switchJalneTor.isChecked());
        assertTrue(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("alwaysonservice", false));

        // Back from the screen with the app in the foreground (direct start): the overlay service is started.
        screen.binding.tvApply.performClick();
        settle();
        assertTrue(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("overlayservice", false));
        boolean overlayStarted = false;
        for (android.content.Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            overlayStarted |= OverLayService.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(overlayStarted);

        // Opened again in a new process (the sheet's selection starts at 0), the screen restores the kept preset: the
        // colour sheet marks the third.
        JalneTorSheetUtils.selectedIndex = 0;
        sheet = colourSheet(openScreen(activity));
        presets = sheet.findViewById(R.id.rvOverlay);
        for (int i = 0; i < 3; i++) {
            com.google.android.material.card.MaterialCardView card = presets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.el_color_card);
            assertEquals(i == 2, card.getStrokeColor() != 0);
        }
        // The close button shows its word ("Close") over its placeholder shape.
        TextView close = sheet.findViewById(R.id.el_close_label);
        assertEquals(app.getString(R.string.shell_close), close.getText().toString());
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
    }

    /** The edge-lighting screen's style pages: the arrow on the right pages forward and the one on the left back; back
     *  on the first page only the right one shows. */
    @Test
    public void theRightArrowPagesForwardAndTheLeftOneBack() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = AppNav.start();
        JalneTorParentOnboardingFragment screen = openScreen(activity);
        android.view.ViewGroup arrows = (android.view.ViewGroup) screen.binding.ivNext.getParent();
        View left = arrows.getChildAt(0);
        View right = arrows.getChildAt(arrows.getChildCount() - 1);
        ViewPager pager = screen.binding.vpEdgeLights;

        right.performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        left.performClick();
        settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
    }

    /** Home -> AOD tab -> its edge-lighting button. */
    private static JalneTorParentOnboardingFragment openScreen(MainActivity activity) {
        AppNav.nav(activity).navigate(R.id.homeFragment);
        settle();
        HomeFragment home = (HomeFragment) AppNav.current(activity);
        home.binding.bottomNavigation.getChildAt(1).performClick();
        settle();
        home.getAodFragment().binding.secondaryButton.performClick();
        settle();
        JalneTorParentOnboardingFragment screen = (JalneTorParentOnboardingFragment) AppNav.current(activity);
        settle();
        return screen;
    }

    /** The screen's colour sheet, laid out on the test display. */
    private static android.app.Dialog colourSheet(JalneTorParentOnboardingFragment screen) {
        screen.binding.layoutColorPicker.performClick();
        settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return sheet;
    }

    /** The colour the view draws at its centre. */
    private static int centrePixel(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Half a second of the screen (its frames included). */
    private static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        AppNav.idle();
    }
}
