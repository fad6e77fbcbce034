package app.base;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;

import app.util2.AppUtilsKt;
import app.util2.ClockSettingsDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The analog clock's settings tasks, one per kind, run through withTryCatch. Kind 2
 * (ApplyClockSettings) stores the analog settings held in ClockSettingsDefaults under the
 * TalnoRenPref keys GartaVoService2 reads back. Kinds 3 and 4
 * (ViewStaticLiveWallpaperFragment.setLiveWallpaper) open the system live-wallpaper preview for
 * GartaVoService (3) or GartaVoService2 (4) and flip AppUtilsKt.isServiceActive, so the next apply
 * goes to the other service and the system notices the change.
 */
public final class AnalogClockTask implements Function0 {
    public final Context context;
    public final int kind;

    public AnalogClockTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.context.getSharedPreferences("TalnoRenPref", 0).edit()
                        .putBoolean("clockTickSound", ClockSettingsDefaults.tickSound)
                        .putInt("clockLeft", ClockSettingsDefaults.analogClockLeft)
                        .putInt("clockTop", ClockSettingsDefaults.analogClockTop)
                        .putInt("clockRight", ClockSettingsDefaults.analogClockRight)
                        .putInt("clockBottom", ClockSettingsDefaults.analogClockBottom)
                        .putInt("clockWidth", ClockSettingsDefaults.analogClockWidth)
                        .putInt("clockHeight", ClockSettingsDefaults.analogClockHeight)
                        .putInt("clockX", (int) ClockSettingsDefaults.analogClockX)
                        .putInt("clockY", (int) ClockSettingsDefaults.analogClockY)
                        .putBoolean("showDate", ClockSettingsDefaults.showDateFlag)
                        .putBoolean("smoothSeconds", ClockSettingsDefaults.smoothSecondsFlag)
                        .putInt("analogDatefont", ClockSettingsDefaults.analogDateFont)
                        .putInt("analogDateSize", ClockSettingsDefaults.analogDateSize)
                        .putInt("analogDateColor", ClockSettingsDefaults.analogDateColor)
                        .putInt("analogBateryColor", ClockSettingsDefaults.analogBatteryColor)
                        .putInt("analogBatterySize", ClockSettingsDefaults.analogBatterySize)
                        .putInt("analogBatteryfont", ClockSettingsDefaults.analogBatteryFont)
                        .putBoolean("isShowBatteryAnalog", ClockSettingsDefaults.analogShowBattery)
                        .putString("dateFormatAnalog", ClockSettingsDefaults.analogDateFormat)
                        .putBoolean("isTimeSpeechAnalog", ClockSettingsDefaults.isAnalogTimeSpeech)
                        .apply();
                break;
            case 3:
                AppUtilsKt.isServiceActive = true;
                openLiveWallpaperPreview(new ComponentName(this.context, GartaVoService.class));
                break;
            case 4:
                AppUtilsKt.isServiceActive = false;
                // By name: GartaVoService2 is not in the build yet (its engine waits for the clock views).
                openLiveWallpaperPreview(new ComponentName(this.context.getPackageName(),
                        "com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2"));
                break;
        }
        return Unit.INSTANCE;
    }

    private void openLiveWallpaperPreview(ComponentName service) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, service);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
