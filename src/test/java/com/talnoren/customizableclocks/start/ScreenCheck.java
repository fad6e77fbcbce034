/*
 * Collects readability problems from a view tree and fails with all of them joined into one
 * message. walk visits only shown views, recording tap targets under 24 dp, text views with no
 * text or no size, and image views with nothing to draw, and keeps the text views that passed.
 * problems then compares each pair of those for overlapping on-screen rectangles, ignoring a text
 * that covered finds beneath a later opaque view.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a shown screen can be read and tapped. Each shown view with a click listener is at least 24 dp each way,
 * each shown text view has text and each shown image view something to draw, and no two shown texts overlap (a text
 * under an opaque view drawn after it, such as a sheet over the screen, is not seen).
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    public static void assertReadable(View root) {
        List<String> problems = problems(root);
        // The joined list is the failure message, so every problem is reported in one run.
        assertTrue(String.join("; ", problems), problems.isEmpty());
    }

    static List<String> problems(View root) {
        // Idles first so pending layout and posted work are finished, and an uncaught main-thread
        // exception fails here.
        AppNav.idle();
        List<String> problems = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        // The 24 dp limit becomes pixels through the display density, e.g. 24 × 2.0 = 48 px at
        // density 2.
        walk(root, root.getResources().getDisplayMetrics().density, texts, problems);
        // Each unordered pair is compared once, with j starting after i: n texts give n(n-1)/2
        // checks.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                Rect a = new Rect();
                Rect b = new Rect();
                // Only what is on screen now (a text scrolled away is clipped to the edge).
                // A text under an opaque view drawn after it (a sheet over the screen) is not seen.
                if (texts.get(i).getGlobalVisibleRect(a) && texts.get(j).getGlobalVisibleRect(b) && Rect.intersects(a, b)
                        && !covered(texts.get(i), a) && !covered(texts.get(j), b)) {
                    problems.add(name(texts.get(i)) + " overlaps " + name(texts.get(j)));
                }
            }
        }
        return problems;
    }

    /** Whether a shown view drawn after this one (a later child of one of its parents, or inside one) is opaque over it. */
    private static boolean covered(View view, Rect rect) {
        // Climbs from the view to the root; at each level only the siblings after the current
        // branch are drawn over it.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                if (opaqueOver(parent.getChildAt(i), rect)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean opaqueOver(View view, Rect rect) {
        Rect own = new Rect();
        // A hidden view, one off screen or one not touching the text's rect cannot cover it.
        if (!view.isShown() || !view.getGlobalVisibleRect(own) || !Rect.intersects(own, rect)) {
            return false;
        }
        // Only a background reported OPAQUE whose visible rect contains the whole text rect
        // counts; partial cover does not hide the text.
        if (view.getBackground() != null && view.getBackground().getOpacity() == PixelFormat.OPAQUE && own.contains(rect)) {
            return true;
        }
        // Otherwise any shown descendant can cover the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (opaqueOver(((ViewGroup) view).getChildAt(i), rect)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void walk(View view, float density, List<TextView> texts, List<String> problems) {
        // isShown also checks the parents, so a hidden group's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Only views with click listeners are checked; e.g. at density 2 a 40x60 px view fails
        // because 40 < 48.
        if (view.hasOnClickListeners() && (view.getWidth() < 24 * density || view.getHeight() < 24 * density)) {
            problems.add(name(view) + " is too small to tap: " + view.getWidth() + "x" + view.getHeight());
        }
        // A switch's label is the text beside it; an edit text is the user's.
        if (view instanceof TextView && !(view instanceof EditText) && !(view instanceof androidx.appcompat.widget.SwitchCompat)) {
            // An empty or zero-sized text view is reported and left out of the overlap check.
            if (((TextView) view).getText().length() == 0 || view.getWidth() == 0 || view.getHeight() == 0) {
                problems.add(name(view) + " shows no text");
            } else {
                texts.add((TextView) view);
            }
        }
        // An image view passes with either a drawable or a background.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null) {
            problems.add(name(view) + " shows nothing");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), density, texts, problems);
            }
        }
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) {
            // A view without an id is named by its class plus its parent's name, recursing up to
            // the first ancestor with an id or to the root.
            return view.getClass().getSimpleName() + (view.getParent() instanceof View ? " in " + name((View) view.getParent()) : "");
        }
        return view.getResources().getResourceEntryName(view.getId());
    }
}
