/*
 * Callback contract that receives the controller and the destination to navigate to.
 */
package app.navigation;

public interface NavDestinationHandler {
  void navigate(WallpaperHolder navController, NavDestination destination);
}
