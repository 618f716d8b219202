/*
 * TimingStats subtype whose start, close, record and stop do nothing, so close never throws for a
 * missing start().
 */
package app.encoding2;

public final class NoOpStopwatch extends TimingStats {
  public static final NoOpStopwatch INSTANCE = new NoOpStopwatch();

  public NoOpStopwatch() {
    super("unusedTag");
  }

  @Override
  public final void start() {}

  @Override
  public final void close() {}

  @Override
  public final void record(long value) {}

  @Override
  public final void stop(long lastTime) {}
}
