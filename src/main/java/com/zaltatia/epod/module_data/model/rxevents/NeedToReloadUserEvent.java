/*
 * A marker object with no data; only its class identifies the event.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public final class NeedToReloadUserEvent implements Serializable {
    public final static int $stable = 0;
}
