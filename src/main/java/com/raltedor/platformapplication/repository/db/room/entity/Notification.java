/*
 * Parses one notification from the server's JSON. ProductDao builds these from the /notifications
 * answer and again from the copy it stores.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import org.json.JSONObject;

/**
 * A notification sent to the customer; its timestamp (epoch milliseconds) identifies it, its type
 * is "PROMOTION" or "ORDER".
 */
public class Notification {
    public String title;
    public String description;
    public String imageUrl;
    public String notificationType;
    public Long timestamp;
    public boolean seen;
    public String url;
    public String type;
    public String orderNumber;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public boolean isSeen() {
        return seen;
    }

    public static Notification from(JSONObject json) {
        Notification n = new Notification();
        n.title = json.optString("title", null);
        // The server's key for the description is message.
        n.description = json.optString("message", null);
        n.imageUrl = json.optString("imageUrl", null);
        n.notificationType = json.optString("notificationType", null);
        // A missing timestamp becomes 0, so the boxed field is never null when built here, and two
        // notifications without a timestamp share the id 0.
        n.timestamp = json.optLong("timestamp");
        // seen is false when the key is missing.
        n.seen = json.optBoolean("seen");
        // url, type and orderNumber have no getters and are read through the public fields.
        n.url = json.optString("url", null);
        n.type = json.optString("type", null);
        n.orderNumber = json.optString("orderNumber", null);
        return n;
    }
}
