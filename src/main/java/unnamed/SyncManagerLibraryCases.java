// Left out of the build: methods of SyncManager that the shrinker merged in from library code (a media3 extractor, a Glide fade-in transition, Play services' module loader policy, an image-result hook and threetenbp's zone and local-date queries) and a constructor that nothing calls; no code uses SyncManager in those roles.
package unnamed;

final class SyncManagerLibraryCases {

    @Override
    public final long read(MediaSource extractorInput) {
        // Reading always reports -1, and seekTo ignores its argument.
        return -1;
    }

    @Override
    public final BitrateProvider getSeekMap() {
        // The value is Long.MIN_VALUE + 1.
        return new FixedClock(-9223372036854775807L);
    }

    @Override
    public final void seekTo(long timeUs) {
    }

    @Override
    public final boolean applyFadeIn(final Object obj, final ViewHolder holder) {
        // Any running animation is cleared first so fade_in restarts. The method always returns
        // false.
        View itemView = holder.view;
        if (itemView != null) {
            itemView.clearAnimation();
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in));
        }
        return false;
    }

    @Override
    public final ResolveResult createLoader(Context context, String name, Resolver loaders) {
        // The local version wins. If it is nonzero, selection is -1 and the remote is never
        // queried. Otherwise a nonzero remote gives 1. If both are 0, selection is left as
        // constructed.
        ResolveResult result = new ResolveResult();
        result.localVersion = loaders.getLocalVersion(context, name);
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = loaders.getRemoteVersion(context, name, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }

    @Override
    public final Object processResult(Object imageResult) {
        Result2 result = (Result2) imageResult;
        // The value from get() is discarded, and the result is returned unchanged.
        Holder2.instance.get();
        return result;
    }

    @Override
    public final Object query(ChronologyWrapper temporal) {
        // Type 7 hands the query back through temporal.query(this). Every other type builds a
        // LocalDate from EPOCH_DAY, or returns null when that field is unsupported.
        switch (this.type) {
            case 7:
                return (ZoneId) temporal.query(this);
            default:
                ChronoField field = ChronoField.EPOCH_DAY;
                return temporal.isSupported(field) ? LocalDate.ofEpochDay(temporal.getLong(field)) : null;
        }
    }

    public SyncManager(SyncManagerSource source) {
        this.type = 12;
    }
}
