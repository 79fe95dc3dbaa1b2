/*
 * Builds a fixed set of token-request errors with codes 2000 to 2007 once, at class load, and
 * exposes them as a map plus a direct reference to the last one.
 */
package unnamed;

import java.util.Map;

import net.openid.appauth.AuthorizationException;

public abstract class AuthErrors {

	public static final Map errorMap;

	public static final AuthorizationException otherError;

	static {
		AuthorizationException invalidRequest = AuthorizationException.d(2000, "invalid_request");
		AuthorizationException invalidClient = AuthorizationException.d(2001, "invalid_client");
		AuthorizationException invalidGrant = AuthorizationException.d(2002, "invalid_grant");
		AuthorizationException unauthorizedClient = AuthorizationException.d(2003, "unauthorized_client");
		AuthorizationException unsupportedGrantType = AuthorizationException.d(2004, "unsupported_grant_type");
		AuthorizationException invalidScope = AuthorizationException.d(2005, "invalid_scope");
		AuthorizationException nullCodeError = AuthorizationException.d(2006, null);
		AuthorizationException lastError = AuthorizationException.d(2007, null);
		// otherError is the same instance as the code 2007 error handed to the map below, not a
		// separate copy.
		otherError = lastError;
		// All eight errors, including the two with a null error string, are passed to
		// AuthorizationException.c in code order.
		errorMap = AuthorizationException.c(new AuthorizationException[]{invalidRequest, invalidClient, invalidGrant, unauthorizedClient, unsupportedGrantType, invalidScope, nullCodeError, lastError});
	}
}
