package app.measurement;

import app.core.BatchMessage;
import app.core.BatchMessageBuilder;
import app.core.ConfigMessageBuilder;
import app.core.DeviceSettings;
import app.core.EventFilter;
import app.core.EventMessage;
import app.core.LongSeries;
import app.core.MessageBuilder;
import app.core.RecordEntry;
import app.core.RequestBuilder;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The evaluation state of one audience of an app, keyed by filter id: which filters were
 * evaluated and which passed, the first time (in seconds) a filter passed and the last. It starts
 * from the audience's stored result, or empty for an audience without one.
 */
public final class FilterState {
    public final BatchMessage storedResult;
    public final BitSet resultBits;
    public final BitSet evaluatedBits;
    public final Map<Integer, Long> timestamps;
    public final Map<Integer, Long> seriesValues;

    public FilterState(FilterEvaluator evaluator, String appId) {
        this(evaluator, appId, null, new BitSet(), new BitSet(), new HashMap<>(), new HashMap<>());
    }

    public FilterState(FilterEvaluator evaluator, String appId, BatchMessage storedResult, BitSet resultBits,
            BitSet evaluatedBits, Map<Integer, Long> timestamps, Map<Integer, Long> seriesValues) {
        this.storedResult = storedResult;
        this.resultBits = resultBits;
        this.evaluatedBits = evaluatedBits;
        this.timestamps = timestamps;
        this.seriesValues = seriesValues;
    }

    /**
     * Takes in what an evaluated filter decided, under the id of its filter message: the earliest
     * start and the latest end are kept.
     */
    public final void addFilter(PropertyFilter filter) {
        int filterId = filter.kind == 0 ? ((EventFilter) filter.filter).getId() : ((DeviceSettings) filter.filter).getId();
        if (filter.defaultResult != null) {
            this.evaluatedBits.set(filterId, filter.defaultResult);
        }
        if (filter.resultBoolean != null) {
            this.resultBits.set(filterId, filter.resultBoolean);
        }
        if (filter.startValue != null) {
            long seconds = filter.startValue / 1000L;
            Long first = this.timestamps.get(filterId);
            if (first == null || seconds < first) {
                this.timestamps.put(filterId, seconds);
            }
        }
        if (filter.endValue != null) {
            long seconds = filter.endValue / 1000L;
            Long last = this.seriesValues.get(filterId);
            if (last == null || seconds > last) {
                this.seriesValues.put(filterId, seconds);
            }
        }
    }

    /** The audience's new result, beside the one it was stored with (none for a new audience). */
    public final RecordEntry buildResult(int audienceId) {
        BatchMessageBuilder batch = BatchMessage.newBuilder();
        BatchMessage.addAllTimestamps(batch.instance, EventSerializer.toLongArray(this.resultBits));
        BatchMessage.addAllCounters(batch.instance, EventSerializer.toLongArray(this.evaluatedBits));
        List<EventMessage> firsts = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : this.timestamps.entrySet()) {
            if (entry.getValue() != null) {
                RequestBuilder first = EventMessage.newBuilder();
                EventMessage.setCount(first.instance, entry.getKey());
                EventMessage.setTimestamp(first.instance, entry.getValue());
                firsts.add(first.build());
            }
        }
        BatchMessage.addAllEvents(batch.instance, firsts);
        List<LongSeries> lasts = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : this.seriesValues.entrySet()) {
            ConfigMessageBuilder last = LongSeries.getDefaultInstance();
            LongSeries.setValue(last.instance, entry.getKey());
            LongSeries.addAll(last.instance, Collections.singletonList(entry.getValue()));
            lasts.add(last.build());
        }
        BatchMessage.addAllEntries(batch.instance, lasts);
        MessageBuilder result = RecordEntry.getDefaultInstance().createBuilder();
        RecordEntry.setIntValue(result.instance, audienceId);
        RecordEntry.setBoolValue(result.instance, this.storedResult == null);
        RecordEntry.setBatch(result.instance, batch.build());
        if (this.storedResult != null) {
            RecordEntry.setAltBatch(result.instance, this.storedResult);
        }
        return result.build();
    }
}
