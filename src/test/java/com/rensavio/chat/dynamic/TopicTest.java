package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.TopicActivity;
import com.rensavio.chat.ui.activity.TopicListActivity;

import org.junit.Test;

public class TopicTest extends DynamicTestBase {

    static void showsTopic(TopicActivity topic, String name, String content) throws Exception {
        assertEquals(name, text(topic.getWindow().getDecorView(), R.id.topic_topic));
        AppHost.waitUntil(() -> count(topic.getWindow().getDecorView(), R.id.topic_rv) == 1);
        assertTrue(text(row(topic, R.id.topic_rv, 0), R.id.topic).endsWith(content));
    }

    @Test
    public void aTopicFromTheStripAndFromTheTopicList() throws Exception {
        View feed = feed(home().get(), 4);
        AppHost.waitUntil(() -> count(feed, R.id.dynamic_topic) == 3);
        TopicActivity food = open(row(feed.findViewById(R.id.dynamic_topic), 1).findViewById(R.id.ll_topic), TopicActivity.class);
        showsTopic(food, "今日美食", "今日美食 火锅走起");
        food.findViewById(R.id.topic_back).performClick();
        assertTrue(food.isFinishing());

        TopicListActivity all = open(feed.findViewById(R.id.dynamic_lookMore), TopicListActivity.class);
        AppHost.waitUntil(() -> count(all.getWindow().getDecorView(), R.id.topiclist_rv) == 3);
        View selfie = row(all, R.id.topiclist_rv, 2);
        assertEquals("晒自拍", text(selfie, R.id.item_topic_list_topic));
        assertEquals("1条动态", text(selfie, R.id.item_topic_list_number));
        showsTopic(open(selfie.findViewById(R.id.item_ll_topic), TopicActivity.class), "晒自拍", "晒自拍 新裙子");
    }
}
