package interfaces;

/**
 * Marker SettingsFragment implements (the published build kept no member of it; the fragment's binding is read
 * through SettingsFragment.getBinding()).
 */
public interface ViewBindingOwner {
}
