// Stand-in for the dispatch socket server (one framed base64 EUC-KR record per line).
package kr.e777.daeriya.jang1335.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DispatchStub {
    private static final Charset KR = Charset.forName("EUC-KR");
    private final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
    private final AtomicInteger rejected = new AtomicInteger();
    private final ServerSocket ss;

    private DispatchStub(int port) throws IOException {
        ss = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::loop, "dispatch-stub");
        t.setDaemon(true);
        t.start();
    }

    public static DispatchStub start(int port) {
        try {
            return new DispatchStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return ss.getLocalPort(); }

    public void stop() {
        try {
            ss.close();
        } catch (IOException ignored) {
        }
    }

    public List<Map<String, String>> messages() { return messages; }

    public int rejected() { return rejected.get(); }

    private void loop() {
        while (!ss.isClosed()) {
            try (Socket s = ss.accept()) {
                s.setSoTimeout(5000);
                String line = new BufferedReader(new InputStreamReader(s.getInputStream(), KR)).readLine();
                Map<String, String> m = line == null ? null : parse(line);
                if (m == null) rejected.incrementAndGet();
                else messages.add(m);
            } catch (IOException e) {
                if (!ss.isClosed()) rejected.incrementAndGet();
            }
        }
    }

    private static Map<String, String> parse(String line) {
        if (!line.matches("IB\\d{4}IR00[A-Za-z0-9+/=]+")) return null;
        String b64 = line.substring(10);
        if (Integer.parseInt(line.substring(2, 6)) != b64.length() + 10) return null;
        byte[] r;
        try {
            r = Base64.getDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int p = 0;
        while (p + 1 < r.length && !(r[p] == ' ' && r[p + 1] == ' ')) p++;
        int[] w = {p, 2, 13, 16, 16, -1, 32, 9};
        w[5] = r.length - (p + 2 + 13 + 16 + 16 + 32 + 9);
        if (p + 1 >= r.length || w[5] < 0) return null;
        String[] keys = {"phone", null, "daeriCall", "lat", "lon", "address", "time", "code"};
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0, o = 0; i < w.length; o += w[i++])
            if (keys[i] != null) m.put(keys[i], new String(Arrays.copyOfRange(r, o, o + w[i]), KR).trim());
        return m;
    }
}
