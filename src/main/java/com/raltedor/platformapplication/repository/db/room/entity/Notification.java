package com.raltedor.platformapplication.repository.db.room.entity;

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
}
