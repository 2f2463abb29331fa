// Stand-in for the app's quiz web service, which can't be had here (see README.md).
// Serves http://localhost:8080/ until stopped: java stubs/QuizServer.java (from the project root).
// POST /api_get_sportquizs.php with the form field "game" answers that sport's questions, read from
// stubs/questions.tsv in the file's order, as {"response":[{"question":…,"option1":…,…,"answer":…}]};
// an unknown or missing game gets an empty list.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class QuizServer {

    static final String[] FIELDS = {"question", "option1", "option2", "option3", "option4", "answer"};

    public static void main(String[] args) throws IOException {
        start(8080);
        System.out.println("Quiz service stand-in on http://localhost:8080/");
    }

    public static HttpServer start(int port) throws IOException {
        // Each line after the header: game, question, option1 to option4, answer, split by tabs.
        List<String> lines = Files.readAllLines(Paths.get("stubs", "questions.tsv"), StandardCharsets.UTF_8);
        List<String[]> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            rows.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api_get_sportquizs.php", exchange -> {
            String game = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "game");
            StringBuilder json = new StringBuilder("{\"response\":[");
            String separator = "";
            for (String[] row : rows) {
                if (row[0].equals(game)) {
                    json.append(separator).append('{');
                    for (int i = 0; i < FIELDS.length; i++) {
                        json.append(i == 0 ? "" : ",").append('"').append(FIELDS[i]).append("\":\"")
                                .append(row[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                    }
                    json.append('}');
                    separator = ",";
                }
            }
            byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }
}
