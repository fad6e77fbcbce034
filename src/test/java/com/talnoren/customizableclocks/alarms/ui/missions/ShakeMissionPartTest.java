package com.talnoren.customizableclocks.alarms.ui.missions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/** Job 32 (shake): shakes counted from accelerometer events; the last one ends the mission on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ShakeMissionPartTest {

    /** Stands for the fragment navigator of the alarm graph: records destinations without creating screens. */
    @Navigator.Name("fragment")
    public static final class RecordingNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }
    }

    @Test
    public void tenShakesSolveTheShakeMission() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        // The alarm graph, with the ringing alarm having opened the shake mission.
        NavHostController nav = new NavHostController(activity);
        nav.getNavigatorProvider().addNavigator(new RecordingNavigator());
        nav.setGraph(R.xml.alarm_graph);
        Bundle args = new Bundle();
        args.putString("on_back", "finish");
        nav.navigate(R.id.shakeMissionFragment, args);

        MissionShakeCounterFragment fragment = new MissionShakeCounterFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Navigation.setViewNavController(fragment.requireView(), nav);
        TextView counter = fragment.requireView().findViewById(R.id.counterText);
        assertEquals("10", counter.getText().toString());

        // A weak movement (13 m/s², less than 3.2 over gravity) does not count.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 13f}).build());
        assertEquals("10", counter.getText().toString());

        for (int i = 9; i >= 0; i--) {
            // The screen times shakes with the wall clock: one counts at most every 500 ms.
            Thread.sleep(520);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(520));
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {3f, 4f, 14f}).build());
            // A second reading of the same shake (within 500 ms) is ignored.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {3f, 4f, 14f}).build());
            assertEquals(String.valueOf(i), counter.getText().toString());
        }
        assertEquals(R.id.missionCompletedFragment, nav.getCurrentDestination().getId());
    }
}
