package app.segment;

/**
 * The session part of an app-settings record (ReadingRecord.source). Nothing reads its contents yet;
 * a parser that builds records supplies it.
 */
public final class Segment {
}
