// Stand-in for the audit server and the user activity server, which cannot be had here; it is not
// the real server. JDK only, started with: java stubs/AuditServer.java [port] (8089 by default).
// For each POSTed record it prints the path and the record on one line, keeps it, and answers 200
// with the record as JSON; a GET of a path answers the records kept for it as a JSON array.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuditServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Map<String, List<String>> kept = new ConcurrentHashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			List<String> records = kept.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>());
			String answer;
			if ("POST".equals(exchange.getRequestMethod())) {
				answer = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
						.replaceAll("[\r\n]+", " ");
				records.add(answer);
				System.out.println(path + " " + answer);
			} else {
				answer = "[" + String.join(",", records) + "]";
			}
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Audit server stand-in listening on http://localhost:" + port);
	}

}
