// Left out of the build: cases and members of CallbackAdapter that the shrinker merged in from library code (library internals under shrunk or made-up names); no code creates these kinds or calls these members.
package unnamed;

    public boolean commitContent(DelegateAdapter inputContentInfo, int flags, Bundle opts) {
        // Only on API 25 and above, and only when flag bit 1 is set, is read permission requested.
        // If that request throws, the method returns false and nothing is delivered.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoDelegate) inputContentInfo.delegate).requestPermission();
            } catch (Exception e) {
                return false;
            }
            Parcelable inputContentInfoFwkParcelable = (Parcelable) ((ContentInfoDelegate) inputContentInfo.delegate).unwrap();
            // The caller's bundle is copied, never modified; a null bundle becomes an empty one.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoFwkParcelable);
        }

        ClipData clip = new ClipData(((ContentInfoDelegate) inputContentInfo.delegate).getDescription(), new ClipData.Item(((ContentInfoDelegate) inputContentInfo.delegate).getContentUri()));
        Builder builder;
        // Both builders get the same clip and source 2; API 31 and above use the platform-backed
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = (Builder) (new ApiBuilder(clip, 2));
        } else {
            LegacyBuilder legacyBuilder = new LegacyBuilder();
            builder = (Builder) legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }

        builder.setLinkUri(((ContentInfoDelegate) inputContentInfo.delegate).getLinkUri());
        builder.setExtras(opts);
        PendingInfo payload = builder.build();
        // True only when performReceiveContent returns null.
        return ContentViewCompat.performReceiveContent((ContentView) this.target, payload) == null;
    }

