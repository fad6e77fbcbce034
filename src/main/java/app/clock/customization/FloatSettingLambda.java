/*
 * Routes a Float callback onto a clock setting. invoke casts its argument and hands it to
 * applyValue, and the variant decides whether the value goes to ClockSettingsDefaults through the
 * X or Y helper or straight into a static ClockSettings field. The 25 shared instances differ only
 * in variant, so the same object can be registered wherever that setting's callback is needed.
 * Variant 24, and any variant outside 0 to 23, takes a separate path in invoke that treats the
 * argument as a NativeAd and ignores it.
 */
package app.clock.customization;

import com.google.android.gms.ads.nativead.NativeAd;

import app.common.SettingsCompanion;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatSettingLambda extends Lambda implements Function1 {
	/**
	 * Shared instances for variants 0 to 24; they hold nothing but the variant, so every caller
	 * using the same variant gets identical behavior.
	 */
	public static final FloatSettingLambda floatHandler0 = new FloatSettingLambda(0);
	public static final FloatSettingLambda floatHandler1 = new FloatSettingLambda(1);
	public static final FloatSettingLambda floatHandler2 = new FloatSettingLambda(2);
	public static final FloatSettingLambda floatHandler3 = new FloatSettingLambda(3);
	public static final FloatSettingLambda floatHandler4 = new FloatSettingLambda(4);
	public static final FloatSettingLambda floatHandler5 = new FloatSettingLambda(5);
	public static final FloatSettingLambda floatHandler6 = new FloatSettingLambda(6);
	public static final FloatSettingLambda floatHandler7 = new FloatSettingLambda(7);
	public static final FloatSettingLambda floatHandler8 = new FloatSettingLambda(8);
	public static final FloatSettingLambda floatHandler9 = new FloatSettingLambda(9);
	public static final FloatSettingLambda floatHandler10 = new FloatSettingLambda(10);
	public static final FloatSettingLambda floatHandler11 = new FloatSettingLambda(11);
	public static final FloatSettingLambda floatHandler12 = new FloatSettingLambda(12);
	public static final FloatSettingLambda floatHandler13 = new FloatSettingLambda(13);
	public static final FloatSettingLambda floatHandler14 = new FloatSettingLambda(14);
	public static final FloatSettingLambda floatHandler15 = new FloatSettingLambda(15);
	public static final FloatSettingLambda floatHandler16 = new FloatSettingLambda(16);
	public static final FloatSettingLambda floatHandler17 = new FloatSettingLambda(17);
	public static final FloatSettingLambda floatHandler18 = new FloatSettingLambda(18);
	public static final FloatSettingLambda floatHandler19 = new FloatSettingLambda(19);
	public static final FloatSettingLambda floatHandler20 = new FloatSettingLambda(20);
	public static final FloatSettingLambda floatHandler21 = new FloatSettingLambda(21);
	public static final FloatSettingLambda floatHandler22 = new FloatSettingLambda(22);
	public static final FloatSettingLambda floatHandler23 = new FloatSettingLambda(23);
	public static final FloatSettingLambda floatHandler24 = new FloatSettingLambda(24);

	/**
	 * Fixed at construction; it selects the branch in both invoke and applyValue.
	 */
	public final int variant;

	/**
	 * super(1) declares the lambda as taking one argument, matching Function1.
	 */
	public FloatSettingLambda(final int variant) {
		super(1);
		this.variant = variant;
	}

	/**
	 * Apart from 1, 12 and the default, every variant writes to ClockSettingsDefaults.INSTANCE and
	 * alternates between the X and Y helpers, with the parity flipping at 12. From 2 to 11, even
	 * variants use Y and odd ones use X, so variant 4 goes to applyFloatAsY. From 13 to 22, odd
	 * variants use Y and even ones use X, so variant 14 goes to applyFloatAsX. Variant 0 uses X.
	 */
	public final void applyValue(final Float value) {
		switch (this.variant) {
			case 0 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 1 -> {
				final SettingsCompanion holder = ClockSettings.settings;
				AppUtilsKt.checkNotNullAppend(value, "it");
				// Variant 1 and the default branch both write this same static, so whichever runs
				// last decides its value.
				ClockSettings.primaryFloatValue = value;
			}

			case 2 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 3 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 4 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 5 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 6 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 7 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 8 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 9 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 10 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 11 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 12 -> {
				final SettingsCompanion holder = ClockSettings.settings;
				AppUtilsKt.checkNotNullAppend(value, "it");
				// Variant 12 is the only branch that writes secondaryFloatValue.
				ClockSettings.secondaryFloatValue = value;
			}

			case 13 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 14 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 15 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 16 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 17 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 18 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 19 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 20 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			case 21 -> ClockBindingHelpers.applyFloatAsY(value, "it", ClockSettingsDefaults.INSTANCE);
			case 22 -> ClockBindingHelpers.applyFloatAsX(value, "it", ClockSettingsDefaults.INSTANCE);
			default -> {
				final SettingsCompanion holder = ClockSettings.settings;
				AppUtilsKt.checkNotNullAppend(value, "it");
				// Through invoke, only variant 23 reaches this branch; a direct call with variant
				// 24 or any other unlisted value also lands here.
				ClockSettings.primaryFloatValue = value;
			}
		}
	}

	@Override
	public final Object invoke(final Object value) {
		final Unit result;
		switch (this.variant) {
			case 0 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 1 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 2 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 3 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 4 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 5 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 6 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 7 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 8 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 9 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 10 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 11 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 12 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 13 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 14 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 15 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 16 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 17 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 18 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 19 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 20 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 21 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 22 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			case 23 -> {
				this.applyValue((Float) value);
				result = Unit.INSTANCE;
			}
			default -> {
				// Variant 24 and other unlisted variants cast the argument to NativeAd and then do
				// nothing with it; an argument of another type throws ClassCastException, and no
				// setting is changed.
				NativeAd ad = (NativeAd) value;
				result = Unit.INSTANCE;
			}
		}

		return result;
	}
}
