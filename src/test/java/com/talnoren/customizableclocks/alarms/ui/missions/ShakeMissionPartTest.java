package com.talnoren.customizableclocks.alarms.ui.missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/**
 * Job 32 (shake): in the alarm graph, shakes are counted from accelerometer events; the last one opens the mission
 * result, which then closes the alarm screen (the ringing alarm opened the mission with "on_back" = "finish").
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeMissionPartTest {

    @Test
    public void tenShakesSolveTheShakeMissionAndCloseTheAlarm() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        // The alarm graph as the ringing screen leaves it: the shake mission with "on_back" = "finish".
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.alarm_graph);
        graph.setStartDestination(R.id.shakeMissionFragment);
        Bundle args = new Bundle();
        args.putString("on_back", "finish");
        nav.setGraph(graph, args);
        shadowOf(Looper.getMainLooper()).idle();

        MissionShakeCounterFragment fragment =
                (MissionShakeCounterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView counter = fragment.requireView().findViewById(R.id.counterText);
        assertEquals("10", counter.getText().toString());

        // A weak movement (13 m/s², less than 3.2 over gravity) does not count.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 13f}).build());
        assertEquals("10", counter.getText().toString());

        for (int i = 9; i >= 0; i--) {
            // The screen times shakes with the wall clock: one counts at most every 500 ms.
            Thread.sleep(520);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {3f, 4f, 14f}).build());
            if (i > 0) {
                // A second reading of the same shake is ignored.
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {3f, 4f, 14f}).build());
                assertEquals(String.valueOf(i), counter.getText().toString());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.missionCompletedFragment, nav.getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MissionResultFragment);
        assertFalse(activity.isFinishing());

        // Two seconds later the result screen closes the alarm screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        assertTrue(activity.isFinishing());
    }
}
