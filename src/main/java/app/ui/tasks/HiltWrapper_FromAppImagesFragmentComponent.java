package app.ui.tasks;

/** Component interface HiltFromAppImagesFragment casts its generated component to. */
public interface HiltWrapper_FromAppImagesFragmentComponent {
}
