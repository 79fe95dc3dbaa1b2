/*
 * Defines the client base for the SmsRetriever API, binding one shared API descriptor with no
 * options and the main scheduler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class SmsRetrieverApiClient extends ApiClientBase {
    private static final ApiClientBuilder clientFactory;
    private static final ApiDescriptor API;
    private static final ApiClientKey clientKey;

    static {
        clientKey = new ApiClientKey();
        clientFactory = new ClientBuilderFactory(7);
        // The key and builder are created first because the descriptor captures them; the reverse
        // order would pass nulls.
        API = new ApiDescriptor("SmsRetriever.API", clientFactory, clientKey);
    }

    public SmsRetrieverApiClient(Activity activity) {
        super(activity, activity, API, NoApiOptions.INSTANCE, MainScheduler.MAIN);
    }

    public SmsRetrieverApiClient(Context context) {
        super(context, null, API, NoApiOptions.INSTANCE, MainScheduler.MAIN);
    }
}
