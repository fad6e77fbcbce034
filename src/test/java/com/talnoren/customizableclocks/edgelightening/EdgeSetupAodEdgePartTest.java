package com.talnoren.customizableclocks.edgelightening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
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

import app.work.OverlayManager;

@RunWith(RobolectricTestRunner.class)
public class EdgeSetupAodEdgePartTest {

    /** Robolectric gives activities display-bound (UI) contexts only with this switch, as Android does (the screen measures its display). */
    @Before
    public void activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
        // The screen's edge-light previews animate without end: frames run only when the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** Job 48: the edge-lighting screen (AOD tab's third button) applies the next style: its settings go to edge_lights, the keys are stored. */
    @Test
    public void applyingAStyleSavesItInEdgeLightsAndTheStoredKeys() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = AppNav.start();
        // Home -> AOD tab -> its edge-lighting button.
        AppNav.nav(activity).navigate(R.id.homeFragment);
        settle();
        HomeFragment home = (HomeFragment) AppNav.current(activity);
        home.binding.bottomNavigation.getChildAt(1).performClick();
        settle();
        home.getAodFragment().binding.secondaryButton.performClick();
        settle();
        JalneTorParentOnboardingFragment screen = (JalneTorParentOnboardingFragment) AppNav.current(activity);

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
        assertEquals("#279EE0", saved.getColor1());
        db.close();
        for (int i = 0; i < 50 && !app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).contains("APPLIED_EL_NUMBER"); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getInt("APPLIED_EL_NUMBER", -1));
        assertTrue(app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getBoolean("show_on_music_overlay", false));
        assertTrue(screen.binding.switchJalneTor.isChecked());
        assertTrue(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("alwaysonservice", false));
    }

    /** Half a second of the screen (its frames included). */
    private static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
