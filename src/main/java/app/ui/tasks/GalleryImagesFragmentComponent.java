package app.ui.tasks;

/**
 * Entry point of GalleryImagesFragment's Hilt base: analytics.navigation.EntryPointComponent implements it, and
 * HiltGalleryImagesFragment casts its component through it before reading the host activity.
 */
public interface GalleryImagesFragmentComponent {
}
