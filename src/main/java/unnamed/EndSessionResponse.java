/*
 * Holds an end-session request and the returned state, and turns them into a result Intent whose
 * single string extra is a JSON object with request and state entries.
 */
package unnamed;

import android.content.Intent;

import org.json.JSONObject;

public final class EndSessionResponse extends Preconditions2 {
    public final EndSessionRequest request;
    public final String state;

    public EndSessionResponse(EndSessionRequest endSessionRequest, String str) {
        super(8);
        this.request = endSessionRequest;
        this.state = str;
    }

    @Override
    public final String getState() {
        return this.state;
    }

    @Override
    public final Intent createResultIntent() {
        Intent intent = new Intent();
        JSONObject jSONObject = new JSONObject();
        MathUtils.putObject(jSONObject, "request", this.request.toJson());
        MathUtils.putString(jSONObject, "state", this.state);
        // A reader must use this exact extra key to get the JSON back from the Intent.
        intent.putExtra("net.openid.appauth.EndSessionResponse", jSONObject.toString());
        return intent;
    }
}
