package base;

/** Hilt entry point of AlarmBroadcast (what Hilt generates as its _GeneratedInjector, in its plainest form): analytics.navigation.AppComponent implements it; no members are called. */
public interface ComponentEntryPoint {
}
