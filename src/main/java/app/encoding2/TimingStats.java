/*
 * Collects timing samples in microseconds, keeping count, sum, minimum and maximum. A caller calls
 * start(), then close() or stop(), which turn elapsed time into a record() call. record clears the
 * stats after a gap of at least a second between samples or every 500 samples, and formats a
 * summary every 50.
 */
package app.encoding2;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class TimingStats implements Closeable {

  public final String name;

  /**
   * These starting extremes make the first sample become both minimum and maximum.
   */
  public long minValue = Integer.MAX_VALUE;
  public long maxValue = Integer.MIN_VALUE;

  public long lastTime;

  public double sum;
  public int count;

  public long startTime;

  public static final HashMap<String, TimingStats> instances = new HashMap<>();

  public TimingStats(String name) {
    this.name = name;
  }

  public void start() {
    this.startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  @Override
  public void close() {
    // A zero startTime means start() was never called or a reset cleared it.
    if (startTime == 0L) {
      throw new IllegalStateException("Did you forget to call start()?");
    }
    stop(startTime);
  }

  public void stop(long lastTime) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    // Example: start() at 5000 us and close() at 5250 us records 250.
    long result = now - lastTime;
    record(result);
  }

  public void record(long value) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;

    // A gap of at least 1,000,000 us since the previous sample discards the old stats before this
    // one is added.
    if (lastTime != 0L && now - lastTime >= 1000000L) {
      count = 0;
      sum = 0.0;
      startTime = 0L;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }

    lastTime = now;
    count += 1;
    sum += value;
    minValue = Math.min(minValue, value);
    maxValue = Math.max(maxValue, value);

    if (count % 50 == 0) {
      // For a sum of 12500 and a count of 50 the average prints as 250; the int cast drops
      // fractions.
      String logString = String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", name, value, count, minValue, maxValue, (int) (sum / count));
      TimingLogger.log();
    }

    if (count % 500 == 0) {
      count = 0;
      sum = 0.0;
      startTime = 0L;
      minValue = Integer.MAX_VALUE;
      maxValue = Integer.MIN_VALUE;
    }
  }
}
