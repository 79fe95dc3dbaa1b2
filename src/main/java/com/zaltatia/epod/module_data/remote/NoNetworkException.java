/*
 * A single shared IOException object; the private constructor makes INSTANCE the only instance of
 * this type.
 */
package com.zaltatia.epod.module_data.remote;

import java.io.IOException;

public final class NoNetworkException extends IOException {
    public static final NoNetworkException INSTANCE = new NoNetworkException();

    private NoNetworkException() {
    }
}
