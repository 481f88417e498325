package app.measurement;

import java.util.ArrayList;
import java.util.List;

import app.core.Event;
import app.core.RecordMessage2;

/**
 * Groups events into one batch. The events and timestamps lists run in parallel and are created on
 * first use.
 */
public final class EventBatch {
   public List<Event> events;
   public List<Long> timestamps;
   public long totalDuration;
   public RecordMessage2 session;
   public final EventProcessor owner;

   public EventBatch(EventProcessor owner) {
      this.owner = owner;
   }

   /**
    * Returns false if the event was rejected. After a successful add, it returns false once the
    * batch is full.
    */
   public final boolean addEvent(long timestamp, Event event) {
      if (this.events == null) {
         this.events = new ArrayList<>();
      }

      if (this.timestamps == null) {
         this.timestamps = new ArrayList<>();
      }

      // All events of one batch must fall into the same hour
      if (this.events.size() > 0 && this.events.get(0).getTimestamp() / 1000L / 60L / 60L != event.getTimestamp() / 1000L / 60L / 60L) {
         return false;
      }

      long newTotal = this.totalDuration + event.getSerializedSize();
      this.owner.getConfig();
      // Rejects an event that would bring the summed serialized size to the limit. A negative limit
      // counts as 0.
      if (newTotal >= Math.max(0, AppSettings.intSetting3.get(null).intValue())) {
         return false;
      }

      this.totalDuration = newTotal;
      this.events.add(event);
      this.timestamps.add(timestamp);
      int size = this.events.size();
      this.owner.getConfig();
      // A count limit below 1 counts as 1, so the batch then reports full after its first event.
      return size < Math.max(1, AppSettings.intSetting4.get(null).intValue());
   }
}
