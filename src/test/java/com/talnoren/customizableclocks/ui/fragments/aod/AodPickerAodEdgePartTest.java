/*
 * Drives the app through the home screen's AOD tab into the preview of an always-on-display style
 * and checks what the preview and the stored preferences hold. The first test follows the
 * overlay-permission path. Applying without overlay access must start the permission guide. After
 * a pause and resume with access granted, the style number must land in TalnoRenPref, the service
 * flag must land in LiveClockAPPdb, and the AOD service must be started. The second test sends a
 * battery broadcast into a digital style's preview and checks its texts and their top-to-bottom
 * order. Both tests measure and lay out the picker list by hand, because a RecyclerView creates
 * its row holders only after a layout pass.
 */
package com.talnoren.customizableclocks.ui.fragments.aod;

import com.talnoren.customizableclocks.start.ScreenCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;


@RunWith(RobolectricTestRunner.class)
public class AodPickerAodEdgePartTest {

    /** Home -> AOD tab -> a style of the picker -> preview -> apply asks for overlay access, then stores the style and starts the service. */
    @Test
    public void previewApplyAsksOverlayAccessThenStoresTheStyleAndStartsTheService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the activity can later be paused and resumed, as on the way back from the system
        // settings.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppNav.idle();
        MainActivity activity = controller.get();
        // Home -> AOD tab -> the analog style (clock_type 3, fourth in the picker).
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        // Child 1 of the bottom navigation is the AOD tab. The next assertion expects it to show
        // the picker fragment rather than leave it hidden.
        home.binding.bottomNavigation.getChildAt(1).performClick();
        AppNav.idle();
        AlwaysOnDisplayFragment picker = home.getAodFragment();
        assertFalse(picker.isHidden());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        RecyclerView frames = picker.binding.framesRecyclerView;
        // The raw 1080 and 1920 passed to measure carry no mode bits, so they act as UNSPECIFIED
        // specs of those sizes. The layout call then fixes the list's frame, so that
        // findViewHolderForAdapterPosition returns a holder instead of null.
        frames.measure(1080, 1920);
        frames.layout(0, 0, 1080, 1920);
        frames.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppNav.idle();
        PreviewAOD preview = (PreviewAOD) AppNav.current(activity);
        assertEquals(3, preview.clockType);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        // Apply without overlay access: the permission dialog; its confirm opens the guide (PermissionActivity, perType 12).
        ShadowSettings.setCanDrawOverlays(false);
        // Here progressBar is the apply control. With canDrawOverlays false, the next line expects
        // a dialog to be the latest one shown.
        preview.binding.progressBar.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_permission_confirm).performClick();
        AppNav.idle();
        // Polls up to 50 times at 20 ms, about a second, because the guide may be started after
        // the idle. Each round drains every queued start and keeps the last PermissionActivity. If
        // none turns up, guide stays null and the next assertion fails with a
        // NullPointerException.
        Intent guide = null;
        for (int i = 0; i < 50 && guide == null; i++) {
            Thread.sleep(20);
            AppNav.idle();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith("PermissionActivity")) {
                    guide = next;
                }
            }
        }
        // The default of 0 makes a missing perType extra fail the assertion.
        assertEquals(12, guide.getIntExtra("perType", 0));

        // Back from the settings with access granted: the style is applied.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming with access now granted stands for coming back from the settings.
        // The following assertions expect the apply step to run on that resume.
        controller.pause().resume();
        AppNav.idle();
        assertTrue(app.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean("alwaysonservice", false));
        // Waits up to about a second for clock_type to become 3, since the write may land off the
        // main thread. The -1 default tells an absent key from any style number.
        for (int i = 0; i < 50 && app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getInt("clock_type", -1) != 3; i++) {
            Thread.sleep(20);
        }
        assertEquals(3, app.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getInt("clock_type", -1));
        // getNextStartedService takes the first service start still queued. It must be the AOD
        // service's class.
        assertEquals("com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService",
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** The digital style 13 previews the battery through its own collectors, its texts one under another. */
    @Test
    public void digitalStylePreviewShowsTheBatteryInItsOwnLayout() {
        Application app = ApplicationProvider.getApplicationContext();
        // AppNav.start is used here instead of keeping a controller, because this test never
        // pauses the activity.
        MainActivity activity = AppNav.start();
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        home.binding.bottomNavigation.getChildAt(1).performClick();
        AppNav.idle();
        RecyclerView frames = home.getAodFragment().binding.framesRecyclerView;
        frames.measure(1080, 1920);
        frames.layout(0, 0, 1080, 1920);
        // scrollToPosition only records the target. The second measure and layout actually brings
        // row 13 on screen so its holder exists.
        frames.scrollToPosition(13);
        frames.measure(1080, 1920);
        frames.layout(0, 0, 1080, 1920);
        frames.findViewHolderForAdapterPosition(13).itemView.performClick();
        AppNav.idle();
        PreviewAOD preview = (PreviewAOD) AppNav.current(activity);
        assertEquals(13, preview.clockType);

        // Level 57 of scale 100 is expected to read as "BATTERY 57%". Status 2 is
        // BatteryManager.BATTERY_STATUS_CHARGING and is expected to read as "Charging".
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100).putExtra("status", 2));
        AppNav.idle();
        android.view.View root = preview.requireView();
        // EXACTLY specs force the preview root to the full 1080×1920 frame, so every text gets
        // real top and bottom edges to compare.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ScreenCheck.assertReadable(root);
        android.widget.TextView battery = root.findViewById(R.id.aod_digital_textView6);
        assertEquals("BATTERY 57%", battery.getText().toString());
        assertEquals("Charging", ((android.widget.TextView) root.findViewById(R.id.aod_digital_textView26)).getText().toString());
        int[] order = {R.id.aod_digital_textClock11, R.id.aod_digital_textView13, R.id.aod_digital_textView19,
                R.id.aod_digital_textView26, R.id.aod_digital_textView29, R.id.aod_digital_textView3, R.id.aod_digital_textView6};
        // Each view's top must be at or below the bottom of the view before it in the order array.
        // For example, textView13 may not start above textClock11's bottom, so the texts stack
        // without overlap.
        for (int i = 1; i < order.length; i++) {
            assertTrue(root.findViewById(order[i]).getTop() >= root.findViewById(order[i - 1]).getBottom());
        }
    }
}
