package base;

/** The entry point BootReceiver reaches the application component through (Hilt's generated injector, plainest form). */
public interface AppEntryPoint {
}
