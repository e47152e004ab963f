package n4;

import java.util.function.Function;

import com.google.firebase.messaging.FirebaseMessaging.TopicsSubscriber;

import d7.i_2;

/** Stands in for a minified Firebase continuation; kind 4, the one called, subscribes to the topic. */
public final class l_2 implements Function<TopicsSubscriber, i_2<Void>> {
    private final String topic;

    public l_2(int kind, String topic) {
        this.topic = topic;
    }

    @Override
    public i_2<Void> apply(TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
