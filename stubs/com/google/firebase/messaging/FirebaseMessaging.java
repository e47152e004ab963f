package com.google.firebase.messaging;

import java.util.Set;
import java.util.TreeSet;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Plain stand-in for Firebase Messaging, with no server: topicsSubscriberTask is the task of its
 * topics subscriber, which checks a topic's name as the messaging service does and records the topic.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Task<TopicsSubscriber> topicsSubscriberTask = Task.succeeded(new TopicsSubscriber());

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        // The app is ignored here, while the real one is kept per app.
        return instance;
    }

    public static final class TopicsSubscriber {
        public final Set<String> topics = new TreeSet<>();

        public Task<Void> subscribeToTopic(String topic) {
            if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
                return Task.failed(new IllegalArgumentException("Invalid topic name: " + topic));
            }
            topics.add(topic);
            return Task.succeeded(null);
        }
    }
}
