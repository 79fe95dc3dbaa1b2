/*
 * Holds a messaging subscription: an external id, a notification flag and a failure counter that
 * the constructor sets to zero. Nothing in this class changes the fields afterwards, and toString
 * leaves out send_notification.
 */
package com.zaltatia.epod.module_data.model;

public class FirebaseMessagingSubscription {
    String external_id;
    int failures;
    boolean send_notification;

    public FirebaseMessagingSubscription(String external_id, boolean send_notification) {
        this.failures = 0;
        this.external_id = external_id;
        this.send_notification = send_notification;
    }

    @Override
    public String toString() {
        return "FirebaseMessagingSubscription{" +
                "external_id='" + external_id + '\'' +
                ", failures=" + failures +
                '}';
    }
}
