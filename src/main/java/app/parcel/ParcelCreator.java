/*
 * Rebuilds alarm model values from a Parcel and makes typed arrays for them, choosing the class by
 * the kind given at construction. Kind 2 is the only kind that carries data. Every other kind
 * reads and discards one int, then returns a shared singleton or enum constant, so unparcelling
 * never creates a new instance for those. createFromParcel and newArray must map each kind to the
 * same class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.model.CustomDays;
import app.alarm.model.EasyLevel;
import app.alarm.model.EveryDay;
import app.alarm.model.HardLevel;
import app.alarm.model.MathMissionType;
import app.alarm.model.MediumLevel;
import app.alarm.model.MemoryMissionType;
import app.alarm.model.NoDays;
import app.alarm.model.OffMissionType;
import app.alarm.model.PuzzleMissionType;
import app.alarm.model.QrCodeMissionType;
import app.alarm.model.ShakeMissionType;
import app.alarm.model.Silent;
import app.alarm.model.SleepType;
import app.alarm.model.SquatMissionType;
import app.alarm.model.Standard;
import app.alarm.model.TypingMissionType;
import app.alarm.model.Vibrate;
import app.alarm.model.WakeUpType;

/**
 * Parcelable.Creator of the alarm model classes (kinds 0 and 1: SleepType, WakeUpType; 18 and 19: PuzzleMissionType, TypingMissionType), one kind per class. The singletons write one int 1, read back
 * here before the shared instance is returned; CustomDays writes its string list.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so one creator instance serves exactly one class.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Checked before the int read because CustomDays comes as a string list with no leading
        // int; reading an int first would misread its data.
        if (kind == 2) {
            return new CustomDays(in.createStringArrayList());
        }
        // Consumes the marker int so the parcel's position moves past this value; its content is
        // not checked.
        in.readInt();
        switch (kind) {
            case 0:
                return SleepType.INSTANCE;
            case 1:
                return WakeUpType.INSTANCE;
            case 3:
                return EveryDay.INSTANCE;
            case 4:
                return NoDays.INSTANCE;
            case 6:
                return Standard.INSTANCE;
            case 7:
                return Vibrate.INSTANCE;
            case 8:
                return Silent.INSTANCE;
            case 9:
                return EasyLevel.INSTANCE;
            case 10:
                return HardLevel.INSTANCE;
            case 11:
                return MediumLevel.INSTANCE;
            case 12:
                return MathMissionType.MATH;
            case 13:
                return MemoryMissionType.MEMORY;
            case 14:
                return OffMissionType.OFF;
            case 15:
                return QrCodeMissionType.QR_CODE;
            case 16:
                return ShakeMissionType.SHAKE;
            case 18:
                return PuzzleMissionType.PUZZLE;
            case 19:
                return TypingMissionType.TYPING;
            // Any kind not listed above, such as 5 or 17, ends here, so a creator built with such
            // a kind yields SQUAT.
            default:
                return SquatMissionType.SQUAT;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Follows the createFromParcel mapping so Parcel can fill an array of the right component
        // type; size comes from the caller and may be 0.
        switch (kind) {
            case 0:
                return new SleepType[size];
            case 1:
                return new WakeUpType[size];
            case 2:
                return new CustomDays[size];
            case 3:
                return new EveryDay[size];
            case 4:
                return new NoDays[size];
            case 6:
                return new Standard[size];
            case 7:
                return new Vibrate[size];
            case 8:
                return new Silent[size];
            case 9:
                return new EasyLevel[size];
            case 10:
                return new HardLevel[size];
            case 11:
                return new MediumLevel[size];
            case 12:
                return new MathMissionType[size];
            case 13:
                return new MemoryMissionType[size];
            case 14:
                return new OffMissionType[size];
            case 15:
                return new QrCodeMissionType[size];
            case 16:
                return new ShakeMissionType[size];
            case 18:
                return new PuzzleMissionType[size];
            case 19:
                return new TypingMissionType[size];
            // Matches the default above, so unlisted kinds give SquatMissionType arrays.
            default:
                return new SquatMissionType[size];
        }
    }
}
