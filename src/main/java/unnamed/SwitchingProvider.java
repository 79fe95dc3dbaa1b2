/*
 * Provider whose get builds one of several objects according to providerId. Cases 0 to 2 expect
 * delegate to be another SwitchingProvider whose own delegate is a Context, and read that Context;
 * any other id returns delegate itself. Cases 0 and 2 create a new object on every call, with
 * nothing cached.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements Provider2 {

    public final int providerId;

    public final Object delegate;

    public SwitchingProvider(Object obj, int i) {
        this.providerId = i;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                Context appContext = (Context) ((SwitchingProvider) this.delegate).delegate;

                SharingStrategy comparisonStrategy = new SharingStrategy(13);
                MediaCodecFactory codecFactory = new MediaCodecFactory(10);
                return new ContextFactory(appContext, comparisonStrategy, codecFactory);

            case 1:
                String packageName = ((Context) ((SwitchingProvider) delegate).delegate).getPackageName();
                // A null package name is rejected with NullPointerException instead of being
                // returned.
                if (packageName == null)
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                return packageName;

            case 2:
                Context context = (Context) ((SwitchingProvider) this.delegate).delegate;
                // EventStoreHelper.VERSION is boxed and unboxed, so the value passed on is that
                // constant unchanged.
                int version = Integer.valueOf(EventStoreHelper.VERSION);
                return new EventStoreHelper("com.google.android.datatransport.events", version,
                        context);

            default:
                return this.delegate;
        }
    }
}
