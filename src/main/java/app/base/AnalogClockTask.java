package app.base;

import android.content.Context;

import app.util2.ClockSettingsDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The analog clock's settings tasks, one per kind, run through withTryCatch. Kind 2
 * (ApplyClockSettings) stores the analog settings held in ClockSettingsDefaults under the
 * TalnoRenPref keys GartaVoService2 reads back.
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
        }
        return Unit.INSTANCE;
    }
}
