// Left out of the build: a method of VehicleAnalytics that the shrinker merged in from library code (Play services' messenger RPC continuation, on made-up types) and the override mark of the ViewPager insets listener it no longer implements; no code calls them.
package unnamed;

final class VehicleAnalyticsLibraryCases {
    public Object secondary;
    public Object primary;

    @Override

    @Override
    public Object then(PendingTask task) {
        MessengerRpc rpc = (MessengerRpc) this.primary;
        if (!task.isSuccessful()) {
            return task;
        }
        BaseBundle bundle = (Bundle) task.getResult();
        // The request is resent through rpc only when the result bundle has the "google.messenger"
        // key. Otherwise the original task is returned as is.
        return bundle != null && bundle.containsKey("google.messenger")
                ? rpc.send((Bundle) secondary).continueWith(DirectExecutors.direct, RpcContinuations.responseExtractor)
                : task;
    }
}
