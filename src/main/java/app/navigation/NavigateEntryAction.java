/*
 * Per-entry callback that hands back-stack entries to the controller in consecutive slices. Each
 * call sets changedFlag, then dispatches the entry's destination together with args, the entry
 * itself and the slice of entries ending at it. indexCursor is shared across calls and records
 * where the next slice starts.
 */
package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtilsKt;

public final class NavigateEntryAction extends Lambda implements Function1 {
  public final Ref.BooleanRef changedFlag;
  public final List entries;
  public final Ref.IntRef indexCursor;
  public final WallpaperHolder navigator;
  public final Bundle args;

  public NavigateEntryAction(Ref.BooleanRef changedFlag, ArrayList entries, Ref.IntRef indexCursor, WallpaperHolder navigator, Bundle args) {
    super(1);
    this.changedFlag = changedFlag;
    this.entries = entries;
    this.indexCursor = indexCursor;
    this.navigator = navigator;
    this.args = args;
  }

  @Override
  public final Object invoke(Object arg) {
    AlarmCallback entry = (AlarmCallback) arg;
    AppUtilsKt.checkParameterNotNull(entry, "entry");
    this.changedFlag.element = true;
    List entries = this.entries;
    int index = entries.indexOf(entry);
    List entriesToDispatch;
    if (index != -1) {
      Ref.IntRef cursor = this.indexCursor;
      int fromIndex = cursor.element;
      // The slice runs from the cursor through the entry inclusive: with the cursor at 1 and the
      // entry at index 3, entries 1, 2 and 3 are dispatched and the cursor moves to 4. subList is
      // a view of entries, and a cursor already past index + 1 throws IllegalArgumentException.
      entriesToDispatch = entries.subList(fromIndex, index + 1);
      cursor.element = index + 1;
    } else {
      entriesToDispatch = EmptyList.INSTANCE;
    }
    final NavDestination destination = entry.destination;
    this.navigator.dispatchNavigate(destination, this.args, entry, entriesToDispatch);
    return Unit.INSTANCE;
  }
}
