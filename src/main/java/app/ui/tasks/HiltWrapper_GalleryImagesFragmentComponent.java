package app.ui.tasks;

/** Component interface HiltGalleryImagesFragment casts its generated component to. */
public interface HiltWrapper_GalleryImagesFragmentComponent {
}
