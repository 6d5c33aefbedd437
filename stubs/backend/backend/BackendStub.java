/*
 * A small stand-in of the app's backend server, for running and testing the app on this machine.
 * It is NOT the real service: it serves invented data from seed.json (next to this class), keeps
 * sessions and forum posts in memory only, and computes every answer from that data and the request.
 *
 * Endpoints (all GET): api/login, api/jobs/search, api/jobs/sea, api/jobs/land, api/job,
 * api/jobs/search/filters.php, api/jobs/agencies, api/jobs/agency, x344sdv/index_json.php,
 * x344sdv/viewforum_json.php, x344sdv/viewtopic_json.php, x344sdv/api, and any path ending in
 * ".png" (one placeholder image). The api/... calls other than login need the sk, uid and did of a
 * session issued by login; the forum calls need none.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    private static final int JOBS_LIMIT = 10, AGENCIES_LIMIT = 10, TOPICS_LIMIT = 25, POSTS_LIMIT = 10;
    private static final String LAND_SECTION = "Land job", GUEST_NAME = "Gość";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool;
    private final byte[] png;

    private final JsonObject seed;
    private final Map<String, JsonObject> usersByEmail = new HashMap<>(); // key: lower-case e-mail
    private final Map<Long, JsonObject> usersById = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // session key -> "uid\ndid"
    private final List<JsonObject> jobs = new ArrayList<>(); // newest first
    private final Map<Long, JsonObject> jobsById = new HashMap<>();
    private final List<JsonObject> agencies = new ArrayList<>(); // by name
    private final Map<Long, JsonObject> agenciesById = new HashMap<>();
    private final Map<Long, String> rankNames = new HashMap<>(), shipNames = new HashMap<>();

    // The forum is written to by x344sdv/api: every access to these holds forumLock.
    private final Object forumLock = new Object();
    private final List<Forum> categories = new ArrayList<>();
    private final Map<Long, Forum> subForums = new HashMap<>();
    private final Map<Long, Topic> topics = new HashMap<>();
    private final Map<Long, JsonObject> forumUsers = new HashMap<>();
    private long nextTopicId = 1, nextPostId = 1;

    private static final class Forum {
        final long id, parent;
        final String title, description;
        final List<Forum> subs = new ArrayList<>();
        final List<Topic> topics = new ArrayList<>();
        Forum(JsonObject o, long parent) { id = lng(o, "id"); this.parent = parent; title = str(o, "title"); description = str(o, "description"); }
    }

    private static final class Topic {
        final long id, forumId;
        final String title;
        final List<Post> posts = new ArrayList<>();
        Topic(long id, long forumId, String title) { this.id = id; this.forumId = forumId; this.title = title; }
        Post first() { return posts.get(0); }
        Post last() { return posts.get(posts.size() - 1); }
    }

    private static final class Post {
        final long id, topicId, forumId, poster, time;
        final String title, content;
        Post(long id, Topic t, long poster, long time, String title, String content) {
            this.id = id; topicId = t.id; forumId = t.forumId; this.poster = poster; this.time = time; this.title = title; this.content = content;
        }
    }

    /** Ends a request with a non-2xx status and a {"error": ...} body. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on 127.0.0.1:port (0 = a free port) with the shipped seed.json, plus the users of each extra seed given as a classpath resource name (e.g. "/paid-user.json", loaded with BackendStub.class.getResourceAsStream), whose "users" array is added to the shipped users. */
    public static BackendStub start(int port, String... extraSeedResources) throws IOException {
        return new BackendStub(port, extraSeedResources);
    }

    private BackendStub(int port, String[] extraSeeds) throws IOException {
        seed = readJson("seed.json");
        addUsers(seed.getAsJsonArray("users"));
        for (String name : extraSeeds == null ? new String[0] : extraSeeds) addUsers(readJson(name).getAsJsonArray("users"));
        loadJobsAndAgencies();
        loadForum(seed.getAsJsonObject("forum"));
        png = placeholderPng();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>/" : ends in '/' */
    public String apiUrl() { return imageUrl() + "/"; }

    /** "http://127.0.0.1:<port>" : no trailing slash */
    public String imageUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** args[0] = port (default 8080); starts and keeps running, printing the two URLs. */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API:    " + stub.apiUrl());
        System.out.println("Images: " + stub.imageUrl());
    }

    // ------------------------------------------------------------------ loading

    private static JsonObject readJson(String resource) throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream(resource);
        if (in == null) throw new FileNotFoundException("seed resource not found: " + resource);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A later user with the same e-mail or id replaces the earlier one. */
    private void addUsers(JsonArray users) {
        for (JsonElement e : users == null ? new JsonArray() : users) {
            JsonObject u = e.getAsJsonObject(), old = usersById.remove(lng(u, "id"));
            if (old != null) usersByEmail.remove(str(old, "email").toLowerCase(Locale.ROOT));
            old = usersByEmail.put(str(u, "email").toLowerCase(Locale.ROOT), u);
            if (old != null) usersById.remove(lng(old, "id"));
            usersById.put(lng(u, "id"), u);
        }
    }

    private void loadJobsAndAgencies() {
        for (JsonElement e : seed.getAsJsonArray("agencies")) {
            agencies.add(e.getAsJsonObject());
            agenciesById.put(lng(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        agencies.sort(Comparator.comparing((JsonObject a) -> str(a, "name").toLowerCase(Locale.ROOT)));
        for (JsonElement g : seed.getAsJsonArray("job_type")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) rankNames.put(lng(c.getAsJsonObject(), "id"), str(c.getAsJsonObject(), "name"));
        }
        for (JsonElement s : seed.getAsJsonArray("ship_type")) shipNames.put(lng(s.getAsJsonObject(), "id"), str(s.getAsJsonObject(), "name"));
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            boolean known = agenciesById.containsKey(lng(j, "agency"));
            for (JsonElement r : j.getAsJsonArray("ranks")) known &= rankNames.containsKey(r.getAsLong());
            for (JsonElement t : j.getAsJsonArray("ships")) known &= shipNames.containsKey(t.getAsLong());
            if (!known) throw new IllegalStateException("job " + lng(j, "id") + " names an unknown agency, rank or ship type");
            jobs.add(j);
            jobsById.put(lng(j, "id"), j);
        }
        jobs.sort((a, b) -> {
            int byDate = str(b, "date").compareTo(str(a, "date")); // same fixed format, so text order = time order
            return byDate != 0 ? byDate : Long.compare(lng(b, "id"), lng(a, "id"));
        });
    }

    private void loadForum(JsonObject forum) {
        for (JsonElement u : forum.getAsJsonArray("users")) forumUsers.put(lng(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        for (JsonElement ce : forum.getAsJsonArray("categories")) {
            Forum cat = new Forum(ce.getAsJsonObject(), 0);
            categories.add(cat);
            for (JsonElement fe : ce.getAsJsonObject().getAsJsonArray("forums")) {
                JsonObject f = fe.getAsJsonObject();
                Forum sub = new Forum(f, cat.id);
                cat.subs.add(sub);
                subForums.put(sub.id, sub);
                for (JsonElement te : f.getAsJsonArray("topics")) {
                    JsonObject t = te.getAsJsonObject();
                    Topic topic = newTopic(lng(t, "id"), sub, str(t, "title"));
                    for (JsonElement pe : t.getAsJsonArray("posts")) {
                        JsonObject p = pe.getAsJsonObject();
                        addPost(topic, lng(p, "user"), unixSeconds(str(p, "time")), null, str(p, "text"));
                    }
                }
                if (f.has("generate")) generateTopics(sub, f.getAsJsonObject("generate"));
            }
        }
    }

    /** Makes "count" one-post topics from a template: ids from first_id, step_hours apart, the users posting in turn. */
    private void generateTopics(Forum sub, JsonObject g) {
        JsonArray users = g.getAsJsonArray("users");
        long start = unixSeconds(str(g, "start"));
        for (int i = 1; i <= g.get("count").getAsInt(); i++) {
            Topic topic = newTopic(lng(g, "first_id") + i - 1, sub, String.format(str(g, "title"), i));
            long time = start + (i - 1) * lng(g, "step_hours") * 3600;
            addPost(topic, users.get((i - 1) % users.size()).getAsLong(), time, null, String.format(str(g, "text"), i));
        }
    }

    private Topic newTopic(long id, Forum forum, String title) {
        if (topics.containsKey(id)) throw new IllegalStateException("duplicate topic id " + id);
        Topic t = new Topic(id, forum.id, title);
        forum.topics.add(t);
        topics.put(id, t);
        nextTopicId = Math.max(nextTopicId, id + 1);
        return t;
    }

    /** title null = the topic's title for its first post, "Re: " + that title for a reply. */
    private void addPost(Topic topic, long poster, long time, String title, String content) {
        String postTitle = title != null ? title : topic.posts.isEmpty() ? topic.title : "Re: " + topic.title;
        topic.posts.add(new Post(nextPostId++, topic, poster, time, postTitle, content));
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x2E6DA4));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (!"GET".equals(ex.getRequestMethod())) throw new HttpError(405, "only GET is supported");
            String path = ex.getRequestURI().getPath();
            if (path.endsWith(".png")) {
                type = "image/png";
                body = png;
            } else {
                body = GSON.toJson(route(path.replaceFirst("^/+", ""), query(ex.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            body = GSON.toJson(obj("error", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(obj("error", e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    /** Query parameters, URL-decoded as UTF-8; the first of repeated keys wins; "key" alone means "". */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!key.isEmpty() && !q.containsKey(key)) q.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new HttpError(400, "bad URL encoding");
        }
    }

    private JsonElement route(String path, Map<String, String> q) {
        switch (path) {
            case "api/login": return Boolean.parseBoolean(q.get("check_expiration")) ? obj("expiration_date", str(auth(q), "expiration_date")) : login(q);
            case "api/jobs/search": // the sea jobs, searched and filtered
            case "api/jobs/sea": auth(q); return jobPage(q, false);
            case "api/jobs/land": auth(q); return jobPage(q, true);
            case "api/job": auth(q); return jobJson(find(jobsById, q.get("id"), "job"), true);
            case "api/jobs/search/filters.php": auth(q); return filters(q.get("filter"));
            case "api/jobs/agencies": auth(q); return agencyPage(q);
            case "api/jobs/agency": auth(q); return agencyJson(find(agenciesById, q.get("id"), "agency"), true);
            default: break;
        }
        synchronized (forumLock) {
            switch (path) {
                case "x344sdv/index_json.php": return forumIndex();
                case "x344sdv/viewforum_json.php": return viewForum(q);
                case "x344sdv/viewtopic_json.php": return viewTopic(q);
                case "x344sdv/api": return forumAction(q);
                default: throw new HttpError(404, "not found: /" + path);
            }
        }
    }

    // ------------------------------------------------------------------ login and sessions

    private JsonObject login(Map<String, String> q) {
        String email = q.get("email"), pass = q.get("pass");
        JsonObject user = email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null || !str(user, "password").equals(pass)) throw new HttpError(401, "wrong e-mail or password");
        String did = notEmpty(q.get("did")) ? q.get("did") : "device-" + randomHex(8);
        String sessionKey = randomHex(20);
        sessions.put(sessionKey, lng(user, "id") + "\n" + did);
        return obj("user_id", lng(user, "id"), "session_key", sessionKey, "expiration_date", str(user, "expiration_date"), "device_id", did);
    }

    /** The user of the session named by sk, uid and did; else 401. */
    private JsonObject auth(Map<String, String> q) {
        String owner = q.get("sk") == null ? null : sessions.get(q.get("sk"));
        if (owner == null || !owner.equals(q.get("uid") + "\n" + q.get("did"))) throw new HttpError(401, "no valid session");
        JsonObject user = usersById.get(Long.parseLong(q.get("uid")));
        if (user == null) throw new HttpError(401, "no valid session");
        return user;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    // ------------------------------------------------------------------ jobs and agencies

    private JsonObject jobPage(Map<String, String> q, boolean land) {
        String s = q.containsKey("s") ? q.get("s").trim().toLowerCase(Locale.ROOT) : "";
        Set<Long> cats = ids(q.get("job_cat")), ranks = ids(q.get("job_type")), ships = ids(q.get("ship_type")), agencyIds = ids(q.get("agencies"));
        JsonArray hits = new JsonArray();
        for (JsonObject j : jobs) {
            if (LAND_SECTION.equals(str(j, "section")) != land) continue;
            String agencyName = str(agenciesById.get(lng(j, "agency")), "name");
            if (!s.isEmpty() && !(contains(str(j, "title"), s) || contains(str(j, "region"), s) || contains(agencyName, s))) continue;
            if (cats != null && !cats.contains(lng(j, "cat"))) continue;
            if (ranks != null && !anyIn(j.getAsJsonArray("ranks"), ranks)) continue;
            if (ships != null && !anyIn(j.getAsJsonArray("ships"), ships)) continue;
            if (agencyIds != null && !agencyIds.contains(lng(j, "agency"))) continue;
            hits.add(jobJson(j, false));
        }
        return paged(new JsonObject(), hits, offset(q.get("offset")), JOBS_LIMIT, "offset", "posts");
    }

    private JsonObject jobJson(JsonObject j, boolean full) {
        JsonObject agency = agenciesById.get(lng(j, "agency"));
        JsonObject o = obj("id", lng(j, "id"), "title", str(j, "title"), "date", str(j, "date"), "agency_id", lng(agency, "id"),
                "agency_name", str(agency, "name"), "agency_logo", str(agency, "logo"), "section", str(j, "section"), "region", str(j, "region"));
        if (!full) return o;
        o.add("rank", typeAttributes(j.getAsJsonArray("ranks"), rankNames, str(j, "section")));
        o.add("ship_type", typeAttributes(j.getAsJsonArray("ships"), shipNames, str(j, "section")));
        String[][] details = {{"ship_description", "ship"}, {"salary", "salary"}, {"experience", "experience"},
                {"additional_requirements", "requirements"}, {"contract_lenght", "contract"}, {"boarding_date", "boarding"}, {"additional", "additional"}};
        for (String[] d : details) o.addProperty(d[0], str(j, d[1]));
        return o;
    }

    /** [{"name": ..., "top": section}, ...] for the given rank or ship type ids. */
    private static JsonArray typeAttributes(JsonArray ids, Map<Long, String> names, String section) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(obj("name", names.get(id.getAsLong()), "top", section));
        return out;
    }

    private JsonObject filters(String filter) {
        JsonObject o = obj("last_update", jobs.isEmpty() ? "1970-01-01 00:00:00" : str(jobs.get(0), "date"));
        if ("agencies".equals(filter)) { // grouped by the first letter of the name
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject a : agencies) {
                String letter = str(a, "name").substring(0, 1).toUpperCase(Locale.ROOT);
                if (!groups.containsKey(letter)) groups.put(letter, new JsonArray());
                groups.get(letter).add(obj("id", lng(a, "id"), "name", str(a, "name"), "logo_url", str(a, "logo")));
            }
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) o.add(g.getKey(), g.getValue());
            return o;
        }
        if (!Arrays.asList("job_cat", "job_type", "ship_type").contains(filter)) throw new HttpError(400, "unknown filter: " + filter);
        for (JsonElement e : seed.getAsJsonArray(filter)) {
            JsonObject t = e.getAsJsonObject(), children = new JsonObject();
            for (JsonElement c : t.has("children") ? t.getAsJsonArray("children") : new JsonArray()) {
                children.add(str(c.getAsJsonObject(), "id"), obj("term", term(c.getAsJsonObject(), filter)));
            }
            o.add(str(t, "id"), obj("term", term(t, filter), "children", children));
        }
        return o;
    }

    private static JsonObject term(JsonObject t, String taxonomy) {
        return obj("term_id", lng(t, "id"), "name", str(t, "name"), "taxonomy", taxonomy);
    }

    private JsonObject agencyPage(Map<String, String> q) {
        String s = q.containsKey("s") ? q.get("s").trim().toLowerCase(Locale.ROOT) : "";
        JsonArray hits = new JsonArray();
        for (JsonObject a : agencies) {
            if (s.isEmpty() || contains(str(a, "name"), s) || contains(str(a, "city"), s)) hits.add(agencyJson(a, false));
        }
        return paged(new JsonObject(), hits, offset(q.get("offset")), AGENCIES_LIMIT, "offset", "agencies");
    }

    private static JsonObject agencyJson(JsonObject a, boolean full) {
        JsonObject address = obj("country", a.get("country").getAsInt(), "street", str(a, "street"), "postal", str(a, "postal"), "city", str(a, "city"));
        JsonObject o = obj("id", lng(a, "id"), "name", str(a, "name"), "email", str(a, "email"), "url", str(a, "url"),
                "phone", str(a, "phone"), "fax", str(a, "fax"), "address", address, "company_logo", str(a, "logo"));
        if (!full) return o;
        o.addProperty("info", str(a, "info"));
        o.add("contact_data", obj("address", address, "phone", str(a, "phone"), "fax", str(a, "fax"), "office_hours", str(a, "office_hours"),
                "krs", str(a, "krs"), "nip", str(a, "nip"), "regon", str(a, "regon"), "linkedin_profile", str(a, "linkedin")));
        o.add("recrutation", obj("looking", str(a, "looking"), "vessels", str(a, "vessels"), "contract", str(a, "contract"), "how_to_apply", str(a, "how_to_apply")));
        return o;
    }

    // ------------------------------------------------------------------ forum (callers hold forumLock)

    private JsonArray forumIndex() {
        JsonArray out = new JsonArray();
        for (Forum c : categories) {
            JsonArray subs = new JsonArray();
            for (Forum s : c.subs) subs.add(forumJson(s));
            JsonObject o = forumJson(c);
            o.add("subforums", subs);
            out.add(o);
        }
        return out;
    }

    private JsonObject viewForum(Map<String, String> q) {
        Forum f = find(subForums, q.get("f"), "forum");
        List<Topic> sorted = new ArrayList<>(f.topics); // most recently active first
        sorted.sort((a, b) -> a.last().time != b.last().time ? Long.compare(b.last().time, a.last().time) : Long.compare(b.id, a.id));
        JsonArray list = new JsonArray();
        for (Topic t : sorted) list.add(topicJson(t));
        return paged(forumJson(f), list, offset(q.get("start")), TOPICS_LIMIT, "start", "topics");
    }

    private JsonObject viewTopic(Map<String, String> q) {
        Topic t = find(topics, q.get("t"), "topic");
        if (notEmpty(q.get("f")) && parseId(q.get("f")) != t.forumId) throw new HttpError(404, "topic " + t.id + " is not in forum " + q.get("f"));
        return paged(topicJson(t), postsJson(t), offset(q.get("start")), POSTS_LIMIT, "start", "posts");
    }

    /** add_topic / add_reply: stores the post (by the guest, poster 0) and answers the topic with just that post. */
    private JsonObject forumAction(Map<String, String> q) {
        String action = q.get("action"), subject = q.get("subject"), message = q.get("message");
        if (!"add_topic".equals(action) && !"add_reply".equals(action)) throw new HttpError(400, "unknown action: " + action);
        if (subject == null || subject.trim().isEmpty()) throw new HttpError(400, "subject is required");
        if (message == null || message.trim().isEmpty()) throw new HttpError(400, "message is required");
        Forum forum = find(subForums, q.get("forum_id"), "forum");
        Topic topic = "add_topic".equals(action) ? null : find(topics, q.get("topic_id"), "topic");
        if (topic != null && topic.forumId != forum.id) throw new HttpError(404, "topic " + topic.id + " is not in forum " + forum.id);
        if (topic == null) topic = newTopic(nextTopicId, forum, subject);
        addPost(topic, 0, System.currentTimeMillis() / 1000, subject, message);
        return paged(topicJson(topic), postsJson(topic), topic.posts.size() - 1, POSTS_LIMIT, "start", "posts");
    }

    /** A category or sub-forum, with the last post of its topics (or of its sub-forums' topics). */
    private JsonObject forumJson(Forum f) {
        Post last = lastPost(f);
        for (Forum s : f.subs) last = newer(last, lastPost(s));
        JsonObject o = obj("id", f.id, "parent", f.parent, "title", f.title, "description", f.description,
                "type", f.parent == 0 ? "0" : "1", "status", "0", "forum_unread_xml", false);
        addLastPost(o, last);
        o.add("subforums", new JsonArray());
        return o;
    }

    private static Post lastPost(Forum f) {
        Post last = null;
        for (Topic t : f.topics) last = newer(last, t.last());
        return last;
    }

    private static Post newer(Post a, Post b) {
        if (a == null || b == null) return a == null ? b : a;
        return b.time > a.time || (b.time == a.time && b.id > a.id) ? b : a;
    }

    private void addLastPost(JsonObject o, Post last) {
        o.addProperty("last_post_id", last == null ? 0 : last.id);
        o.addProperty("last_post_time", last == null ? 0 : last.time);
        o.addProperty("last_poster_id", last == null ? 0 : last.poster);
        o.addProperty("last_poster_name", last == null ? "" : posterName(last.poster));
        o.addProperty("last_poster_colour", last == null ? "" : str(forumUser(last.poster), "colour"));
    }

    private JsonObject topicJson(Topic t) {
        JsonObject o = obj("id", t.id, "forum_id", t.forumId, "title", t.title, "poster", t.first().poster,
                "time", t.first().time, "status", "0", "visibility", "1");
        addLastPost(o, t.last());
        return o;
    }

    private JsonArray postsJson(Topic t) {
        JsonArray out = new JsonArray();
        for (Post p : t.posts) {
            out.add(obj("id", p.id, "topic_id", p.topicId, "forum_id", p.forumId, "title", p.title, "content", p.content,
                    "time", p.time, "poster", p.poster, "poster_name", posterName(p.poster), "visibility", "1",
                    "poster_avatar", imageUrl() + "/avatars/" + p.poster + ".png", "post_checksum", md5(p.content)));
        }
        return out;
    }

    private JsonObject forumUser(long id) {
        JsonObject u = forumUsers.get(id);
        return u != null ? u : obj("id", id, "name", GUEST_NAME, "colour", "");
    }

    private String posterName(long id) { return str(forumUser(id), "name"); }

    // ------------------------------------------------------------------ helpers

    /** A JSON object from key/value pairs; values are strings, numbers, booleans or JSON elements. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    /** Adds total, start (under startKey), limit and the items [start, start + limit) of list (under key) to o. */
    private static JsonObject paged(JsonObject o, JsonArray list, int start, int limit, String startKey, String key) {
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + limit); i++) page.add(list.get(i));
        o.addProperty("total", list.size());
        o.addProperty(startKey, start);
        o.addProperty("limit", limit);
        o.add(key, page);
        return o;
    }

    /** A page offset: missing or "" = 0, else a number >= 0 (400 otherwise). */
    private static int offset(String value) {
        long n = notEmpty(value) ? parseId(value) : 0;
        if (n < 0 || n > Integer.MAX_VALUE) throw new HttpError(400, "bad offset: " + value);
        return (int) n;
    }

    private static long parseId(String value) {
        if (!notEmpty(value)) throw new HttpError(400, "missing id");
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + value);
        }
    }

    private static <T> T find(Map<Long, T> map, String id, String what) {
        T found = map.get(parseId(id));
        if (found == null) throw new HttpError(404, what + " not found: " + id);
        return found;
    }

    /** Comma-separated ids, or null (= no filter) when missing or blank. */
    private static Set<Long> ids(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        Set<Long> ids = new HashSet<>();
        for (String part : value.split(",")) if (!part.trim().isEmpty()) ids.add(parseId(part));
        return ids;
    }

    private static boolean anyIn(JsonArray values, Set<Long> wanted) {
        for (JsonElement v : values) if (wanted.contains(v.getAsLong())) return true;
        return false;
    }

    private static boolean contains(String text, String lowerNeedle) { return text.toLowerCase(Locale.ROOT).contains(lowerNeedle); }

    private static boolean notEmpty(String s) { return s != null && !s.isEmpty(); }

    /** A field as a string, "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long lng(JsonObject o, String key) { return o.get(key).getAsLong(); }

    /** "yyyy-MM-dd HH:mm:ss" in the JVM's default time zone, as unix seconds. */
    private static long unixSeconds(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("bad date in seed: " + date, e);
        }
    }

    private static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
