/*
 * Sends one player analytics event when run, and kind decides which one. Each constructor stores
 * only the owning PlayerEventBridge and fixes kind from its parameter shape, so the overload used
 * decides the event: (int, long) gives 1, (long, int) gives 2, (Format2, CacheKey) gives 5,
 * (String, long, long) gives 0, and (Object, int) takes kind from its int. run() reaches the
 * analytics core through owner.host.player and passes sendEvent an event time, a numeric event
 * code and a lambda built with a fixed index.
 */
package unnamed;

public final class AnalyticsRunnable implements Runnable {

    public final int kind;
    public final PlayerEventBridge owner;

    public AnalyticsRunnable(PlayerEventBridge owner, int i, long l) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerEventBridge owner = this.owner;
        int kind = this.kind;
        // Kinds 1 and 2 stamp the event with the time of the queue tracker's playing period, and
        // every other kind uses readingEventTime(). Codes by kind are 0 to 1016, 1 to 1018, 2 to
        // 1021, 3 to 1030, 4 to 1015 and 5 to 1017.
        switch (kind) {
            case 0: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCore analytics = owner.host.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1016, new ListenerEventLambda(1));
                return;
            }
            case 1: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCore analytics = owner.host.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor((PeriodId) analytics.queueTracker.playingPeriod), 1018, new AnalyticsEventLambda(18));
                return;
            }
            case 2: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCore analytics = owner.host.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor((PeriodId) analytics.queueTracker.playingPeriod), 1021, new AnalyticsEventLambda(22));
                return;
            }
            case 3: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCore analytics = owner.host.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1030, new AnalyticsEventLambda(9));
                return;
            }
            case 4: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerEngine player = owner.host.player;
                PlayerCore analytics = player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1015, new AnalyticsEventLambda(28));
                return;
            }
            case 5: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerEngine player = owner.host.player;
                PlayerCore analytics = player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1017, new AnalyticsEventLambda(25));
                return;
            }
            // Any kind outside 0 to 5 lands here and sends code 1019. For example, kind 7 from the
            // (Object, int) constructor takes this branch.
            default: {
                int sdkInt = PlatformInfo.sdkInt;
                PlayerCore analytics = owner.host.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1019, new AnalyticsEventLambda(16));
                return;
            }
        }
    }

    public AnalyticsRunnable(PlayerEventBridge owner, long l, int i) {
        this.kind = 2;
        this.owner = owner;
    }

    public AnalyticsRunnable(PlayerEventBridge owner, Format2 format, CacheKey key) {
        this.kind = 5;
        this.owner = owner;
    }

    public AnalyticsRunnable(PlayerEventBridge owner, Object o, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public AnalyticsRunnable(PlayerEventBridge owner, String s, long l, long l1) {
        this.kind = 0;
        this.owner = owner;
    }
}
