/*
 * Keeps one TextClockListFragment reference, set once in the constructor; the class has no other
 * state or behavior.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

public final class TextClockListHolder {
	public final TextClockListFragment fragment;

	public TextClockListHolder(final TextClockListFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
