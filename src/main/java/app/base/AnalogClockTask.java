/*
 * Runs one preferences or system-UI step, chosen by kind, each time invoke is called, and returns
 * Unit, so it fits wherever a no-argument Kotlin function is expected. The reading kinds copy one
 * stored int into a static holder. The writing kind copies a batch of static values out to the
 * same preferences file, and the last two kinds hand control to the system wallpaper preview. The
 * static holders are the shared state: kind 2 writes whatever they hold at the moment it runs, so
 * they must be filled first.
 */
package app.base;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util2.ClockSettings;
import app.util2.AppUtilsKt;
import app.util2.ClockSettingsDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The analog clock's settings tasks, one per kind, run through withTryCatch. Kinds 0 and 1
 * (BootReceiver) read the stored analog style back into ClockSettings (GartaVoService) or
 * ClockSettingsDefaults (GartaVoService2); kind 2 (ApplyClockSettings) stores the analog settings
 * held in ClockSettingsDefaults under the TalnoRenPref keys GartaVoService2 reads back; kinds 3
 * and 4 (ViewStaticLiveWallpaperFragment.setLiveWallpaper) open the system live-wallpaper
 * preview for GartaVoService or GartaVoService2.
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
            case 0:
                // Mode 0 is Context.MODE_PRIVATE; with no stored clockStyle, the style becomes 0.
                util.ClockSettings.analogStyle = this.context.getSharedPreferences("TalnoRenPref", 0).getInt("clockStyle", 0);
                break;
            case 1:
                ClockSettingsDefaults.clockStyle = this.context.getSharedPreferences("TalnoRenPref", 0).getInt("clockStyle", 0);
                break;
            case 3:
            case 4: {
                // Kind 3 picks GartaVoService, and the only other kind that reaches here, 4, picks
                // GartaVoService2.
                String service = this.kind == 3 ? "GartaVoService" : "GartaVoService2";
                // The next apply goes to the other service, so the system notices the change.
                AppUtilsKt.isServiceActive = this.kind == 3;
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The package is the app's own at run time, while the class name is the fixed
                // prefix plus the chosen service. The preview opens only if a service class with
                // that full name exists in this package.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this.context.getPackageName(), "com.talnoren.customizableclocks.clockwallpaperservice." + service));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context; without it that call throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                break;
            }
            case 2:
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read right afterwards already sees the new values. Each key must match its
                // reader's key letter for letter. clockX and clockY are cast to int, which drops
                // any fraction, so 120.9 is stored as 120.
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
        }
        return Unit.INSTANCE;
    }
}
