/*
 * When the class loads, builds one shared TextInputData client named "WorkAccount.API" from a
 * ClientFactory and a ClientBuilder, and also constructs a zzal that is not kept.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApi {

    public static final TextInputData client;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        ClientFactory clientFactory = new ClientFactory(9);
        client = new TextInputData("WorkAccount.API", clientFactory, clientBuilder);
        new zzal();
    }
}
