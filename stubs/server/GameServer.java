// Stand-in for the game's server: answers the URLs the app calls (DataBackup, DataRestore,
// MenuItemRecieve, InitialScene, MenuScene) on this machine's ports 80 and 443, written from
// what those callers send and parse. Bodies are read raw (the app does not form-encode them).
//
// Start: java stubs/server/GameServer.java   (from the repo root, as root for ports 80/443; it reads
// stubs/server/gifts.txt, stubs/server/server.p12 and the app's BuildConfig.java from there)
// Settings (system properties):
//   gameserver.state        folder that keeps the state across starts (default: memory only)
//   gameserver.lastVersion  version that lastVersion.php answers; else the app's BuildConfig.VERSION_NAME
//   gameserver.time         server clock in epoch seconds (default: now)
// The app's JVM needs -Djdk.net.hosts.file=stubs/server/hosts
//   -Djavax.net.ssl.trustStore=stubs/server/server.p12 -Djavax.net.ssl.trustStorePassword=changeit
// server.p12 (key and self-signed cert for the app's https host names) was made with:
//   keytool -genkeypair -alias server -keyalg EC -groupname secp256r1 -validity 36500
//     -dname CN=www.game-server.example
//     -ext SAN=dns:www.game-server.example,dns:www.dws-game.example,dns:www.dws-server.example
//     -storetype PKCS12 -keystore server.p12 -storepass changeit
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GameServer implements AutoCloseable {
	/** Loads of one ID in one day after which load_data_t answers the limit (the app checks n >= 3). */
	static final int LOAD_LIMIT = 3;

	private final Path dir = Paths.get("stubs/server");
	private final Path stateFile;
	private final Properties state = new Properties();
	private final HttpServer http;
	private final HttpsServer https;

	public static void main(String[] args) throws Exception {
		String s = System.getProperty("gameserver.state");
		start(s == null ? null : Paths.get(s));
		System.out.println("GameServer listening on ports 80 and 443");
	}

	/** Starts the server on ports 80 and 443; stateDir null keeps the state in memory only. */
	public static GameServer start(Path stateDir) throws Exception {
		return new GameServer(stateDir);
	}

	private GameServer(Path stateDir) throws Exception {
		stateFile = stateDir == null ? null : stateDir.resolve("state.properties");
		if (stateFile != null && Files.exists(stateFile)) {
			try (Reader r = Files.newBufferedReader(stateFile, StandardCharsets.ISO_8859_1)) {
				state.load(r);
			}
		}
		char[] pass = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		http = HttpServer.create(new InetSocketAddress(80), 0);
		https = HttpsServer.create(new InetSocketAddress(443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		http.createContext("/", this::handle);
		https.createContext("/", this::handle);
		http.start();
		https.start();
	}

	@Override
	public void close() {
		http.stop(0);
		https.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		// ISO-8859-1 keeps the bytes as sent, so a backup comes back exactly as it was saved.
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		String reply = answer(ex.getRequestURI().getPath(), body);
		byte[] out = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.ISO_8859_1);
		ex.getResponseHeaders().set("Content-Type", "text/plain");
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private String answer(String path, String body) throws IOException {
		String id = field(body, "user_id", false);
		String pw = field(body, "user_pw", false);
		boolean known = !pw.isEmpty() && pw.equals(state.getProperty("pw." + id));
		switch (path) {
		case "/com/day.html":
			return now("yyyy/MM/dd");
		case "/dws/com/minuteStamp.html":
			return now("yyyy/MM/dd HH:mm") + "@" + clock();
		case "/dws/lastVersion.php":
			return lastVersion();
		case "/dws/com/id_issue.html": {
			if (pw.isEmpty()) {
				return "NG";
			}
			String code = state.getProperty("next", "10000001");
			state.setProperty("next", String.valueOf(Integer.parseInt(code) + 1));
			state.setProperty("pw." + code, pw);
			save();
			return "OK/" + code;
		}
		case "/dws/com/save_data.html":
			if (!known) {
				return "NG";
			}
			state.setProperty("data." + id, field(body, "data", true));
			state.remove("moved." + id);
			save();
			return "OK";
		case "/dws/com/pass_update.html": {
			String newPw = field(body, "data", true);
			if (!known || newPw.isEmpty()) {
				return "NG";
			}
			state.setProperty("pw." + id, newPw);
			save();
			return "OK";
		}
		case "/dws/com/load_data_t.html": {
			// Every load of an ID counts for the day; past the limit the app shows the load limit,
			// below it a wrong ID or password. A loaded backup has moved to the loading device
			// (END) until the ID saves again.
			String key = "loads." + id + "." + now("yyyy/MM/dd");
			int loads = Integer.parseInt(state.getProperty(key, "0"));
			state.setProperty(key, String.valueOf(loads + 1));
			String data = state.getProperty("data." + id);
			String reply;
			if (loads >= LOAD_LIMIT || !known || data == null) {
				reply = "NG#" + loads;
			} else if (state.getProperty("moved." + id) != null) {
				reply = "END";
			} else {
				state.setProperty("moved." + id, "1");
				reply = "OK#" + data;
			}
			save();
			return reply;
		}
		case "/dws/com/itemRecieve.html":
			if (!known) {
				return "NG";
			}
			for (String line : Files.readAllLines(dir.resolve("gifts.txt"))) {
				String[] g = line.trim().split("\\s+");
				if (g.length == 4 && g[0].equals(id) && state.getProperty("delivered." + g[1]) == null) {
					return g[1] + "/" + g[2] + "/" + g[3];
				}
			}
			return "NO";
		case "/dws/com/itemRecieveOk.html":
			state.setProperty("delivered." + field(body, "itemDwsId", false), "1");
			save();
			return "OK";
		case "/dws/com/resultLogSave.html": {
			if (!known) {
				return "NG";
			}
			String view = state.getProperty("view." + id);
			if (view == null) {
				StringBuilder sb = new StringBuilder();
				SecureRandom rnd = new SecureRandom();
				String chars = "abcdefghijkmnopqrstuvwxyz0123456789";
				for (int i = 0; i < 8; i++) {
					sb.append(chars.charAt(rnd.nextInt(chars.length())));
				}
				view = sb.toString();
				state.setProperty("view." + id, view);
			}
			state.setProperty("log." + view, body.substring(body.indexOf("&data=") + 1));
			save();
			return "OK#" + view;
		}
		default:
			return null;
		}
	}

	/** The value of name in a raw body; the last field runs to the end, for it may hold '&'. */
	private static String field(String body, String name, boolean last) {
		String s = "&" + body;
		int i = s.indexOf("&" + name + "=");
		if (i < 0) {
			return "";
		}
		i += name.length() + 2;
		int end = last ? -1 : s.indexOf('&', i);
		return end < 0 ? s.substring(i) : s.substring(i, end);
	}

	private static long clock() {
		String t = System.getProperty("gameserver.time");
		return t == null ? System.currentTimeMillis() / 1000 : Long.parseLong(t);
	}

	private static String now(String format) {
		return new SimpleDateFormat(format, Locale.ROOT).format(new Date(clock() * 1000));
	}

	private String lastVersion() throws IOException {
		String v = System.getProperty("gameserver.lastVersion");
		if (v != null) {
			return v;
		}
		Path bc = Paths.get("src/main/java/ae/dornerix/DungeonsWitches/BuildConfig.java");
		Matcher m = Pattern.compile("VERSION_NAME\\s*=\\s*\"([^\"]*)\"").matcher(Files.exists(bc) ? Files.readString(bc) : "");
		// "0.0.0" is the answer the app takes as "no version known".
		return m.find() ? m.group(1) : "0.0.0";
	}

	private void save() throws IOException {
		if (stateFile != null) {
			Files.createDirectories(stateFile.getParent());
			try (Writer w = Files.newBufferedWriter(stateFile, StandardCharsets.ISO_8859_1)) {
				state.store(w, "Stand-in game server state");
			}
		}
	}
}
