/*
 * Shared Function0 singletons, one per kind, that either do nothing or build a new fragment for a
 * screen. invoke returns Unit for kinds 0 to 3 and otherwise returns the fragment made by
 * createFragment.
 */
package app.adapters;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;
import com.talnoren.customizableclocks.ui.fragments.alarms.StopWatchFragment;

import app.ui.tasks.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Kinds 0 to 3 do nothing; kinds 4 to 7 create a fragment.
public final class FragmentFactory extends Lambda implements Function0 {
   /**
    * Each constant is one shared instance, yet invoking a fragment kind builds a new fragment on
    * every call.
    */
   public static final FragmentFactory noOpFirst = new FragmentFactory(0);
   public static final FragmentFactory noOpSecond = new FragmentFactory(1);
   public static final FragmentFactory noOpThird = new FragmentFactory(2);
   public static final FragmentFactory noOpFourth = new FragmentFactory(3);
   public static final FragmentFactory alarmFactory = new FragmentFactory(4);
   public static final FragmentFactory eventFactory = new FragmentFactory(5);
   public static final FragmentFactory stopWatchFactory = new FragmentFactory(6);
   public static final FragmentFactory counterFactory = new FragmentFactory(7);
   public final int kind;

   public FragmentFactory(int kind) {
      super(0);
      this.kind = kind;
   }

   /**
    * Maps 4 to AlarmFragment, 5 to EventFragment and 6 to StopWatchFragment; every other kind,
    * including 0 to 3 if this is called directly, yields CounterFragment.
    */
   public final BaseFragment createFragment() {
      switch(this.kind) {
      case 4:
         return new AlarmFragment();
      case 5:
         return new EventFragment();
      case 6:
         return new StopWatchFragment();
      default:
         return new CounterFragment();
      }
   }

   @Override
   public final Object invoke() {
      // Starts as Unit so kinds 0 to 3 fall through their empty cases and return it.
      Object result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
      case 1:
      case 2:
      case 3:
         break;
      case 4:
         result = this.createFragment();
         break;
      case 5:
         return this.createFragment();
      case 6:
         return this.createFragment();
      default:
         return this.createFragment();
      }

      return result;
   }
}
