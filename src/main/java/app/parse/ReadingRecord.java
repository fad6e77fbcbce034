/*
 * Reading held in final fields: a timestamp, its Segment source, an AlarmCallback unit, a min/max
 * range and a precision. Values are stored as given, and nothing enforces minValue ≤ maxValue.
 */
package app.parse;

import app.callback.AlarmCallback;

import app.segment.Segment;

public final class ReadingRecord {
  public final long timestamp;
  public final Segment source;
  public final AlarmCallback unit;
  public final double minValue;
  public final double maxValue;
  public final int precision;

  public ReadingRecord(
      long timestamp,
      Segment source,
      AlarmCallback unit,
      double minValue,
      double maxValue,
      int precision) {
    this.timestamp = timestamp;
    this.source = source;
    this.unit = unit;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.precision = precision;
  }
}
