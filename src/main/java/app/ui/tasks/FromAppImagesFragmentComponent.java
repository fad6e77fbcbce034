package app.ui.tasks;

/**
 * Entry point of FromAppImagesFragment's Hilt base: analytics.navigation.EntryPointComponent implements it, and
 * HiltFromAppImagesFragment casts its component through it before reading the host activity.
 */
public interface FromAppImagesFragmentComponent {
}
