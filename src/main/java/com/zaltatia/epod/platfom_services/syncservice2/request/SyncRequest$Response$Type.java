package com.zaltatia.epod.platfom_services.syncservice2.request;

/**
 * Outcome of a sync request; only these two values exist.
 */
public enum SyncRequest$Response$Type {
    SUCCESS,
    ERROR;

    SyncRequest$Response$Type() {
    }
}
