/*
 * Defines every remote setting as a typed flag, long or string, when the class loads. Each flag
 * gets a built-in default and comes from a single factory over one parsed source. The class then
 * exposes the flag values through ConfigSource getters. Each getter reads its flag's current value
 * on every call.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class RemoteConfig implements ConfigSource {
    /**
     * The flags are declared blank and assigned in the static block, so the compiler rejects a
     * missing or a repeated assignment.
     */
    public static final FlagValue<Long> SESSION_TIMEOUT;
    public static final FlagValue<Long> MIN_SESSION_LENGTH;
    public static final FlagValue<Long> ONE_DAY_MILLIS;
    public static final FlagValue<String> PRIMARY_ENDPOINT;
    public static final FlagValue<String> SECONDARY_ENDPOINT;
    public static final FlagValue<Long> BATCH_SIZE;
    public static final FlagValue<Long> MAX_RETRIES;
    public static final FlagValue<Long> MAX_EVENT_BYTES;
    public static final FlagValue<Long> MAX_PENDING_EVENTS;
    public static final FlagValue<Long> MAX_ITEMS_PER_BATCH;
    public static final FlagValue<Long> BATCH_INTERVAL_MILLIS;
    public static final FlagValue<Long> MAX_USER_PROPERTIES;
    public static final FlagValue<Long> DATA_RETENTION_MILLIS;
    public static final FlagValue<Long> MAX_PARAM_LENGTH;
    public static final FlagValue<Long> WEEK_MILLIS;
    public static final FlagValue<Long> CONNECT_TIMEOUT_MILLIS;
    public static final FlagValue<Long> SESSION_REFRESH_MILLIS;
    public static final FlagValue<Long> REPORTING_INTERVAL_MILLIS;
    public static final FlagValue<Long> HALF_DAY_MILLIS;
    public static final FlagValue<Long> RETRY_DELAY_MILLIS;
    public static final FlagValue<Long> HOUR_MILLIS;
    public static final FlagValue<Long> MAX_BUFFER_BYTES;
    public static final FlagValue<Long> MAX_EVENTS_PER_FLUSH;
    public static final FlagValue<Long> SAMPLE_COUNT;
    public static final FlagValue<Long> POLL_INTERVAL_MILLIS;
    public static final FlagValue<Long> QUEUE_CAPACITY;
    public static final FlagValue<Long> MAX_SNAPSHOT_BYTES;
    public static final FlagValue<Long> MAX_LOG_BYTES;
    public static final FlagValue<Long> MONTH_MILLIS;
    public static final FlagValue<Long> MAX_REDIRECTS;
    public static final FlagValue<Long> CHUNK_SIZE_BYTES;
    public static final FlagValue<Long> MAX_CONCURRENT_UPLOADS;
    public static final FlagValue<Long> HALF_HOUR_MILLIS;
    public static final FlagValue<String> SERVICE_URL;
    public static final FlagValue<Long> CACHE_EXPIRY_MILLIS;

    static {
        // All flags share one factory. It is given the same argument expression that EnabledFlag
        // passes to ConfigCodec.parse. If parsing or any flag definition throws, class
        // initialization fails, and later uses of RemoteConfig get NoClassDefFoundError.
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse(
                DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));

        // The default of 10_000 is 10 seconds, if the value is read as milliseconds.
        SESSION_TIMEOUT = factory.defineLongFlag(
                DecryptString.decryptString("5054338b9e2044ade7747b32aed0bd1cc835e7e8388d05a7e8ae8d4f379559cf"),
                10_000L);

        MIN_SESSION_LENGTH = factory.defineLongFlag(
                DecryptString.decryptString("308e0435e881969ca14a49f0388255bd9dcfc970529f89421f6742af607ceacfba487a77385b81cdfb64648741824b3f"),
                100L);

        // 86_400_000 ms is 24 × 60 × 60 × 1000, which is one day.
        ONE_DAY_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("493f2b53fe1ea702c0454f466397b24ccba43bce4e2608ef308a50c2b9b7f132"),
                86_400_000L);

        factory.defineStringFlag(
                DecryptString.decryptString("2ad75f1b24741064e5abf6d695ce137806eb86991472c02968c1725d2bcd6c63"),
                DecryptString.decryptString("e54d36e0f8600a38d7c96a96924e2d6b"));

        PRIMARY_ENDPOINT = factory.defineStringFlag(
                DecryptString.decryptString("493f2b53fe1ea702c0454f466397b24c47601bdd5ddc76b5226fab4ddfd28e0538d57389769c946acc4c3f59bf0d1d61"),
                DecryptString.decryptString("035bc30de476cd3108feddb2ba9531274077ec28e7d880d39823096a6b361c36"));

        SECONDARY_ENDPOINT = factory.defineStringFlag(
                DecryptString.decryptString("493f2b53fe1ea702c0454f466397b24ccc7d90aa808c34f4a4d62112bef28b89"),
                DecryptString.decryptString("239df753d81999d497257721dab21737"));

        // Defaults to 1_000.
        BATCH_SIZE = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78486ee91ee802c9b0683c82d24b240ace783175e8f892b3c4d4c8eb3d69203e9d"),
                1_000L);

        // Defaults to 4.
        MAX_RETRIES = factory.defineLongFlag(
                DecryptString.decryptString("2f362337eb6c16abc7708dee4cf78636700cc140fb7bb5f6e94153822e437aa97d276e1729f900c670e394c4d20b5fe5"),
                4L);

        // The default is 100_000, in the same units as MAX_SNAPSHOT_BYTES's default.
        MAX_EVENT_BYTES = factory.defineLongFlag(
                DecryptString.decryptString("8a74956eeddaac44c713f09267cf7697838d260b64de3a8c743a165b9791ad919ea4e3759caf38427e1adb47c86dff6b"),
                100_000L);

        MAX_PENDING_EVENTS = factory.defineLongFlag(
                DecryptString.decryptString("af29ef21a59744fc815b652f04bcc5fadd6ecce53e7006ee0efdaa7637c9a781"),
                50L);

        MAX_ITEMS_PER_BATCH = factory.defineLongFlag(
                DecryptString.decryptString("90053b44144102281941af3abf6cc340894408ca1b77c49a41eb933082bae11a2589cdb42ba8200d57278cc872d78bd9"),
                200L);

        // 60_000 ms is one minute.
        BATCH_INTERVAL_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("3fef7d6f52c006517271b616940fed2cd1a8ddc087d05c26549895691cba025ed14c080030b33095d08b1dd90600741c"),
                60_000L);

        MAX_USER_PROPERTIES = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78996d20d532fd0df670976e3bf147cce238d57389769c946acc4c3f59bf0d1d61"),
                500L);

        // The default of 86_400_000 ms is one day, the same as ONE_DAY_MILLIS.
        DATA_RETENTION_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("978b565d1d86910c017f9538dd5a5ea2c645479038a2a670e0de5169b03010a6d7893c3ca6d19df20f1afdde9312ef0f"),
                86_400_000L);

        MAX_PARAM_LENGTH = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78faff10ad198661fd7e6a91d952510cc2dd39bc28df1f2e614a215414c58528aa"),
                10_000L);

        // 604_800_000 ms is 7 × 86_400_000, which is one week.
        WEEK_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f786c367ab43bf02f709379adb3177b9953f760f536ac13af293584da948866ec1789bb91e1c546ed083fc324969bb785b6"),
                604_800_000L);

        factory.defineLongFlag(
                DecryptString.decryptString("493f2b53fe1ea702c0454f466397b24c507c30cc0a3c87a496f3219405e38be1b4dd90b03b1c608188d1ac1b943d9644"),
                3_600_000L);

        // The default of 5_000 ms is 5 seconds.
        CONNECT_TIMEOUT_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("9d9d4c62891a5975010bc8d2d9de003204669379190235405b725c304057db764dd71b210e28b375d0a4f2231ede3c57fee6251cc8ba09aa51f4e29435f97c54"),
                5_000L);

        factory.defineStringFlag(
                DecryptString.decryptString("2ad75f1b24741064e5abf6d695ce13780f66626fce4c5ee69a5a849c86e99114"),
                DecryptString.decryptString("a329984ecfcbdca92bfeda72f8c60a35"));

        // Defaults to one day (86_400_000 ms).
        SESSION_REFRESH_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78949d68caf45c750bf49349e18019c77c196f4c09b4a4fd9d83c4560f20b10439"),
                86_400_000L);

        // Has the same one-week default as WEEK_MILLIS: 604_800_000 ms.
        REPORTING_INTERVAL_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("887fc00d97b218d6e62ad44d93c68e368f392f2bfd4740eb36a08c04a8a45d42f4022246c64aff4d8c64bad070a2f357"),
                604_800_000L);

        // 43_200_000 ms is 12 × 3_600_000, which is half a day.
        HALF_DAY_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f789207a77cf6edd994df762b3946b5add0e7af73f4872c8f10691bb43d50bc3d78"),
                43_200_000L);

        // 15_000 ms is 15 seconds.
        RETRY_DELAY_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f7854a7698b899bc697ba1f726b89a63a99fa7711acefb65b944ce9c1333d23fc06"),
                15_000L);

        // 3_600_000 ms is 60 × 60 × 1000, which is one hour.
        HOUR_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f7839c6287bc771db2cf574a26bfe5817f8"),
                3_600_000L);

        // 65_536 is 2^16, that is 64 KiB if the value counts bytes.
        MAX_BUFFER_BYTES = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78f7c2c5acd57ee57cd1994d5c751ea8d8edc1559e73f086ed70a098347b534e85"),
                65_536L);

        MAX_EVENTS_PER_FLUSH = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f781f1a4ec546a79da8ad1953dc4b1514d5"),
                100L);

        SAMPLE_COUNT = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78f43e9b592889690779bc95ddbacfb3dc20857ca5e86eadad9243e244c908dcc7"),
                500L);

        // The default of 1_000 ms is one second.
        POLL_INTERVAL_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78ebab3d1ba3d77cb14fbe824e0958fbdb602d1c84c1c5ec51e90e3ad1c10613e6"),
                1_000L);

        QUEUE_CAPACITY = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78b17332a1ca598337ff982b00784722c19ec81ac70905b41d741861bf4b1ffa42"),
                1_000L);

        MAX_SNAPSHOT_BYTES = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78b17332a1ca598337ff982b00784722c1556e66d167a4e2de46d371fbb8725bcc"),
                100_000L);

        MAX_LOG_BYTES = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78ab65deaef0652b2523f32f7a1f87379ab18a89fb3cbff265a0833a288fc18611"),
                50_000L);

        // 2_419_200_000 ms is 28 × 86_400_000, which is 28 days rather than a calendar month. This
        // value is above Integer.MAX_VALUE (2_147_483_647), so it needs the long literal.
        MONTH_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f785606dfb34d8ace8de687225e14a3109d9c80330873b8f20afc09b1b0fa6b6111"),
                2_419_200_000L);

        MAX_REDIRECTS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78092dd0503e35737d8509fde550793f371af8e64028e0bac0836339563a95e992"),
                10L);

        // Shares the 65_536 default with MAX_BUFFER_BYTES, but the two are separate flags that can
        // differ.
        CHUNK_SIZE_BYTES = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f785843e768311ae1912e10ddad5cdc6c899c80330873b8f20afc09b1b0fa6b6111"),
                65_536L);

        MAX_CONCURRENT_UPLOADS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78c157eb8c404c4adf5deff56ef22f5610"),
                6L);

        // 1_800_000 ms is 30 × 60 × 1000, which is half an hour.
        HALF_HOUR_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f7828e7d225f086a41a2ec66f78244f510a"),
                1_800_000L);

        SERVICE_URL = factory.defineStringFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78c8c6fceca513acca5ccf9da1605aee17"),
                DecryptString.decryptString("27187a8a50b7a0eb85a45529dd9fe12204b9885828bdde01b7709e259502822e"));

        // Defaults to one hour, the same as HOUR_MILLIS.
        CACHE_EXPIRY_MILLIS = factory.defineLongFlag(
                DecryptString.decryptString("f968b34fbfae3377b284500e6fe90f78fedbd0dcc34bb29dba1c27a13f105becef9b39897be194c8bc9c69a39ac9ecd9"),
                3_600_000L);
    }

    @Override
    public long getDataRetentionMillis() {
        // Like every getter here, it calls get() each time, so any change to the flag's value
        // shows on the next call.
        return DATA_RETENTION_MILLIS.get();
    }

    @Override
    public long getMaxBufferBytes() {
        return MAX_BUFFER_BYTES.get();
    }

    @Override
    public long getChunkSizeBytes() {
        return CHUNK_SIZE_BYTES.get();
    }

    @Override
    public long getSampleCount() {
        return SAMPLE_COUNT.get();
    }

    @Override
    public long getHalfHourMillis() {
        return HALF_HOUR_MILLIS.get();
    }

    @Override
    public long getMaxSnapshotBytes() {
        return MAX_SNAPSHOT_BYTES.get();
    }

    @Override
    public long getReportingIntervalMillis() {
        return REPORTING_INTERVAL_MILLIS.get();
    }

    /**
     * Keep in mind that the default is 28 days, not a calendar month.
     */
    @Override
    public long getMonthMillis() {
        return MONTH_MILLIS.get();
    }

    @Override
    public long getRetryDelayMillis() {
        return RETRY_DELAY_MILLIS.get();
    }

    @Override
    public long getSessionTimeout() {
        return SESSION_TIMEOUT.get();
    }

    @Override
    public long getMinSessionLength() {
        return MIN_SESSION_LENGTH.get();
    }

    @Override
    public long getOneDayMillis() {
        return ONE_DAY_MILLIS.get();
    }

    @Override
    public String getPrimaryEndpoint() {
        return PRIMARY_ENDPOINT.get();
    }

    @Override
    public String getSecondaryEndpoint() {
        return SECONDARY_ENDPOINT.get();
    }

    @Override
    public long getMaxEventBytes() {
        return MAX_EVENT_BYTES.get();
    }

    @Override
    public long getMaxPendingEvents() {
        return MAX_PENDING_EVENTS.get();
    }

    @Override
    public long getMaxItemsPerBatch() {
        return MAX_ITEMS_PER_BATCH.get();
    }

    @Override
    public long getBatchIntervalMillis() {
        return BATCH_INTERVAL_MILLIS.get();
    }

    @Override
    public long getMaxRetries() {
        return MAX_RETRIES.get();
    }

    @Override
    public long getMaxParamLength() {
        return MAX_PARAM_LENGTH.get();
    }

    @Override
    public long getConnectTimeoutMillis() {
        return CONNECT_TIMEOUT_MILLIS.get();
    }

    @Override
    public long getMaxUserProperties() {
        return MAX_USER_PROPERTIES.get();
    }

    @Override
    public long getMaxEventsPerFlush() {
        return MAX_EVENTS_PER_FLUSH.get();
    }

    @Override
    public long getMaxConcurrentUploads() {
        return MAX_CONCURRENT_UPLOADS.get();
    }

    @Override
    public long getBatchSize() {
        return BATCH_SIZE.get();
    }

    @Override
    public long getPollIntervalMillis() {
        return POLL_INTERVAL_MILLIS.get();
    }

    @Override
    public String getServiceUrl() {
        return SERVICE_URL.get();
    }

    @Override
    public long getMaxLogBytes() {
        return MAX_LOG_BYTES.get();
    }

    @Override
    public long getHalfDayMillis() {
        return HALF_DAY_MILLIS.get();
    }

    /**
     * Reads HOUR_MILLIS; CACHE_EXPIRY_MILLIS has the same default but is a separate flag.
     */
    @Override
    public long getHourMillis() {
        return HOUR_MILLIS.get();
    }

    @Override
    public long getMaxRedirects() {
        return MAX_REDIRECTS.get();
    }

    @Override
    public long getWeekMillis() {
        return WEEK_MILLIS.get();
    }

    @Override
    public long getSessionRefreshMillis() {
        return SESSION_REFRESH_MILLIS.get();
    }

    @Override
    public long getQueueCapacity() {
        return QUEUE_CAPACITY.get();
    }

    @Override
    public long getCacheExpiryMillis() {
        // Returns the cache-expiry flag, which defaults to one hour.
        return CACHE_EXPIRY_MILLIS.get();
    }
}
