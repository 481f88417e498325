/*
 * Plain mutable holder of five long counters, each starting at zero.
 */
package app.measurement;

public final class Counters {
   public long bytesSent;
   public long bytesReceived;
   public long requests;
   public long errors;
   public long retries;
}
