/*
 * Stand-in for the app's own server (http://203.0.113.10/ctea/...), which can't be had here. It keeps
 * accounts, profiles, feedback and votes in memory, sends each validate code only to its phone or
 * address (sentCode reads it there) and checks it on the registration or change that it is for, serves
 * the specials of seed.json beside it and their pictures (plain one-colour placeholders, the .jpg files
 * beside it), and answers each JSON endpoint that the app calls with the fields that the app reads.
 * The app reaches it as an HTTP proxy (http.proxyHost / http.proxyPort), so requests arrive in proxy
 * form and are routed on their path; nothing is sent to the address that the app names.
 */
package ctea;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StandInServer {

    private static final String SITE = "http://203.0.113.10/ctea/";
    private static final String[] PROFILE = {"url", "nick_name", "first_name", "last_name", "sex", "borthday", "phone",
            "mail", "favourite_tea"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();
    private final Map<String, byte[]> headImages = new HashMap<String, byte[]>();
    private final List<String> replies = new ArrayList<String>();
    private final Set<String> votes = new HashSet<String>();
    private final Map<String, String> sentCodes = new HashMap<String, String>();
    private int nextUserId = 1001;

    /** The seed file's shape: whether voting is open ("1") and the specials. */
    static class Seed {
        String show;
        List<Map<String, String>> specials;
    }

    private StandInServer() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        in.close();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** Starts on a free loopback port. */
    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    /** Points Java's and Android's proxy setting at this server. */
    public void setAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the account whose phone this is, or null. */
    public synchronized Map<String, String> user(String phone) {
        Map<String, String> user = byField("phone", phone);
        return user == null ? null : new LinkedHashMap<String, String>(user);
    }

    /** The last validate code sent to this phone (or e-mail address), as its owner would read it. */
    public synchronized String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    public synchronized List<String> replies() {
        return new ArrayList<String>(replies);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] image = path.startsWith("/ctea/headimg/") ? headImages.get(name.replace(".jpg", ""))
                : path.startsWith("/ctea/images/") && name.endsWith(".jpg") ? picture(name) : null;
        if (image != null) {
            send(exchange, 200, "image/jpeg", image);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        Object reply = path.startsWith("/ctea/") ? reply(name.replace(".do", ""), params, files) : null;
        if (reply == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object reply(String endpoint, Map<String, String> p, Map<String, byte[]> files) {
        Map<String, String> user = users.get(p.get("userId"));
        switch (endpoint) {
            case "sendmsg_if":
                return sendCode(p);
            case "register_if":
                if (blank(p.get("username")) || blank(p.get("password"))) {
                    return result(false, "手机号和密码不能为空");
                }
                if (byField("phone", p.get("username")) != null) {
                    return result(false, "该手机号已注册");
                }
                if (!codeFits(p, p.get("username"))) {
                    return result(false, "验证码输入不正确！");
                }
                user = newUser(p.get("username"), "茶友" + p.get("username").substring(Math.max(0, p.get("username").length() - 4)));
                user.put("password", p.get("password"));
                return signedIn(user, "注册成功");
            case "login_if":
                user = byField("phone", p.get("username"));
                if (user == null || !user.get("password").equals(p.get("password"))) {
                    return result(false, "用户名或密码错误");
                }
                return signedIn(user, "登录成功");
            case "register_third_if":
                user = byField("third", p.get("thirdType") + ":" + p.get("thirdUid"));
                if (user == null) {
                    user = newUser("", p.get("username"));
                    user.put("third", p.get("thirdType") + ":" + p.get("thirdUid"));
                }
                return signedIn(user, "登录成功");
            case "reset_passwd_if":
                user = byField("phone", p.get("username"));
                if (user == null) {
                    return result(false, "该手机号未注册");
                }
                if (blank(p.get("password"))) {
                    return result(false, "密码不能为空");
                }
                if (!codeFits(p, p.get("username"))) {
                    return result(false, "验证码输入不正确！");
                }
                user.put("password", p.get("password"));
                return result(true, "密码已重置");
            case "get_userinfo_if":
                Map<String, String> profile = new LinkedHashMap<String, String>();
                for (String field : user == null ? new String[0] : PROFILE) {
                    profile.put(field, user.get(field));
                }
                return profile;
            case "update_user_info_if":
                return change(user, p, "nick_name", "first_name", "last_name", "sex", "borthday", "favourite_tea");
            case "change_headimg_if":
                if (user == null || !files.containsKey("headImg")) {
                    return result(false, "头像上传失败");
                }
                headImages.put(user.get("userId"), files.get("headImg"));
                user.put("url", SITE + "headimg/" + user.get("userId") + ".jpg");
                return result(true, "头像已更新");
            case "modify_phone_if":
                Map<String, String> owner = byField("phone", p.get("phone"));
                if (owner != null && owner != user) {
                    return result(false, "该手机号已被使用");
                }
                return codeFits(p, p.get("phone")) ? change(user, p, "phone") : result(false, "验证码输入不正确！");
            case "modify_mail_if":
                return codeFits(p, p.get("mail")) ? change(user, p, "mail") : result(false, "验证码输入不正确！");
            case "modify_passwd_if":
                if (user == null || !user.get("password").equals(p.get("oldpassword"))) {
                    return result(false, "原密码错误");
                }
                user.put("password", p.get("newpassword"));
                return result(true, "修改成功");
            case "addReply_if":
                if (blank(p.get("reply"))) {
                    return result(false, "反馈内容不可为空");
                }
                replies.add(p.get("askuserid") + ": " + p.get("reply"));
                return result(true, "反馈已提交");
            case "findInformation_if":
                return specials(gson.fromJson(p.get("param"), JsonObject.class));
            case "web_vote_submit":
                if (user == null) {
                    return result(false, "请先登录");
                }
                if (!votes.add(user.get("userId") + ":" + p.get("teaId"))) {
                    return result(false, "您已经为这款茶投过票了");
                }
                return result(true, "投票成功");
            default:
                return null;
        }
    }

    private Object sendCode(Map<String, String> p) {
        if (blank(p.get("phone"))) {
            return result(false, "手机号不能为空");
        }
        if ("1".equals(p.get("type")) && byField("phone", p.get("phone")) == null) {
            return result(false, "该手机号未注册");
        }
        sentCodes.put(p.get("phone"), String.format("%06d", random.nextInt(1000000)));
        return result(true, "验证码已发送");
    }

    /** Whether the request carries the last code sent to this phone (or e-mail address). */
    private boolean codeFits(Map<String, String> p, String to) {
        return sentCodes.containsKey(to) && sentCodes.get(to).equals(p.get("validateCode"));
    }

    private Object specials(JsonObject param) {
        int page = param.get("page").getAsInt();
        int rows = param.get("rows").getAsInt();
        List<Map<String, String>> matching = new ArrayList<Map<String, String>>();
        for (Map<String, String> special : seed.specials) {
            if (special.get("information_type").equals(param.get("information_type").getAsString())) {
                matching.add(special);
            }
        }
        int from = Math.min(matching.size(), Math.max(0, (page - 1) * rows));
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("total", String.valueOf(matching.size()));
        reply.put("rows", matching.subList(from, Math.min(matching.size(), from + rows)));
        reply.put("show", seed.show);
        return reply;
    }

    private Map<String, String> change(Map<String, String> user, Map<String, String> p, String... fields) {
        if (user == null) {
            return result(false, "用户不存在");
        }
        for (String field : fields) {
            if (p.containsKey(field)) {
                user.put(field, p.get(field));
            }
        }
        return result(true, "修改成功");
    }

    private Map<String, String> newUser(String phone, String nickName) {
        Map<String, String> user = new LinkedHashMap<String, String>();
        user.put("userId", String.valueOf(nextUserId++));
        user.put("phone", phone);
        user.put("password", "");
        user.put("nick_name", nickName);
        for (String field : PROFILE) {
            user.putIfAbsent(field, "");
        }
        users.put(user.get("userId"), user);
        return user;
    }

    private Map<String, String> signedIn(Map<String, String> user, String message) {
        Map<String, String> reply = result(true, message);
        reply.put("sessionId", UUID.randomUUID().toString());
        for (String field : new String[] {"userId", "phone", "nick_name", "url"}) {
            reply.put(field, user.get(field));
        }
        return reply;
    }

    private Map<String, String> byField(String field, String value) {
        for (Map<String, String> user : users.values()) {
            if (value != null && !value.isEmpty() && value.equals(user.get(field))) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, String> result(boolean success, String message) {
        Map<String, String> reply = new LinkedHashMap<String, String>();
        reply.put("success", success ? "yes" : "no");
        reply.put("message", message);
        return reply;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void parseQuery(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into its fields and files; ISO-8859-1 keeps every byte of a file as one char. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A picture that the seed names, from the files beside this class, or null. */
    private static byte[] picture(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
