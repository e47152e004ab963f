package com.google.firebase.messaging;

import java.util.Set;
import java.util.TreeSet;

import d7.i_2;

/**
 * Plain stand-in for Firebase Messaging, with no server: i is the task of its topics subscriber,
 * which checks a topic's name as the messaging service does and records the topic.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final i_2<TopicsSubscriber> i = i_2.succeeded(new TopicsSubscriber());

    public static FirebaseMessaging getInstance(s8.f_2 app) {
        return instance;
    }

    public static final class TopicsSubscriber {
        public final Set<String> topics = new TreeSet<>();

        public i_2<Void> subscribeToTopic(String topic) {
            if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
                return i_2.failed(new IllegalArgumentException("Invalid topic name: " + topic));
            }
            topics.add(topic);
            return i_2.succeeded(null);
        }
    }
}
