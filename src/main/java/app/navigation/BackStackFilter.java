/*
 * Predicate over navigation destinations that returns true when the destination's id is not a key
 * in the controller's destinations map, and false when it is. invoke casts its argument to
 * NavDestination and delegates to isNotOnBackStack. Both mode branches run the same check, so mode
 * does not change the result.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtilsKt;

public final class BackStackFilter extends Lambda implements Function1 {
  public final int mode;
  public final WallpaperHolder controller;

  public BackStackFilter(WallpaperHolder controller, int mode) {
    super(1);
    this.mode = mode;
    this.controller = controller;
  }

  public final Boolean isNotOnBackStack(NavDestination destination) {
    switch (this.mode) {
      case 0:
        AppUtilsKt.checkParameterNotNull(destination, "destination");
        return !this.controller.destinations.containsKey(destination.id);
      default:
        AppUtilsKt.checkParameterNotNull(destination, "destination");
        return !this.controller.destinations.containsKey(destination.id);
    }
  }

  @Override
  public final Object invoke(Object arg) {
    switch (this.mode) {
      case 0:
        return this.isNotOnBackStack((NavDestination) arg);
      default:
        return this.isNotOnBackStack((NavDestination) arg);
    }
  }
}
