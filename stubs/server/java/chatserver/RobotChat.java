// Stand-in for the app's chat server: the robot chat WebSocket ws://<host>/chatserver/robot/chat/{userid}.
package chatserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One user's robot chat. Each client frame (init_default, hi, hi_simple, choose, like, keyword, init) sends the
 * MsgRuleRecord frames of the matching seed rules, each after the frame's delay plus the rules' own delays
 * (seconds, summed per anchor). ping frames only mark the user alive.
 */
final class RobotChat extends WebSocketListener {

    private final ChatServer server;
    private final long userid;

    RobotChat(ChatServer server, long userid) {
        this.server = server;
        this.userid = userid;
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        JSONObject frame = JSON.parseObject(text);
        String type = frame.getString("type");
        long anchorid = frame.getLongValue("anchorid");
        int delay = frame.getIntValue("delay");
        List<JSONObject> rules;
        if ("ping".equals(type)) {
            server.touch(userid);
            return;
        } else if ("init".equals(type)) {
            rules = new ArrayList<>();
            synchronized (server) {
                JSONObject rule = server.sentRules.get(frame.getLong("recordId"));
                JSONArray answers = rule == null ? null : rule.getJSONArray("answer");
                for (int i = 0; answers != null && i < answers.size(); i++) {
                    JSONObject answer = answers.getJSONObject(i);
                    if (answer.getString("option").equals(frame.getString("option")) && answer.containsKey("msgRuleList")) {
                        anchorid = rule.getLongValue("anchorid");
                        delay = answer.getIntValue("delay");
                        for (Object o : answer.getJSONArray("msgRuleList")) rules.add((JSONObject) o);
                    }
                }
            }
        } else if ("init_default".equals(type)) {
            synchronized (server) {
                if (!server.initDone.add(userid)) return;
            }
            rules = server.rules(type, 0, null, null);
        } else {
            rules = server.rules(type, anchorid, frame.getString("option"), frame.getString("content"));
        }
        Map<Long, Integer> offsets = new HashMap<>();
        for (final JSONObject rule : rules) {
            final long aid = rule.containsKey("anchorid") ? rule.getLongValue("anchorid") : anchorid;
            int at = (offsets.containsKey(aid) ? offsets.get(aid) : delay) + rule.getIntValue("delay");
            offsets.put(aid, at);
            final WebSocket socket = ws;
            server.timer.schedule(new Runnable() {
                @Override
                public void run() {
                    socket.send(server.record(rule, aid, userid).toJSONString());
                }
            }, at, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
        ws.close(1000, null);
    }
}
