package app.core;

/** The values RemoteConfig reads from its flags. */
public interface ConfigSource {
    long getDataRetentionMillis();
    long getMaxBufferBytes();
    long getChunkSizeBytes();
    long getSampleCount();
    long getHalfHourMillis();
    long getMaxSnapshotBytes();
    long getReportingIntervalMillis();
    long getMonthMillis();
    long getRetryDelayMillis();
    long getSessionTimeout();
    long getMinSessionLength();
    long getOneDayMillis();
    String getPrimaryEndpoint();
    String getSecondaryEndpoint();
    long getMaxEventBytes();
    long getMaxPendingEvents();
    long getMaxItemsPerBatch();
    long getBatchIntervalMillis();
    long getMaxRetries();
    long getMaxParamLength();
    long getConnectTimeoutMillis();
    long getMaxUserProperties();
    long getMaxEventsPerFlush();
    long getMaxConcurrentUploads();
    long getBatchSize();
    long getPollIntervalMillis();
    String getServiceUrl();
    long getMaxLogBytes();
    long getHalfDayMillis();
    long getHourMillis();
    long getMaxRedirects();
    long getWeekMillis();
    long getSessionRefreshMillis();
    long getQueueCapacity();
    long getCacheExpiryMillis();
}
