/*
 * Runs the app as a device launch would and records the result as a view-tree text file and a PNG
 * under target/start. It resolves the launcher activity from the manifest, optionally seeds
 * preferences for a returning user and starts the activity. It then spends 30 seconds of looper
 * time and about 3 seconds of real time letting the splash route, tapping its start button once if
 * it appears. Start and routing failures are recorded rather than thrown at once, so both files
 * are written first and the test fails afterwards with the recorded cause chain.
 */
package com.talnoren.customizableclocks.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * The start command (README): runs the app as Android would under Robolectric (MyApplication, then
 * the manifest's launcher activity), lets the splash route (tapping "Let's Start" when a first run offers it), and saves what the screen shows:
 * target/start/screenshot.png and target/start/view-tree.txt.
 * -Dstart.laterRun=true starts as a returning user (onboarding already shown; the splash stores isUserFirstTime=true
 * on a first launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartShot {
    /**
     * Relative to the working directory of the test JVM.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void startAppAndSaveScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The wallpaper catalogue the app reads comes from the stand-in server on this machine (catalogue.host).
        wallpaperserver.WallpaperStubServer.start();
        // and the AI clock generator's (aiclock.host), so no run calls the code's own address
        aiclockserver.AiClockStubServer.start();
        OUT.mkdirs();
        StringBuilder tree = new StringBuilder();
        tree.append("application: ").append(context.getClass().getName()).append('\n');

        // Setting the package limits the query to this app's own launcher entries.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match; with none, launcherName is null and Class.forName below throws
        // NullPointerException, caught with the not-found case.
        String launcherName = launchers.isEmpty() ? null : launchers.get(0).activityInfo.name;
        tree.append("launcher activity (manifest): ").append(launcherName).append('\n');

        Class<? extends Activity> launcher = null;
        try {
            launcher = Class.forName(launcherName).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            tree.append("launcher activity is not in the build yet (src/build/excluded.txt); nothing to show\n");
            write(new File(OUT, "view-tree.txt"), tree.toString());
        }
        // When the class cannot be loaded, the view tree has already been written and Assume skips
        // the test instead of failing it.
        Assume.assumeTrue("launcher activity " + launcherName + " is not in the build yet", launcher != null);

        if (Boolean.getBoolean("start.laterRun")) {
            // Written before the activity is built, so the splash finds them on its first read.
            context.getSharedPreferences("TalnoRenPref", 0).edit()
                    .putBoolean("isUserFirstTime", true)
                    .putBoolean("onboardingShown", true)
                    .putBoolean("isOnboardingShown", true)
                    .putBoolean("splashFirstTimeClick", true)
                    .apply();
        }

        // As on a device, the activity gets its own context on a display (the screens measure it).
        System.setProperty("robolectric.createActivityContexts", "true");
        // The manifest's androidx.startup provider, created as the process would (Robolectric leaves providers out).
        AppNav.startProviders();
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, new Intent(launch).setClassName(context, launcherName));
        // The activity is taken before setup so it can still be dumped and drawn if setup throws.
        Activity activity = controller.get();
        String startFailure = null;
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // Recorded as it happened (e.g. the nav host cannot build its start destination while that fragment is
            // still on the excluded list); the window is saved as far as it got.
            StringBuilder chain = new StringBuilder("the launcher activity did not finish starting:\n");
            // Walks the cause chain to its end, one indented line per throwable with class and
            // message.
            for (Throwable t = e; t != null; t = t.getCause()) {
                chain.append("  ").append(t.getClass().getName()).append(": ").append(t.getMessage()).append('\n');
            }
            startFailure = chain.toString();
            tree.append(startFailure);
        }
        // The splash waits for Remote Config and its ad, then routes: let that time pass (real time too, for the
        // app's background coroutines). On a first run it offers "Let's Start" (its progress bar is the button):
        // tapped once, as the user does.
        boolean tapped = false;
        String routeFailure = null;
        try {
            // 60 rounds of 50 ms real sleep and 500 ms looper time each: 3 s of real time and 30 s
            // of looper time in all.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                View bar = activity.findViewById(com.talnoren.customizableclocks.R.id.progressbar);
                View label = activity.findViewById(com.talnoren.customizableclocks.R.id.setBtn);
                // The button is tapped only when the progress bar is enabled and the label reads
                // lets_start, and only once, because of tapped.
                if (!tapped && bar != null && bar.isEnabled() && label instanceof TextView
                        && context.getString(com.talnoren.customizableclocks.R.string.lets_start).contentEquals(((TextView) label).getText())) {
                    tree.append("tapped \"Let's Start\"\n");
                    bar.performClick();
                    tapped = true;
                }
            }
        } catch (RuntimeException e) {
            // The screen routed to failed to show: named in the view tree, the window saved as far as it got.
            StringBuilder chain = new StringBuilder("the screen after the splash failed:\n");
            for (Throwable t = e; t != null; t = t.getCause()) {
                chain.append("  ").append(t.getClass().getName()).append(": ").append(t.getMessage()).append('\n');
            }
            routeFailure = chain.toString();
            tree.append(routeFailure);
        }
        View root = activity.getWindow().getDecorView();
        tree.append("activity: ").append(activity.getClass().getName()).append('\n');
        dump(root, 0, tree);
        write(new File(OUT, "view-tree.txt"), tree.toString());

        // A window never laid out reports size 0; 1080x1920 is used then so the bitmap can still
        // be made.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White underneath, so transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The quality argument 100 has no effect for PNG, which is lossless.
        try (OutputStream out = new FileOutputStream(new File(OUT, "screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Thrown only after both files exist; a start failure is reported ahead of a route
        // failure.
        if (startFailure != null) {
            throw new AssertionError(startFailure);
        }
        if (routeFailure != null) {
            throw new AssertionError(routeFailure);
        }
    }

    /**
     * Writes one line per view, indented two spaces per depth level, with class, id, non-empty
     * text, visibility and size, then recurses into children in child order.
     */
    private static void dump(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that is not a resource entry; then the raw
            // number is written instead.
            try {
                out.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // Visible views get no marker.
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        out.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void write(File file, String text) throws IOException {
        // Overwrites any earlier file, encoding the text as UTF-8.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
