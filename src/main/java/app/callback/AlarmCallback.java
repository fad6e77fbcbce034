package app.callback;

/**
 * The feature-flag part of an app-settings record (ReadingRecord.unit). Nothing reads its contents
 * yet; a parser that builds records supplies it.
 */
public final class AlarmCallback {
}
