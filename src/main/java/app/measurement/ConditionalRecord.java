/*
 * Immutable set of timing values for a named conditional entry. Each change produces a new copy
 * through the constructor, so every copy passes the same argument checks.
 */
package app.measurement;

import checks.Assertions;

public final class ConditionalRecord {
    public final String name;
    public final String origin;
    public final long createdAt;
    public final long triggerTime;
    public final long timeToLive;
    public final long activeTime;
    public final long timeoutMillis;
    public final Long triggerEvent;
    public final Long expiredEvent;
    public final Long triggerTimeout;
    public final Boolean triggerOnce;

    /**
     * Name and origin must be non-empty, and createdAt, triggerTime, timeToLive and timeoutMillis
     * must be non-negative. activeTime is not checked and may be negative.
     */
    public ConditionalRecord(String str, String str2, long j, long j2, long j3, long j4, long j5, Long l, Long l2, Long l3, Boolean bool) {
        Assertions.checkNotEmpty(str);
        Assertions.checkNotEmpty(str2);
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 >= 0);
        Assertions.checkArgument(j3 >= 0);
        Assertions.checkArgument(j5 >= 0);
        this.name = str;
        this.origin = str2;
        this.createdAt = j;
        this.triggerTime = j2;
        this.timeToLive = j3;
        this.activeTime = j4;
        this.timeoutMillis = j5;
        this.triggerEvent = l;
        this.expiredEvent = l2;
        this.triggerTimeout = l3;
        this.triggerOnce = bool;
    }

    public final ConditionalRecord withActiveTime(long j) {
        return new ConditionalRecord(this.name, this.origin, this.createdAt, this.triggerTime, this.timeToLive, j, this.timeoutMillis, this.triggerEvent, this.expiredEvent, this.triggerTimeout, this.triggerOnce);
    }

    /**
     * Replaces timeoutMillis with j and triggerEvent with j2. A negative j fails the constructor's
     * check.
     */
    public final ConditionalRecord withTimeout(long j, long j2) {
        return new ConditionalRecord(this.name, this.origin, this.createdAt, this.triggerTime, this.timeToLive, this.activeTime, j, j2, this.expiredEvent, this.triggerTimeout, this.triggerOnce);
    }

    /**
     * Replaces expiredEvent and triggerTimeout and keeps triggerEvent. For example,
     * withTrigger(5L, null, false) stores triggerOnce as null, while TRUE or null pass through
     * unchanged.
     */
    public final ConditionalRecord withTrigger(Long l, Long l2, Boolean bool) {
        // A false flag is stored as null.
        Boolean once = bool != null && !bool.booleanValue() ? null : bool;
        return new ConditionalRecord(this.name, this.origin, this.createdAt, this.triggerTime, this.timeToLive, this.activeTime, this.timeoutMillis, this.triggerEvent, l, l2, once);
    }
}
