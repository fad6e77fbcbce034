package clocks;

/**
 * Entry point of a clock customisation screen's Hilt base; the fragment component
 * (analytics.navigation.EntryPointComponent) implements it and declares nothing through it.
 */
public interface GeneratedFragmentComponent {
}
