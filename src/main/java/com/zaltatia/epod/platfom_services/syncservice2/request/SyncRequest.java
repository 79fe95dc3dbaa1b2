package com.zaltatia.epod.platfom_services.syncservice2.request;

/**
 * A request of the sync plan as the sync manager sends it; Response.Type is the outcome.
 */
public final class SyncRequest {
    private SyncRequest() {
    }

    public static final class Response {
        private Response() {
        }

        /**
         * Outcome of a sync request; only these two values exist.
         */
        public enum Type {
            SUCCESS,
            ERROR;

            Type() {
            }
        }
    }
}
