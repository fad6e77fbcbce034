/*
 * Per-entry callback that pops the controller's back stack to the given entry, passing saveState
 * and navOptions through unchanged. Both shared flags are set to true before popBackStackTo runs,
 * so the caller sees them set even if that call throws.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtilsKt;

public final class PopUpToAction extends Lambda implements Function1 {
  public final Ref.BooleanRef poppedFlag;
  public final Ref.BooleanRef savedFlag;
  public final WallpaperHolder controller;
  public final boolean saveState;
  public final M7.i_2 navOptions;

  public PopUpToAction(Ref.BooleanRef poppedFlag, Ref.BooleanRef savedFlag, WallpaperHolder controller, boolean saveState, M7.i_2 navOptions) {
    super(1);
    this.poppedFlag = poppedFlag;
    this.savedFlag = savedFlag;
    this.controller = controller;
    this.saveState = saveState;
    this.navOptions = navOptions;
  }

  @Override
  public final Object invoke(Object arg) {
    AlarmCallback entry = (AlarmCallback) arg;
    AppUtilsKt.checkParameterNotNull(entry, "entry");
    this.poppedFlag.element = true;
    this.savedFlag.element = true;
    this.controller.popBackStackTo(entry, this.saveState, this.navOptions);
    return Unit.INSTANCE;
  }
}
