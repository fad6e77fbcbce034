package wallpapers;

/** Hilt fragment injector (what Hilt generates as the fragment's _GeneratedInjector, in its plainest form): analytics.navigation.EntryPointComponent implements it; no members are called. */
public interface WallpaperDownloadsEntryPoint {
}
