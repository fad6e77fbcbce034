/*
 * Exercises the two UriPathResolver helpers under Robolectric. resolve turns a file URI into its
 * filesystem path and returns null for a scheme it does not handle. setSafeClickListener runs its
 * action once and drops further taps until one second has passed on the system clock that
 * Robolectric controls.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Picked-image paths and the double-tap guard of the customisation screens' buttons. */
@RunWith(RobolectricTestRunner.class)
public class UriPathResolverClocksTest {
    @Test
    public void fileUriGivesItsPathAndUnknownSchemeNothing() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("/data/user/0/x/files/bg.png", UriPathResolver.resolve(context, Uri.parse("file:///data/user/0/x/files/bg.png")));
        // An https URI gives null rather than a path, so callers of resolve must handle null.
        assertNull(UriPathResolver.resolve(context, Uri.parse("https://media.example/bg.png")));
    }

    @Test
    public void secondTapWithinASecondIsIgnored() {
        Context context = ApplicationProvider.getApplicationContext();
        View button = new View(context);
        // A one-element array lets the lambda change the count, because Java lambdas may only
        // capture effectively final locals.
        int[] applied = {0};
        UriPathResolver.setSafeClickListener(button, () -> applied[0]++);
        button.performClick();
        // Both clicks happen at the same clock instant, so the second falls inside the guard
        // window and is dropped.
        button.performClick();
        assertEquals(1, applied[0]);
        // After the clock is moved forward by exactly 1000 ms, a tap is accepted again, so the
        // window ends at the one-second mark.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        button.performClick();
        assertEquals(2, applied[0]);
    }
}
