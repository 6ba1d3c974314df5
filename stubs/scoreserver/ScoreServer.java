// Stand-in for the game's score server (not part of this project): see the class comment.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's score server, which is not part of this project: a small HTTP server on
 * this machine that keeps the leaderboard in memory. The app (storage.PreferenceStore) posts a
 * form to /scores with app, id, nick, puzzle and the player's bests by league key (such as
 * "Time:Best:03"); the server keeps each player's latest bests and nickname per app and puzzle,
 * and answers every league of the puzzle, one line a player: "league TAB value TAB own TAB
 * nickname", own being 1 on the asking player's lines.
 */
public class ScoreServer {

    /** Bests by league, and the nickname under "nick", of each player by app and puzzle. */
    private final Map<String, Map<String, Map<String, String>>> boards = new HashMap<>();
    private final HttpServer server;

    /** Starts serving on the port of this machine's loopback address; 0 picks a free one. */
    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/scores", this::handle);
        server.start();
    }

    /** The base address to set in the app's "score.server" system property. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String id = form.remove("id");
        String board = form.remove("app") + "/" + form.remove("puzzle");
        StringBuilder answer = new StringBuilder();
        synchronized (boards) {
            Map<String, Map<String, String>> players = boards.computeIfAbsent(board, k -> new HashMap<>());
            if (id != null && !id.isEmpty()) {
                players.put(id, form);
            }
            for (Map.Entry<String, Map<String, String>> player : players.entrySet()) {
                String nick = player.getValue().getOrDefault("nick", "").replaceAll("[\t\r\n]", " ");
                for (Map.Entry<String, String> best : player.getValue().entrySet()) {
                    if (!best.getKey().equals("nick")) {
                        answer.append(best.getKey()).append('\t').append(best.getValue()).append('\t')
                                .append(player.getKey().equals(id) ? '1' : '0').append('\t')
                                .append(nick).append('\n');
                    }
                }
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends: java scoreserver.ScoreServer [port, default 8123]. */
    public static void main(String[] args) throws IOException {
        ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("score server at " + server.address()
                + " (start the app with -Dscore.server=" + server.address() + ")");
    }
}
