// Stand-in for the app's backend server, which is not to be had: a small HTTP server (the JDK's
// own, with Gson) on this machine that answers the endpoints of the app's API interfaces from the
// seed data in seed.json, serves a small media file for downloads, and keeps every request it
// receives. The status (licence) check is always refused.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One request as received: method, path with query, and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** The details endpoints (path before the id) and the seed list each answers from. */
    private static final Map<String, String> DETAILS = Map.of("media/detail", "movies", "series/show", "series",
            "animes/show", "animes", "livetv/show", "streaming");

    private final HttpServer server;
    private final JsonObject seed;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Login tokens handed out, each to the email of its user. */
    private final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());
    /** The comments posted on each title ("movie/<id>", "episode/<id>"). */
    private final Map<String, JsonArray> comments = Collections.synchronizedMap(new HashMap<>());
    /** The movie ids in My List. */
    private final Set<String> favorites = Collections.synchronizedSet(new HashSet<>());
    /** The id the next added profile gets. */
    private int nextId = 100;

    private BackendServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, seed);
        http.createContext("/api/", backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return backend;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    /** The seed data; a change shows in the next answer. */
    public JsonObject seed() {
        return seed;
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(method, exchange.getRequestURI().toString(), body));
        String[] parts = path.split("/");
        if (method.equals("GET") && parts.length == 2 && parts[0].equals("media")) {
            String query = exchange.getRequestURI().getQuery();
            byte[] wav = silentWav(query != null && query.startsWith("seconds=") ? Integer.parseInt(query.substring(8)) : 1);
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
            return;
        }
        // Answers one at a time; media files above are served alongside, so a player still
        // reading one doesn't hold up the app's other calls.
        synchronized (this) {
            answer(exchange, method, path, parts, body);
        }
    }

    private void answer(HttpExchange exchange, String method, String path, String[] parts, String body) throws IOException {
        int code = 200;
        Object answer;
        if (method.equals("GET") && path.equals("params")) {
            answer = seed.get("params");
        } else if (method.equals("GET") && parts[0].equals("status")) {
            code = 403;
            answer = message("refused");
        } else if (method.equals("POST") && path.equals("install")) {
            answer = message("installed");
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("media") && parts[1].equals("streams")) {
            // The streams of a title by its external id (the player's anime list asks before it plays one).
            code = 404;
            answer = message("not found");
            for (String list : new String[] {"movies", "series", "animes"}) {
                for (JsonElement item : seed.getAsJsonArray(list)) {
                    if (item.getAsJsonObject().has("external_id") && item.getAsJsonObject().get("external_id").getAsString().equals(parts[2])) {
                        code = 200;
                        answer = item;
                    }
                }
            }
        } else if (method.equals("GET") && parts.length == 4 && DETAILS.containsKey(parts[0] + "/" + parts[1])) {
            answer = byId(DETAILS.get(parts[0] + "/" + parts[1]), parts[2]);
            if (answer == null) {
                code = 404;
                answer = message("not found");
            }
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("animes") && parts[1].equals("season")) {
            answer = season(parts[2]);
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("livetv") && parts[1].equals("all")) {
            JsonObject channels = new JsonObject();
            channels.add("data", seed.get("streaming"));
            answer = channels;
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("livetv") && parts[1].equals("relateds")) {
            JsonObject relateds = new JsonObject();
            relateds.add("relateds", relatedStreams(parts[2]));
            answer = relateds;
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("episodes") && parts[1].equals("show")) {
            answer = episode(parts[2]);
            if (answer == null) {
                code = 404;
                answer = message("not found");
            }
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("media") && parts[1].equals("relateds")) {
            JsonArray others = new JsonArray();
            for (JsonElement movie : seed.getAsJsonArray("movies")) {
                if (!movie.getAsJsonObject().get("id").getAsString().equals(parts[2])) {
                    others.add(movie);
                }
            }
            JsonObject relateds = new JsonObject();
            relateds.add("relateds", others);
            answer = relateds;
        } else if (method.equals("GET") && parts[0].equals("series") && parts[1].equals("relateds")) {
            JsonObject relateds = new JsonObject();
            relateds.add("relateds", seed.get("movies"));
            answer = relateds;
        } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("comments") && parts[2].equals("add")) {
            // A serie's (or an anime's) comments are listed with the movies', by media id.
            Map<String, String> form = form(body);
            String on = parts[1].equals("episode") ? "episode/" + form.get("episode_id")
                    : "movie/" + form.getOrDefault("movie_id", form.get("serie_id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("comments_message", form.get("comments_message"));
            comments.computeIfAbsent(on, key -> new JsonArray()).add(comment);
            answer = comment;
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("favorites") && (parts[1].equals("movies") || parts[1].equals("streaming") || parts[1].equals("animes"))) {
            JsonObject status = new JsonObject();
            status.addProperty("status", favorites.contains(parts[2]) ? 1 : 0);
            answer = status;
        } else if (method.equals("POST") && (path.equals("favorites/add") || path.equals("favorites/remove"))) {
            if (path.endsWith("add")) {
                favorites.add(form(body).get("movie_id"));
            } else {
                favorites.remove(form(body).get("movie_id"));
            }
            answer = message("favorites updated");
        } else if (method.equals("POST") && parts[0].equals("report")) {
            answer = message("report received");
        } else if (method.equals("POST") && path.equals("rating/add")) {
            answer = message("rating added");
        } else if (method.equals("GET") && parts.length == 4 && parts[1].equals("comments")
                && (parts[0].equals("media") || parts[0].equals("episodes"))) {
            JsonObject list = new JsonObject();
            list.add("comments", comments.getOrDefault((parts[0].equals("media") ? "movie/" : "episode/") + parts[2], new JsonArray()));
            answer = list;
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("search")) {
            answer = search(exchange.getRequestURI().getPath().split("/")[3]);
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("genres") && parts[1].equals("list")) {
            JsonObject genres = new JsonObject();
            genres.add("genres", seed.get("genres"));
            answer = genres;
        } else if (method.equals("GET") && parts.length == 2 && parts[0].equals("networks")) {
            answer = seed.get("networks");
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("networks") && parts[1].equals("media")) {
            answer = byNetwork(parts[2]);
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("genres") && parts[1].equals("media")) {
            String query = exchange.getRequestURI().getQuery();
            answer = byGenre(Integer.parseInt(parts[2]), query == null ? 1 : Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1")));
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("cast") && parts[1].equals("detail")) {
            answer = byId("casters", parts[2]);
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("cast") && parts[1].equals("media")) {
            String query = exchange.getRequestURI().getQuery();
            answer = paged("cast", parts[2], query == null ? 1 : Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1")));
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("genres") && parts[1].equals("streaming")) {
            JsonObject genres = new JsonObject();
            genres.add("genres", seed.get("streaming_genres"));
            answer = genres;
        } else if (method.equals("GET") && parts.length == 5 && parts[0].equals("genres") && parts[1].equals("streaming")) {
            answer = streamsByGenre(Integer.parseInt(parts[3]));
        } else if (method.equals("POST") && path.equals("login")) {
            Map<String, String> form = form(body);
            JsonObject user = user(form.get("username"));
            if (user != null && user.get("password").getAsString().equals(form.get("password"))) {
                answer = token(user);
            } else {
                code = 401;
                answer = message("invalid credentials");
            }
        } else if (method.equals("POST") && path.equals("register")) {
            Map<String, String> form = form(body);
            if (form.getOrDefault("email", "").isEmpty() || form.getOrDefault("password", "").isEmpty()) {
                code = 422;
                answer = message("email and password required");
            } else if (user(form.get("email")) != null) {
                code = 422;
                answer = message("email taken");
            } else {
                JsonObject user = new JsonObject();
                user.addProperty("id", nextId++);
                user.addProperty("name", form.get("name"));
                user.addProperty("email", form.get("email"));
                user.addProperty("password", form.get("password"));
                user.addProperty("premium", 0);
                user.addProperty("verified", 0);
                user.addProperty("role", "user");
                user.add("profiles", new JsonArray());
                user.add("devices", new JsonArray());
                seed.getAsJsonArray("users").add(user);
                answer = token(user);
            }
        } else if (method.equals("POST") && path.equals("password/email")) {
            if (user(form(body).get("email")) != null) {
                answer = message("reset link sent");
            } else {
                code = 404;
                answer = message("no account with this email");
            }
        } else if (method.equals("GET") && path.equals("user") || method.equals("POST") && path.equals("email/resend")) {
            answer = signedIn(exchange);
            if (answer == null) {
                code = 401;
                answer = message("Unauthenticated.");
            }
        } else if (method.equals("POST") && path.equals("suggest")) {
            String text = form(body).get("message");
            if (text == null || text.isEmpty()) {
                code = 422;
                answer = message("message required");
            } else {
                answer = message("suggestion sent");
            }
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("casters")) {
            JsonObject casters = new JsonObject();
            casters.add("casts", seed.get("casters"));
            answer = casters;
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("categories")) {
            JsonObject page = new JsonObject();
            page.add("data", seed.get(parts[1].contains("serie") ? "series" : parts[1].contains("anime") ? "animes"
                    : parts[1].equals("streaming") ? "streaming" : "movies"));
            answer = page;
        } else if (method.equals("GET") && parts.length == 2 && parts[0].equals("home")) {
            answer = home();
        } else if (parts[0].equals("user") && parts.length >= 2 && signedIn(exchange) == null) {
            code = 401;
            answer = message("Unauthenticated.");
        } else if (method.equals("POST") && path.equals("user/update")) {
            // Name and email change; the password only when one is given.
            JsonObject user = signedIn(exchange);
            Map<String, String> form = form(body);
            String email = user.get("email").getAsString();
            tokens.replaceAll((token, owner) -> owner.equals(email) ? form.get("email") : owner);
            user.addProperty("name", form.get("name"));
            user.addProperty("email", form.get("email"));
            if (!form.getOrDefault("password", "").isEmpty()) {
                user.addProperty("password", form.get("password"));
            }
            answer = user;
        } else if (method.equals("POST") && path.equals("user/delete")) {
            seed.getAsJsonArray("users").remove(signedIn(exchange));
            answer = message("deleted");
        } else if (method.equals("POST") && path.equals("user/profiles")) {
            JsonObject user = signedIn(exchange);
            JsonArray profiles = user.getAsJsonArray("profiles");
            JsonObject profile = new JsonObject();
            profile.addProperty("id", nextId++);
            profile.addProperty("user_id", user.get("id").getAsInt());
            profile.addProperty("name", form(body).get("name"));
            profile.addProperty("image", "");
            profiles.add(profile);
            answer = profile;
        } else if (method.equals("DELETE") && parts.length == 3 && parts[1].equals("profiles")) {
            answer = remove(signedIn(exchange).getAsJsonArray("profiles"), parts[2]);
        } else if (method.equals("POST") && parts.length == 4 && parts[1].equals("profiles") && parts[3].equals("avatar")) {
            JsonObject profile = find(signedIn(exchange).getAsJsonArray("profiles"), parts[2]);
            if (profile != null) {
                // The picture is kept by its size alone; the profile points at its new address.
                profile.addProperty("image", "http://localhost/avatars/" + parts[2] + "-" + body.length() + ".png");
            }
            answer = profile;
        } else if (method.equals("POST") && parts.length == 3 && parts[1].equals("devices")) {
            JsonObject device = find(signedIn(exchange).getAsJsonArray("devices"), parts[2]);
            if (device != null) {
                device.addProperty(form(body).get("field"), form(body).get("value"));
            }
            answer = device;
        } else if (method.equals("DELETE") && parts.length == 3 && parts[1].equals("devices")) {
            answer = remove(signedIn(exchange).getAsJsonArray("devices"), parts[2]);
        } else if (method.equals("GET") && parts[0].equals("plans") && parts.length == 3) {
            JsonObject plans = new JsonObject();
            plans.add("plans", seed.get("plans"));
            answer = plans;
        } else if (method.equals("POST") && path.equals("subscription/stripe")) {
            answer = subscribe("stripe", body);
        } else if (method.equals("POST") && path.equals("subscription/paypal")) {
            answer = subscribe("paypal", body);
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("subscription") && parts[2].equals("cancel")) {
            answer = cancel(parts[1]);
        } else if (method.equals("GET") && path.equals("user/expired")) {
            JsonObject expired = new JsonObject();
            expired.add("status", seed.getAsJsonObject("subscription").get("status"));
            answer = expired;
        } else if (method.equals("POST") && path.equals("resume")) {
            answer = saveResume(form(body), signedIn(exchange));
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("resume")) {
            answer = resume(parts[1], parts[2]);
        } else if (method.equals("GET") && parts.length == 2 && parts[0].equals("vidsrc")) {
            answer = qualities(parts[1]);
        } else if (method.equals("POST") && path.equals("googledrive")) {
            answer = qualities(form(body).get("url").replaceAll(".*/d/([^/]+).*", "$1"));
        } else if (method.equals("GET") && path.equals("direct_link")) {
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            answer = seed.getAsJsonObject("params").get("resolver_key").getAsString().equals(query.get("key"))
                    ? qualities(query.get("file_code")) : null;
        } else {
            code = 404;
            answer = message("not found");
        }
        if (answer == null) {
            code = 404;
            answer = message("This link can't be resolved");
        }
        // Seed links to this server's own files start with "{base}/".
        byte[] bytes = answer.toString().replace("{base}/", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The small media file that downloads and the player fetch: seconds (one unless the query
     * asks for more) of 8 kHz 8-bit mono silence as WAV.
     */
    private static byte[] silentWav(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 128);
        }
        return wav.array();
    }

    /** The home rows: the featured slider and the seed's lists under the row names the app reads. */
    private JsonObject home() {
        JsonObject home = new JsonObject();
        home.add("featured", seed.get("featured"));
        home.add("latest", seed.get("movies"));
        home.add("movies", seed.get("movies"));
        home.add("series", seed.get("series"));
        home.add("top", seed.get("movies"));
        home.add("trending", seed.get("movies"));
        home.add("new_releases", seed.get("series"));
        home.add("kids", seed.get("animes"));
        home.add("streaming", seed.get("streaming"));
        home.add("genres", seed.get("genres"));
        home.add("networks", seed.get("networks"));
        home.add("casts", seed.get("casters"));
        home.add("upcoming", seed.get("upcoming"));
        home.add("latest_episodes", seed.get("latest_episodes"));
        return home;
    }

    /** The seed entry of the list with this id, or null. */
    private JsonElement byId(String list, String id) {
        for (JsonElement item : seed.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The anime season with the id, with its episodes; an empty one if there is none. */
    private JsonObject season(String id) {
        for (JsonElement anime : seed.getAsJsonArray("animes")) {
            if (anime.getAsJsonObject().has("seasons")) {
                for (JsonElement season : anime.getAsJsonObject().getAsJsonArray("seasons")) {
                    if (season.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return season.getAsJsonObject();
                    }
                }
            }
        }
        return new JsonObject();
    }

    /** One page holding the seed's movies, series and animes whose title or name holds the query. */
    private JsonObject search(String query) {
        JsonArray found = new JsonArray();
        for (String[] list : new String[][] {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}}) {
            for (JsonElement item : seed.getAsJsonArray(list[0])) {
                JsonObject media = item.getAsJsonObject().deepCopy();
                String name = media.has("title") ? media.get("title").getAsString() : media.get("name").getAsString();
                if (name.toLowerCase().contains(query.toLowerCase())) {
                    media.addProperty("type", list[1]);
                    found.add(media);
                }
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("current_page", 1);
        page.addProperty("last_page", 1);
        page.addProperty("total", found.size());
        page.add("data", found);
        return page;
    }

    /** One page holding the media (each "list/id") that the seed's network with this id lists. */
    private JsonObject byNetwork(String id) {
        JsonArray found = new JsonArray();
        for (JsonElement network : seed.getAsJsonArray("networks")) {
            if (network.getAsJsonObject().get("network_id").getAsString().equals(id)) {
                for (JsonElement media : network.getAsJsonObject().getAsJsonArray("media")) {
                    String[] ref = media.getAsString().split("/");
                    found.add(byId(ref[0], ref[1]));
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("data", found);
        return page;
    }

    /** Page page of the seed's media that have the genre. */
    private JsonObject byGenre(int genreId, int page) {
        return paged("genres", String.valueOf(genreId), page);
    }

    /**
     * Page page of the seed's movies, series and animes whose list field (genres, cast) holds an
     * entry with the id, one a page so that the small seed still spans pages.
     */
    private JsonObject paged(String field, String id, int page) {
        JsonArray found = new JsonArray();
        for (String[] list : new String[][] {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}}) {
            for (JsonElement item : seed.getAsJsonArray(list[0])) {
                JsonObject media = item.getAsJsonObject().deepCopy();
                for (JsonElement entry : media.getAsJsonArray(field)) {
                    if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                        media.addProperty("type", list[1]);
                        found.add(media);
                        break;
                    }
                }
            }
        }
        int perPage = 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            data.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.addProperty("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
        answer.addProperty("per_page", perPage);
        answer.addProperty("total", found.size());
        answer.add("data", data);
        return answer;
    }

    /** The seed episode (a serie's, else an anime's) with this id as a latest episode: its title and name, season and links; or null. */
    private JsonObject episode(String id) {
        for (String list : new String[] {"series", "animes"}) {
            for (JsonElement serie : seed.getAsJsonArray(list)) {
                JsonArray seasons = serie.getAsJsonObject().has("seasons") ? serie.getAsJsonObject().getAsJsonArray("seasons") : new JsonArray();
                for (JsonElement season : seasons) {
                    for (JsonElement item : season.getAsJsonObject().getAsJsonArray("episodes")) {
                        JsonObject episode = item.getAsJsonObject();
                        if (episode.get("id").getAsString().equals(id)) {
                            JsonObject latest = new JsonObject();
                            latest.add("episode_id", episode.get("id"));
                            latest.addProperty("label", serie.getAsJsonObject().get("name").getAsString() + " : "
                                    + episode.get("name").getAsString());
                            latest.add("season", season.getAsJsonObject().get("season_number"));
                            latest.add("links", episode.get("videos"));
                            latest.add("enable_stream", episode.get("enable_stream"));
                            return latest;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The seed's other live channels that share a genre with the channel of this id. */
    private JsonArray relatedStreams(String id) {
        JsonElement channel = byId("streaming", id);
        JsonArray related = new JsonArray();
        if (channel != null) {
            for (JsonElement genre : channel.getAsJsonObject().getAsJsonArray("genres")) {
                for (JsonElement item : streamsByGenre(genre.getAsJsonObject().get("id").getAsInt()).getAsJsonArray("data")) {
                    if (!item.getAsJsonObject().get("id").getAsString().equals(id) && !related.contains(item)) {
                        related.add(item);
                    }
                }
            }
        }
        return related;
    }

    /** The seed's live channels that have the genre, on one page. */
    private JsonObject streamsByGenre(int genreId) {
        JsonArray found = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("streaming")) {
            for (JsonElement genre : item.getAsJsonObject().getAsJsonArray("genres")) {
                if (genre.getAsJsonObject().get("id").getAsInt() == genreId) {
                    found.add(item);
                    break;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", 1);
        answer.addProperty("last_page", 1);
        answer.addProperty("total", found.size());
        answer.add("data", found);
        return answer;
    }

    /** The user whose login token the request carries, or null. */
    private JsonObject signedIn(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth == null ? null : user(tokens.get(auth.substring("Bearer ".length())));
    }

    /** The entry of list with this id, or null. */
    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Takes the entry with this id out of list; answers a message, or null when there was none. */
    private static Object remove(JsonArray list, String id) {
        JsonObject item = find(list, id);
        return item != null && list.remove(item) ? message("deleted") : null;
    }

    /**
     * The position saved for the media (tmdb) on the device, or by the user whose id is asked in its
     * place (the settings' user_id), or null when none is.
     */
    private JsonObject resume(String tmdb, String deviceId) {
        for (JsonElement item : seed.getAsJsonArray("resumes")) {
            JsonObject resume = item.getAsJsonObject();
            if (resume.get("tmdb").getAsString().equals(tmdb) && (resume.get("device_id").getAsString().equals(deviceId)
                    || resume.has("user_id") && resume.get("user_id").getAsString().equals(deviceId))) {
                return resume;
            }
        }
        return null;
    }

    /**
     * Keeps the position a player sent, in place of the one saved before for its media and device,
     * with the id of the user signed in when one is.
     */
    private JsonObject saveResume(Map<String, String> form, JsonObject user) {
        JsonObject saved = resume(form.get("tmdb"), form.get("device_id"));
        if (saved == null) {
            saved = new JsonObject();
            seed.getAsJsonArray("resumes").add(saved);
        }
        for (String field : new String[] {"tmdb", "device_id", "resume_position", "movie_duration"}) {
            saved.addProperty(field, form.get(field));
        }
        if (user != null) {
            saved.add("user_id", user.get("id"));
        }
        return saved;
    }

    /**
     * The playable qualities of a hosted media (an embed's TMDB id, a drive id or a file code), or
     * null when the seed hosts none under that id.
     */
    private JsonObject qualities(String id) {
        JsonElement hosted = seed.getAsJsonObject("hosted").get(id);
        if (hosted == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("qualities", hosted);
        return answer;
    }

    /** The seed user with this email, or null. */
    private JsonObject user(String email) {
        for (JsonElement item : seed.getAsJsonArray("users")) {
            if (item.getAsJsonObject().get("email").getAsString().equals(email)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new login token for this user. */
    private JsonObject token(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("email").getAsString());
        JsonObject object = new JsonObject();
        object.addProperty("access_token", token);
        object.addProperty("token_type", "Bearer");
        return object;
    }

    /** The fields of a form-encoded body. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Records the account's subscription to the plan the form names, paid by the given method. */
    private JsonObject subscribe(String payment, String body) {
        JsonObject subscription = seed.getAsJsonObject("subscription");
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair[0].equals("plan_id") && pair.length == 2) {
                subscription.addProperty("plan_id", URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
        }
        subscription.addProperty("status", "active");
        subscription.addProperty("payment", payment);
        JsonObject status = new JsonObject();
        status.addProperty("status", 1);
        return status;
    }

    /** Ends the subscription paid through this provider and answers the user as it now stands. */
    private JsonObject cancel(String payment) {
        JsonObject subscription = seed.getAsJsonObject("subscription");
        if (subscription.get("payment").getAsString().equals(payment)) {
            subscription.addProperty("status", "cancelled");
        }
        JsonObject user = new JsonObject();
        user.addProperty("type", subscription.get("payment").getAsString());
        user.addProperty("premium", subscription.get("status").getAsString().equals("active") ? 1 : 0);
        return user;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    /** Runs the stand-in on its own: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.baseUrl());
    }
}
