/*
 * A Room test of the edge_lights table through OverlayManager and JalneTorViewModel. Two styles
 * saved with the same style number must leave one row, and the view model must load the later
 * one's modes, speed and colours. Main-thread queries are allowed so repository calls run on the
 * test thread, while the view model's load is polled for.
 */
package com.talnoren.customizableclocks.edgelightening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.jalnetor.state.JalneTorViewModel;
import app.work.OverlayManager;
import ripple.PositionMode;
import ripple.RippleMode;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightsDatabasePartTest {

    @Test
    public void savingAStyleAgainReplacesItsRowAndLoadsBackItsModesAndColours() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The edge_lights database as ServiceFactory builds it (same name), through the overlay's repository.
        JalneTorDatabase db = Room.databaseBuilder(context, JalneTorDatabase.class, "edge_lights").allowMainThreadQueries().build();
        OverlayManager repository = new OverlayManager(db.getJalneTorDao());

        // Before the inserts the repository returns null for this style number.
        assertNull(repository.getJalneTorById(3));
        // Both rows carry style number 3 and id 0; the single-row count at the end shows the
        // second insert replaced the first.
        repository.insert(new JalneTorState(0, 3, RippleMode.ANTICLOCKWISE, PositionMode.BOTH, 1f, 4f, 600f, 20f, 70f, 3f, 1f,
                "#279EE0", "#FF00FF", "#FFFF00"));
        repository.insert(new JalneTorState(0, 3, RippleMode.CLOCKWISE, PositionMode.BOTTOM, 2.5f, 6f, 650f, 30f, 90f, 3f, 1f,
                "#FF0000", "#00FF00", "#0000FF"));

        // The edge-lighting view model loads the applied style's settings (as the always-on display does).
        JalneTorViewModel viewModel = new JalneTorViewModel(repository);
        // applyElNumber loads asynchronously, so the loop waits up to 100 x 20 ms = 2 s for
        // jalneTorState to be set.
        viewModel.applyElNumber(3);
        for (int i = 0; i < 100 && viewModel.jalneTorState.getValue() == null; i++) {
            Thread.sleep(20);
        }
        JalneTorState loaded = viewModel.jalneTorState.getValue();
        // Every checked value is the second insert's: CLOCKWISE, BOTTOM, speed 2.5 and its
        // colours.
        assertEquals(RippleMode.CLOCKWISE, loaded.getRippleMode());
        assertEquals(PositionMode.BOTTOM, loaded.getPositionMode());
        assertEquals(2.5f, loaded.getSpeed(), 0f);
        assertEquals("#FF0000", loaded.getColor1());
        assertEquals("#00FF00", loaded.getColor2());
        // A raw query counts the table's rows directly, without going through the DAO.
        assertEquals(1, db.getOpenHelper().getReadableDatabase().query("SELECT * FROM edge_lights").getCount());
        db.close();
    }
}
