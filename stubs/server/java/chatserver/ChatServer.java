// Stand-in for the app's chat server (which cannot be had): answers the app's HTTP endpoints, the robot chat
// WebSocket and the Tencent map place search on this machine, from the data in stubs/server/seed.json.
package chatserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The app's server: {@code ChatServer s = ChatServer.start();} listens on 127.0.0.1 port 80 (http, ws) and 443
 * (https), answers every host name, and keeps its state in memory, fresh from the seed file at each start.
 */
public final class ChatServer extends Dispatcher {

    interface Handler {
        Object handle(Map<String, String> p) throws Exception;
    }

    static final String FILES = "http://chat.example/chatserver/files/";

    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    final JSONObject db;
    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /** Robot records sent, by record id: the rule each came from, and the last record id of each user and rule. */
    final Map<Long, JSONObject> sentRules = new HashMap<>();
    final Map<String, Long> lastSent = new HashMap<>();
    final Set<Long> initDone = new HashSet<>();
    private final Map<Long, Integer> pushTurns = new HashMap<>();
    private long nextId = 1;

    private ChatServer(JSONObject seed) {
        db = seed;
        routes();
    }

    public static ChatServer start() throws IOException {
        return start(80, 443);
    }

    public static ChatServer start(int httpPort, int httpsPort) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("chatserver.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        ChatServer s = new ChatServer(JSON.parseObject(seed));
        try (InputStream in = new FileInputStream(System.getProperty("chatserver.keystore", "target/chatserver.p12"))) {
            char[] password = "chatserver".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            s.https.useHttps(ssl.getSocketFactory(), false);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("chatserver keystore: " + e, e);
        }
        s.http.setDispatcher(s);
        s.https.setDispatcher(s);
        InetAddress local = InetAddress.getByName("127.0.0.1");
        s.http.start(local, httpPort);
        try {
            s.https.start(local, httpsPort);
        } catch (IOException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        try {
            http.shutdown();
        } finally {
            https.shutdown();
        }
    }

    // ---- test hooks ----

    /** Marks the order paid (the only way an order becomes paid) and credits its coins and VIP once. */
    public synchronized boolean markOrderPaid(String orderid) {
        JSONObject o = find("orders", "orderid", orderid);
        if (o == null) return false;
        if (o.getBooleanValue("paid")) return true;
        o.put("paid", true);
        o.put("payTime", now());
        JSONObject u = find("users", "userid", o.get("userid"));
        if (u == null) return true;
        u.put("coin", u.getIntValue("coin") + o.getIntValue("coinAmount"));
        int level = db.getJSONObject("vipLevels").getIntValue(o.getString("subject"));
        if (level > u.getIntValue("vip")) u.put("vip", level);
        if (level > 1) {
            JSONObject rule = db.getJSONObject("telfee");
            JSONObject t = new JSONObject();
            t.put("telFeeId", nextId++);
            t.put("userid", u.getLongValue("userid"));
            t.put("returnAmount", (int) Double.parseDouble(o.getString("amount")));
            t.put("chargeType", o.getString("subject"));
            t.put("chargeTime", now());
            t.put("phone", "");
            t.put("startSignInTime", day(0));
            t.put("endSignInTime", day(rule.getIntValue("windowDays") - 1));
            t.put("endTime", day(rule.getIntValue("windowDays") - 1));
            t.put("getState", "未领取");
            t.put("getTime", "");
            t.put("handleState", "未处理");
            t.put("handleTime", "");
            list("telfees").add(t);
        }
        return true;
    }

    /** The stored user (profile, coin, vip, ...), or null. */
    public synchronized JSONObject user(long userid) {
        return find("users", "userid", userid);
    }

    /**
     * A stored list by name: users, anchors, messages, records (conversations), follows, likes, views, signs,
     * dynamics, appointments, albums, orders, telfees, kefu, gifts, consumes, calls, pushes, begs, devices.
     */
    public synchronized JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            db.put(name, a);
        }
        return a;
    }

    // ---- HTTP ----

    @Override
    public MockResponse dispatch(RecordedRequest req) {
        String path = req.getPath();
        String query = "";
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        path = path.replaceAll("/{2,}", "/");
        if (path.startsWith("/chatserver/robot/chat/")) {
            return new MockResponse().withWebSocketUpgrade(new RobotChat(this, toLong(path.substring(23))));
        }
        synchronized (this) {
            try {
                if (path.startsWith("/chatserver/files/") && files.containsKey(path.substring(18))) {
                    String name = path.substring(18);
                    return new MockResponse().setHeader("Content-Type", fileTypes.get(name))
                            .setBody(new Buffer().write(files.get(name)));
                }
                Handler h = api.get(path.startsWith("/chatserver/") ? path.substring(12) : path.substring(1));
                if (h == null) return reply(404, fail("not found: " + path));
                Object out = h.handle(params(req, query));
                return reply(200, out);
            } catch (Exception e) {
                return reply(500, fail(e.toString()));
            }
        }
    }

    private static MockResponse reply(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(body instanceof String ? (String) body : JSON.toJSONString(body));
    }

    private Map<String, String> params(RecordedRequest req, String query) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(query, p);
        String type = req.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(req.getBody().readByteArray(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        } else {
            form(req.getBody().readUtf8(), p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go to p; a file part is stored and p gets the URL this server serves it at. */
    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int head = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(body, delim, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = group(headers, "name=\"([^\"]*)\"");
            String filename = group(headers, "filename=\"([^\"]*)\"");
            if (filename == null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String ext = filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.')) : "";
                String stored = "f" + (nextId++) + ext;
                String ct = group(headers, "(?i)content-type:\\s*([^\r\n]+)");
                files.put(stored, content);
                String guessed = URLConnection.guessContentTypeFromName(stored);
                fileTypes.put(stored, ct != null && !ct.contains("*") ? ct.trim() : guessed != null ? guessed : "application/octet-stream");
                p.put(name, FILES + stored);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    // ---- data helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static long toLong(Object o) {
        try {
            return Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(Object o, int otherwise) {
        try {
            return (int) Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JSONObject ok(Object data) {
        JSONObject r = new JSONObject();
        r.put("code", 0);
        if (data != null) r.put("data", data);
        return r;
    }

    private static JSONObject fail(String msg) {
        JSONObject r = new JSONObject();
        r.put("code", 1);
        r.put("msg", msg);
        return r;
    }

    private static JSONObject copy(Map<String, String> p) {
        return new JSONObject(new HashMap<String, Object>(p));
    }

    private static JSONObject with(JSONObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    JSONObject find(String name, String key, Object value) {
        for (JSONObject o : items(name)) {
            if (String.valueOf(o.get(key)).equals(String.valueOf(value))) return o;
        }
        return null;
    }

    List<JSONObject> items(String name) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) out.add((JSONObject) o);
        return out;
    }

    /** The list's items whose fields hold the given values: a copy, taken under the server's lock. */
    public synchronized List<JSONObject> where(String name, Object... kv) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : items(name)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) {
                match &= String.valueOf(o.get((String) kv[i])).equals(String.valueOf(kv[i + 1]));
            }
            if (match) out.add(o);
        }
        return out;
    }

    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> p) {
        int page = toInt(p.get("page"), 0);
        int size = toInt(p.get("pageSize"), 0);
        if (page < 1 || size < 1) return all;
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    private static void newestFirst(List<JSONObject> l, final String key) {
        Collections.sort(l, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return String.valueOf(b.get(key)).compareTo(String.valueOf(a.get(key)));
            }
        });
    }

    JSONObject anchor(Object id) {
        return find("anchors", "userid", id);
    }

    /** Name and photo of anyone: anchor or user. */
    private String[] who(Object id) {
        JSONObject a = anchor(id);
        if (a != null) return new String[]{a.getString("name"), a.getString("photoUrl")};
        JSONObject u = find("users", "userid", id);
        return u == null ? new String[]{"", ""} : new String[]{u.getString("nickName"), u.getString("photo")};
    }

    private JSONObject girl(JSONObject a) {
        JSONObject g = new JSONObject();
        for (String k : new String[]{"userid", "name", "photoUrl", "onlineState", "anchorType", "distance", "dataType", "state", "sign"}) {
            g.put(k, a.get(k));
        }
        return g;
    }

    private JSONObject userBean(JSONObject u) {
        JSONObject b = u.clone();
        long id = u.getLongValue("userid");
        b.put("concerns", where("follows", "userid", id).size());
        b.put("fans", where("follows", "friendid", id).size());
        b.put("beliked", likers(id).size());
        return b;
    }

    private Set<Long> likers(long id) {
        Set<Long> out = new HashSet<>();
        for (JSONObject l : items("likes")) {
            JSONObject d = find("dynamics", "dynamicid", l.get("dynamicid"));
            if (d != null && d.getLongValue("userid") == id) out.add(l.getLongValue("userid"));
        }
        return out;
    }

    private JSONObject common(long id) {
        String[] w = who(id);
        return with(new JSONObject(), "uid", id, "name", w[0], "photoUrl", w[1]);
    }

    private JSONObject dynamicBean(JSONObject d, long viewer) {
        JSONObject b = new JSONObject();
        String[] w = who(d.get("userid"));
        JSONObject topic = find("topics", "id", d.get("topicId"));
        int likes = where("likes", "dynamicid", d.get("dynamicid")).size();
        with(b, "dynamicid", d.get("dynamicid"), "userid", d.get("userid"), "nickName", w[0], "photo", w[1],
                "content", d.get("content"), "topicName", topic == null ? "" : topic.getString("name"),
                "fileType", d.get("fileType"), "photoUrl", d.get("photoUrl"), "videoUrl", d.get("videoUrl"),
                "likeNum", d.getIntValue("likeNum") + likes, "createTime", d.get("createTime"),
                "commentNum", d.getJSONArray("commentList") == null ? 0 : d.getJSONArray("commentList").size(),
                "isLike", where("likes", "dynamicid", d.get("dynamicid"), "userid", viewer).isEmpty() ? "N" : "Y");
        return b;
    }

    /** Comments the seed's anchors leave on a user's new dynamic or date; unseen until the user lists them. */
    private JSONArray seedComments() {
        JSONArray out = new JSONArray();
        for (JSONObject c : items("comments")) {
            String[] w = who(c.get("userid"));
            out.add(with(new JSONObject(), "name", w[0], "photo", w[1], "content", c.get("content"), "createTime", now()));
        }
        return out;
    }

    private JSONObject appointmentBean(JSONObject a) {
        JSONObject b = a.clone();
        JSONObject anchor = anchor(a.get("userid"));
        JSONObject u = find("users", "userid", a.get("userid"));
        b.put("name", anchor != null ? anchor.get("name") : u == null ? "" : u.get("nickName"));
        b.put("photo", anchor != null ? anchor.get("photoUrl") : u == null ? "" : u.get("photo"));
        b.put("age", anchor != null ? anchor.get("age") : u == null ? 0 : u.get("age"));
        if (!b.containsKey("label")) b.put("label", u == null ? "" : u.get("label"));
        return b;
    }

    /** Adds a message to the conversation of both sides; the receiver's record counts it unread. */
    private void addMessage(long from, long to, String content, String time) {
        list("messages").add(with(new JSONObject(), "id", nextId++, "senderid", from, "receiverid", to,
                "content", content, "sendTime", time));
        for (long[] side : new long[][]{{from, to}, {to, from}}) {
            JSONObject r = where("records", "userid", side[0], "friendid", side[1]).isEmpty() ? null
                    : where("records", "userid", side[0], "friendid", side[1]).get(0);
            if (r == null) {
                r = with(new JSONObject(), "messageRecordId", nextId++, "userid", side[0], "friendid", side[1], "unReadNum", 0);
                list("records").add(r);
            }
            r.put("content", content);
            r.put("sendTime", time);
            if (side[0] == to) r.put("unReadNum", r.getIntValue("unReadNum") + 1);
        }
    }

    private static final String[][] PROFILE_FIELDS = {
            {"username", "nickName"}, {"name", "nickName"}, {"high", "height"}, {"height", "height"}, {"weight", "weight"},
            {"lable", "label"}, {"label", "label"}, {"profession", "profession"}, {"hobbywords", "hobby"},
            {"city", "address"}, {"address", "address"}, {"emotionstate", "emotionState"}, {"emotionState", "emotionState"},
            {"photo", "photo"}};

    private void on(String paths, Handler h) {
        for (String path : paths.split(" ")) api.put(path, h);
    }

    // ---- endpoints ----

    private void routes() {
        on("api/user/login", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u == null) {
                return with(fail("用户不存在"), "switch", setting("switch"));
            }
            u.put("firstLogin", false);
            u.put("lastTime", now());
            return ok(userBean(u));
        });
        on("api/user/register", p -> {
            long id = db.getLongValue("nextUserid");
            db.put("nextUserid", id + 1);
            JSONObject u = with(new JSONObject(), "userid", id, "nickName", p.get("nickName"),
                    "age", toInt(p.get("age"), 0), "photo", p.get("photo"), "sex", "女".equals(p.get("sex")) ? 2 : 1,
                    "imei", p.get("imei"), "coin", 0, "vip", 0, "address", "", "firstLogin", true,
                    "createTime", now(), "lastTime", now());
            list("users").add(u);
            return ok(userBean(u));
        });
        on("api/device/active", p -> {
            if (find("devices", "imei", p.get("imei")) == null) {
                list("devices").add(with(new JSONObject(), "imei", p.get("imei"), "channel", p.get("channel"), "time", now()));
            }
            return ok(null);
        });
        on("api/sys/setting/list", p -> ok(list("settings")));
        on("api/user/info", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            return u == null ? fail("用户不存在") : ok(userBean(u));
        });
        on("api/user/heart", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u != null) with(u, "lastTime", now(), "heartTime", now());
            return ok(null);
        });
        on("api/user/location/save", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u == null) return fail("用户不存在");
            with(u, "lat", p.get("lat"), "lng", p.get("lng"));
            return ok(null);
        });
        on("api/user/updateusername api/user/updatehigh api/user/updateweight api/user/updatelable "
                + "api/user/updateprofession api/user/updatehobbywords api/user/updatecity api/user/updateemotionstate "
                + "api/user/name/update api/user/height/update api/user/label/update api/user/emotion/state/update "
                + "api/user/address/update api/user/photo/update", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u == null) return fail("用户不存在");
            for (String[] f : PROFILE_FIELDS) {
                if (p.containsKey(f[0])) {
                    u.put(f[1], "height".equals(f[1]) ? (Object) toInt(p.get(f[0]), 0) : p.get(f[0]));
                }
            }
            return ok(null);
        });
        on("api/fee/sign", p -> {
            if (!where("signs", "userid", p.get("userid"), "day", day(0)).isEmpty()) {
                return with(ok(null), "msg", "已经签到");
            }
            list("signs").add(with(new JSONObject(), "userid", toLong(p.get("userid")), "day", day(0)));
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u != null) u.put("coin", u.getIntValue("coin") + (u.getIntValue("vip") > 0 ? 40 : 30));
            return with(ok(null), "msg", "签到成功");
        });
        on("api/sign/list", p -> {
            Calendar c = Calendar.getInstance();
            String month = day(0).substring(0, 8);
            List<Integer> days = new ArrayList<>();
            for (JSONObject s : where("signs", "userid", p.get("userid"))) {
                if (s.getString("day").startsWith(month)) days.add(Integer.parseInt(s.getString("day").substring(8)));
            }
            Collections.sort(days);
            int streak = 0;
            for (int i = where("signs", "userid", p.get("userid"), "day", day(0)).isEmpty() ? -1 : 0;
                 !where("signs", "userid", p.get("userid"), "day", day(i)).isEmpty(); i--) {
                streak++;
            }
            return ok(with(new JSONObject(), "curDay", c.get(Calendar.DAY_OF_MONTH),
                    "maxDate", c.getActualMaximum(Calendar.DAY_OF_MONTH), "signNumAmount", streak,
                    "signInCurMonth", days.size(), "signDays", days));
        });
        on("api/voice/anchor/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : page(where("anchors", "anchorType", "voice"), p)) out.add(girl(a));
            return ok(out);
        });
        on("api/anchor/list/by/type", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : items("anchors")) {
                if (Arrays.asList(a.getString("types").split(",")).contains(p.get("type"))) out.add(girl(a));
            }
            return ok(out);
        });
        on("api/voice/real/anchor", p -> {
            JSONObject a = anchor(p.get("virtualAnchorid"));
            if (a == null) return fail("主播不存在");
            return ok(with(new JSONObject(), "anchorid", a.containsKey("realAnchorid") ? a.get("realAnchorid") : a.get("userid")));
        });
        on("api/anchor/online/state", p -> {
            JSONObject a = anchor(p.get("userid"));
            if (a == null) return fail("主播不存在");
            boolean online = "在线".equals(a.getString("onlineState")) || "上线".equals(a.getString("onlineState"));
            return with(ok(online), "state", online ? 1 : 0, "onlineState", a.get("onlineState"),
                    "rtmState", a.get("rtmState"), "message", a.get("onlineState"));
        });
        on("api/anchor/rtm/state", p -> {
            JSONObject a = anchor(p.get("userid"));
            String rtm = a == null ? "N" : a.getString("rtmState");
            return with(new JSONObject(), "code", 1, "data", "Y".equals(rtm), "rtmState", rtm, "message", rtm);
        });
        on("api/msg/push", p -> {
            list("pushes").add(with(copy(p), "time", now()));
            return ok(null);
        });
        on("api/anchor/push/info", p -> {
            JSONObject a = anchor(p.get("userid"));
            return a == null ? fail("主播不存在") : ok(girl(a));
        });
        on("api/anchor/fetch/get", p -> {
            List<JSONObject> online = new ArrayList<>();
            for (JSONObject a : where("anchors", "anchorType", "video")) {
                if (a.getString("onlineState").matches("在线|上线")) online.add(a);
            }
            if (online.isEmpty()) return fail("暂无在线主播");
            long me = toLong(p.get("userid"));
            int turn = pushTurns.containsKey(me) ? pushTurns.get(me) : 0;
            pushTurns.put(me, turn + 1);
            JSONObject a = online.get(turn % online.size());
            return ok(with(new JSONObject(), "userid", a.get("userid"), "nickName", a.get("name"),
                    "photo", a.get("photoUrl"), "state", a.get("state")));
        });
        on("api/anchor/detail", p -> {
            JSONObject a = anchor(p.get("anchorid"));
            if (a == null) return fail("主播不存在");
            long me = toLong(p.get("userid"));
            for (JSONObject v : where("views", "userid", me, "friendid", a.get("userid"))) list("views").remove(v);
            list("views").add(with(new JSONObject(), "userid", me, "friendid", a.getLongValue("userid"), "time", now()));
            JSONObject w = new JSONObject();
            for (String k : new String[]{"userid", "age", "height", "constellation", "distance", "personalSign", "anchorType",
                    "onlineState", "state", "labelSelfEvaluation", "labelTopic", "photoUrls"}) {
                w.put(k, a.get(k));
            }
            with(w, "nickName", a.get("name"), "photo", a.get("photoUrl"),
                    "isAttention", where("follows", "userid", me, "friendid", a.get("userid")).isEmpty() ? "N" : "Y");
            w.put("videoUrls", where("videos", "userid", a.get("userid")));
            List<JSONObject> dynamics = where("dynamics", "userid", a.get("userid"));
            newestFirst(dynamics, "createTime");
            if (!dynamics.isEmpty()) w.put("dynamicBean", dynamicBean(dynamics.get(0), me));
            return ok(w);
        });
        on("api/appointment/list/anchor", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : where("appointments", "userid", p.get("anchorid"))) out.add(appointmentBean(a));
            return ok(out);
        });
        on("api/appointment/list", p -> {
            List<JSONObject> all = items("appointments");
            newestFirst(all, "createTime");
            JSONArray out = new JSONArray();
            for (JSONObject a : page(all, p)) out.add(appointmentBean(a));
            return ok(out);
        });
        on("api/user/appointment/release", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u != null && !u.getBooleanValue("appointmentReleased")) u.fluentPut("appointmentReleased", true).put("coin", u.getIntValue("coin") + 30);
            return ok(null);
        });
        on("api/user/appointment/insert", p -> {
            list("appointments").add(with(new JSONObject(), "appointmentid", nextId++, "userid", toLong(p.get("userid")),
                    "type", toInt(p.get("type"), 0), "address", p.get("address"), "detail", p.get("detail"),
                    "time", p.get("time"), "photoBg", p.get("photoBg"), "createTime", now(), "looked", 0, "maxLooked", 0,
                    "comment", 0, "maxComment", 0, "tax", 0, "maxTax", 0, "commentList", seedComments(), "unseen", true));
            return with(ok(null), "msg", "发布成功");
        });
        on("api/user/appointment/list", p -> {
            List<JSONObject> mine = where("appointments", "userid", p.get("userid"));
            newestFirst(mine, "createTime");
            for (JSONObject a : mine) a.put("unseen", false);
            return ok(mine);
        });
        on("api/user/appointment/notice", p -> ok(!where("appointments", "userid", p.get("userid"), "unseen", true).isEmpty()));
        on("api/user/dynamic/notice", p -> ok(!where("dynamics", "userid", p.get("userid"), "unseen", true).isEmpty()));
        on("api/item/list", p -> ok(p.containsKey("serialName") && !p.get("serialName").isEmpty() ? where("items", "serialName", p.get("serialName")) : list("items")));
        on("api/item/detail", p -> {
            JSONObject i = find("items", "itemid", p.get("itemid"));
            return i == null ? fail("地点不存在") : ok(i);
        });
        on("api/serial/list", p -> {
            String address = p.containsKey("address") ? p.get("address") : "";
            JSONArray out = new JSONArray();
            for (JSONObject s : items("serials")) {
                if (address.isEmpty() || address.contains(s.getString("address")) || s.getString("address").contains(address)) out.add(s);
            }
            return ok(out);
        });
        on("api/attention/add", p -> {
            if (where("follows", "userid", p.get("userid"), "friendid", p.get("friendid")).isEmpty()) {
                list("follows").add(with(new JSONObject(), "userid", toLong(p.get("userid")), "friendid", toLong(p.get("friendid"))));
            }
            return ok(null);
        });
        on("api/attention/cancel", p -> {
            list("follows").removeAll(where("follows", "userid", p.get("userid"), "friendid", p.get("friendid")));
            return ok(null);
        });
        on("api/attention/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject f : where("follows", "userid", p.get("userid"))) out.add(common(f.getLongValue("friendid")));
            return ok(out);
        });
        on("api/fans/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject f : where("follows", "friendid", p.get("userid"))) out.add(common(f.getLongValue("userid")));
            return ok(out);
        });
        on("api/beliked/list", p -> {
            JSONArray out = new JSONArray();
            for (long id : likers(toLong(p.get("userid")))) out.add(common(id));
            return ok(out);
        });
        on("api/lookme/list", p -> {
            List<JSONObject> views = where("views", "friendid", p.get("userid"));
            newestFirst(views, "time");
            JSONArray out = new JSONArray();
            for (JSONObject v : views) out.add(common(v.getLongValue("userid")));
            return ok(out);
        });
        on("api/message/record/list", p -> {
            List<JSONObject> records = where("records", "userid", p.get("userid"));
            newestFirst(records, "sendTime");
            JSONArray out = new JSONArray();
            for (JSONObject r : records) {
                String[] w = who(r.get("friendid"));
                out.add(with(r.clone(), "friendName", w[0], "friendPhoto", w[1]));
            }
            return ok(out);
        });
        on("api/message/record/update", p -> {
            for (JSONObject r : where("records", "userid", p.get("userid"), "friendid", p.get("friendid"))) r.put("unReadNum", 0);
            return ok(null);
        });
        on("api/message/record/delete", p -> {
            list("records").removeAll(where("records", "messageRecordId", p.get("messageRecordId")));
            return ok(null);
        });
        on("api/message/list", p -> {
            long me = toLong(p.get("userid"));
            long friend = toLong(p.get("friendid"));
            JSONArray out = new JSONArray();
            for (JSONObject m : items("messages")) {
                long from = m.getLongValue("senderid");
                long to = m.getLongValue("receiverid");
                if (from == me && to == friend || from == friend && to == me) {
                    out.add(with(new JSONObject(), "account", from, "message", m.get("content"), "beSelf", from == me,
                            "sendTime", m.get("sendTime"), "background", 0, "senderid", from, "content", m.get("content")));
                }
            }
            JSONObject a = anchor(friend);
            return with(ok(out), "anchorType", a == null ? "" : a.get("anchorType"));
        });
        on("api/message/add", p -> {
            addMessage(toLong(p.get("userid")), toLong(p.get("friendid")), p.get("content"),
                    p.containsKey("time") && !p.get("time").isEmpty() ? p.get("time") : now());
            return ok(null);
        });
        on("api/anchor/gift/insert", p -> {
            list("gifts").add(with(copy(p), "time", now()));
            return ok(null);
        });
        on("api/user/consume/record/insert", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u == null) return fail("用户不存在");
            int amount = toInt(p.get("consumeAmount"), 0);
            u.put("coin", Math.max(0, u.getIntValue("coin") - amount));
            u.put("consume", u.getIntValue("consume") + amount);
            list("consumes").add(with(copy(p), "time", now()));
            return with(ok(null), "coin", u.getIntValue("coin"));
        });
        on("api/anchor/call/record/insert", p -> {
            list("calls").add(with(copy(p), "time", now()));
            return ok(null);
        });
        on("api/dynamic/list", p -> {
            List<JSONObject> all = p.containsKey("topicId") ? where("dynamics", "topicId", p.get("topicId")) : items("dynamics");
            newestFirst(all, "createTime");
            JSONArray out = new JSONArray();
            for (JSONObject d : page(all, p)) out.add(dynamicBean(d, toLong(p.get("userid"))));
            return ok(out);
        });
        on("api/topic/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : items("topics")) {
                out.add(with(t.clone(), "count", where("dynamics", "topicId", t.get("id")).size()));
            }
            return ok(out);
        });
        on("api/dynamic/like/ok", p -> {
            if (where("likes", "userid", p.get("userid"), "dynamicid", p.get("dynamicid")).isEmpty()) {
                list("likes").add(with(new JSONObject(), "userid", toLong(p.get("userid")), "dynamicid", toLong(p.get("dynamicid"))));
            }
            return ok(null);
        });
        on("api/anchor/dynamic/info/list", p -> {
            List<JSONObject> all = where("dynamics", "userid", p.get("anchorId"));
            newestFirst(all, "createTime");
            JSONArray out = new JSONArray();
            for (JSONObject d : all) out.add(dynamicBean(d, toLong(p.get("userid"))));
            return ok(out);
        });
        on("api/user/dynamic/info/list", p -> {
            List<JSONObject> mine = where("dynamics", "userid", p.get("userid"));
            newestFirst(mine, "createTime");
            JSONArray out = new JSONArray();
            for (JSONObject d : mine) {
                d.put("unseen", false);
                out.add(with(new JSONObject(), "content", d.get("content"), "createTime", d.get("createTime"),
                        "photoUrl", d.get("photoUrl"), "commentNum", d.getJSONArray("commentList").size(),
                        "commentList", d.get("commentList")));
            }
            return ok(out);
        });
        on("api/user/dynamic/release", p -> {
            JSONObject u = find("users", "userid", p.get("userid"));
            if (u != null && !u.getBooleanValue("dynamicReleased")) u.fluentPut("dynamicReleased", true).put("coin", u.getIntValue("coin") + 30);
            return ok(null);
        });
        on("api/user/dynamic/info/insert", p -> {
            String content = p.get("content");
            JSONObject d = with(new JSONObject(), "dynamicid", nextId++, "userid", toLong(p.get("userid")), "content", content,
                    "fileType", "P", "photoUrl", p.containsKey("photoUrl") ? p.get("photoUrl") : "", "likeNum", 0,
                    "createTime", now(), "commentList", seedComments(), "unseen", true);
            for (JSONObject t : items("topics")) {
                if (content != null && content.contains(t.getString("name"))) {
                    d.put("topicId", t.get("id"));
                    break;
                }
            }
            list("dynamics").add(d);
            return with(ok(null), "msg", "插入数据成功");
        });
        on("api/image/upload", p -> p.containsKey("file") ? with(ok(null), "url", p.get("file")) : fail("没有文件"));
        on("api/album/upload", p -> {
            if (!p.containsKey("file")) return fail("没有文件");
            list("albums").add(with(new JSONObject(), "userid", toLong(p.get("userid")), "photoUrl", p.get("file"),
                    "isDynamic", p.get("isDynamic"), "createTime", now()));
            return with(ok(null), "url", p.get("file"));
        });
        on("api/photo/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : where("albums", "userid", p.get("userid"))) out.add(with(new JSONObject(), "photoUrl", a.get("photoUrl")));
            return ok(out);
        });
        on("api/ali/order/info", p -> {
            JSONObject o = order(p, "ali", p.get("subject"), p.get("totalAmount"));
            String orderString = "app_id=" + db.getJSONObject("alipay").getString("app_id") + "&method=alipay.trade.app.pay"
                    + "&charset=utf-8&out_trade_no=" + o.get("orderid") + "&subject=" + o.get("subject")
                    + "&total_amount=" + o.get("amount");
            return with(ok(null), "orderString", orderString, "orderid", o.get("orderid"), "tradeState", tradeState(o));
        });
        on("api/wx/pay", p -> {
            JSONObject o = order(p, "wx", p.get("type"), p.get("chargeAmount"));
            JSONObject wx = db.getJSONObject("wxpay");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + o.get("orderid");
            String sign = "appid=" + wx.get("appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + wx.get("mch_id")
                    + "&prepayid=" + prepay + "&timestamp=" + stamp + "&key=" + wx.get("key");
            String paySign = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(sign.getBytes(StandardCharsets.UTF_8))));
            return with(ok(null), "appid", wx.get("appid"), "mch_id", wx.get("mch_id"), "prepayId", prepay, "nonceStr", nonce,
                    "timeStamp", stamp, "paySign", paySign, "orderid", o.get("orderid"), "tradeState", tradeState(o));
        });
        on("api/wx/pay/query", p -> {
            JSONObject o = find("orders", "orderid", p.get("orderid"));
            return o == null ? with(fail("订单不存在"), "tradeState", "NOTPAY") : with(ok(null), "tradeState", tradeState(o));
        });
        on("api/telfee/info", p -> {
            List<JSONObject> fees = where("telfees", "userid", p.get("userid"));
            if (fees.isEmpty()) return fail("没有话费返还");
            JSONObject t = fees.get(fees.size() - 1).clone();
            int signed = 0;
            for (JSONObject s : where("signs", "userid", p.get("userid"))) {
                String d = s.getString("day");
                if (d.compareTo(t.getString("startSignInTime")) >= 0 && d.compareTo(t.getString("endSignInTime")) <= 0) signed++;
            }
            t.put("signInNum", Math.min(signed, db.getJSONObject("telfee").getIntValue("signDays")));
            return ok(t);
        });
        on("api/telfee/obtain", p -> {
            JSONObject t = find("telfees", "telFeeId", p.get("telFeeId"));
            if (t == null) return fail("没有话费返还");
            if (!"未领取".equals(t.getString("getState"))) return fail("已经领取");
            int signed = 0;
            for (JSONObject s : where("signs", "userid", t.get("userid"))) {
                String d = s.getString("day");
                if (d.compareTo(t.getString("startSignInTime")) >= 0 && d.compareTo(t.getString("endSignInTime")) <= 0) signed++;
            }
            if (signed < db.getJSONObject("telfee").getIntValue("signDays")) return fail("签到天数不足");
            with(t, "getState", "已领取", "phone", p.get("phone"), "getTime", now());
            return ok(null);
        });
        on("api/rank/list", p -> {
            List<JSONObject> ranked = new ArrayList<>();
            for (JSONObject u : items("users")) {
                if (u.getIntValue("consume") > 0) {
                    ranked.add(with(new JSONObject(), "name", u.get("nickName"), "photo", u.get("photo"), "consume", u.getIntValue("consume")));
                }
            }
            Collections.sort(ranked, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return b.getIntValue("consume") - a.getIntValue("consume");
                }
            });
            return ok(ranked);
        });
        on("api/kefu/get", p -> {
            List<JSONObject> mine = where("kefu", "userid", p.get("userid"));
            int page = Math.max(1, toInt(p.get("page"), 1));
            int size = toInt(p.get("pageSize"), mine.size());
            int end = Math.max(0, mine.size() - (page - 1) * size);
            JSONArray out = new JSONArray();
            for (JSONObject m : mine.subList(Math.max(0, end - size), end)) {
                out.add(with(new JSONObject(), "content", m.get("content"), "kfuAvatar", db.get("kefuAvatar"), "sendFrom", m.get("sendFrom")));
            }
            return ok(out);
        });
        on("api/kefu/send", p -> {
            list("kefu").add(with(copy(p), "userid", toLong(p.get("userid")), "time", now()));
            return with(ok(null), "msg", "success");
        });
        on("api/chat/beg/add", p -> {
            list("begs").removeAll(where("begs", "userid", p.get("userid")));
            list("begs").add(with(copy(p), "userid", toLong(p.get("userid")), "time", now()));
            return ok(null);
        });
        on("api/chat/beg/delete", p -> {
            list("begs").removeAll(where("begs", "userid", p.get("userid")));
            return ok(null);
        });
        on("api/all/video/list", p -> ok(list("videos")));
        on("api/video/select/list", p -> {
            JSONArray out = new JSONArray();
            for (JSONObject v : where("videos", "select", true)) {
                out.add(with(new JSONObject(), "userid", v.get("userid"), "videoId", v.get("videoid"), "videoUrl", v.get("videoUrl")));
            }
            return ok(out);
        });
        on("ws/place/v1/search", p -> {
            Matcher m = Pattern.compile("nearby\\(([-\\d.]+),([-\\d.]+),(\\d+)").matcher(String.valueOf(p.get("boundary")));
            if (!m.find()) return with(new JSONObject(), "status", 348, "message", "参数错误:boundary");
            double lat = Double.parseDouble(m.group(1));
            double lng = Double.parseDouble(m.group(2));
            String keyword = p.containsKey("keyword") ? p.get("keyword") : "";
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject pl : items("places")) {
                double d = meters(lat, lng, pl.getDoubleValue("lat"), pl.getDoubleValue("lng"));
                if (d <= Double.parseDouble(m.group(3))
                        && (pl.getString("title").contains(keyword) || Arrays.asList(pl.getString("tags").split("\\|")).contains(keyword))) {
                    near.add(with(new JSONObject(), "title", pl.get("title"), "_distance", Math.round(d * 10) / 10.0,
                            "location", with(new JSONObject(), "lat", pl.get("lat"), "lng", pl.get("lng")),
                            "ad_info", with(new JSONObject(), "province", pl.get("province"), "city", pl.get("city"), "district", pl.get("district"))));
                }
            }
            Collections.sort(near, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Double.compare(a.getDoubleValue("_distance"), b.getDoubleValue("_distance"));
                }
            });
            Map<String, String> paging = new HashMap<>();
            paging.put("page", p.get("page_index"));
            paging.put("pageSize", p.get("page_size"));
            return with(new JSONObject(), "status", 0, "message", "query ok", "count", near.size(), "data", page(near, paging));
        });
    }

    private String setting(String key) {
        JSONObject s = find("settings", "keys", key);
        return s == null ? "" : s.getString("values");
    }

    private JSONObject order(Map<String, String> p, String pay, String subject, String amount) {
        long id = db.getLongValue("nextOrderid");
        db.put("nextOrderid", id + 1);
        JSONObject o = with(new JSONObject(), "orderid", id, "userid", toLong(p.get("userid")), "subject", subject,
                "amount", amount, "coinAmount", toInt(p.get("coinAmount"), 0), "pay", pay, "packName", p.get("packName"),
                "createTime", now(), "paid", false);
        list("orders").add(o);
        return o;
    }

    private static String tradeState(JSONObject o) {
        return o.getBooleanValue("paid") ? "SUCCESS" : "NOTPAY";
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- robot chat (used by RobotChat) ----

    /** The rules of a step for an anchor: the anchor's own when it has some, else the ones for every anchor. */
    synchronized List<JSONObject> rules(String step, long anchorid, String option, String content) {
        List<JSONObject> own = new ArrayList<>();
        List<JSONObject> shared = new ArrayList<>();
        for (JSONObject r : items("robot")) {
            if (!step.equals(r.getString("step"))) continue;
            if (r.containsKey("option") && !r.getString("option").equals(option)) continue;
            if (r.containsKey("keyword") && (content == null || !content.contains(r.getString("keyword")))) continue;
            if (!r.containsKey("anchorid")) shared.add(r);
            else if ("init_default".equals(step) || r.getLongValue("anchorid") == anchorid) own.add(r);
        }
        return own.isEmpty() ? shared : own;
    }

    /** A MsgRuleRecord frame made now from a rule, for an anchor and a user; remembered for a later "init". */
    synchronized JSONObject record(JSONObject rule, long anchorid, long userid) {
        JSONObject a = anchor(anchorid);
        JSONObject r = new JSONObject();
        for (String k : new String[]{"groupid", "content", "hotelName", "type", "delay", "last", "attachStr", "attach", "answerStr"}) {
            if (rule.containsKey(k)) r.put(k, rule.get(k));
        }
        long id = nextId++;
        with(r, "id", id, "anchorid", anchorid, "avatar", a == null ? "" : a.get("photoUrl"), "nickName", a == null ? "" : a.get("name"),
                "pushTime", System.currentTimeMillis(), "used", true, "enabled", true, "refRuleId", rule.get("id"), "userId", userid);
        if (rule.containsKey("reverseId")) r.put("reverseId", lastSent.get(userid + ":" + rule.get("reverseId")));
        if (rule.containsKey("answer")) {
            JSONArray answers = new JSONArray();
            for (Object o : rule.getJSONArray("answer")) {
                JSONObject ans = (JSONObject) o;
                answers.add(with(new JSONObject(), "option", ans.get("option"), "delay", ans.get("delay"),
                        "attach", ans.containsKey("attach") ? ans.get("attach") : new JSONArray()));
            }
            r.put("answer", answers);
        }
        sentRules.put(id, with(rule.clone(), "anchorid", anchorid));
        lastSent.put(userid + ":" + rule.get("id"), id);
        return r;
    }

    synchronized void touch(long userid) {
        JSONObject u = find("users", "userid", userid);
        if (u != null) u.put("lastTime", now());
    }
}
