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

public class DispatchStub {

    private static final Charset EUC_KR = Charset.forName("EUC-KR");
    //고정 길이 필드: 전화번호(두 칸 앞까지), 두 칸, 호출번호, 위도, 경도, 주소(나머지), 시간, 코드
    private static final String[] FIELDS = {"phone", null, "daeriCall", "lat", "lon", "address", "time", "code"};

    private final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
    private final ServerSocket serverSocket;

    private DispatchStub(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::accept, "dispatch-stub");
        thread.setDaemon(true);
        thread.start();
    }

    public static DispatchStub start(int port) {
        try {
            return new DispatchStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    public List<Map<String, String>> messages() {
        return messages;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                socket.setSoTimeout(5000);
                String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), EUC_KR)).readLine();
                Map<String, String> message = line == null ? null : parse(line);
                if (message != null) {
                    messages.add(message);
                }
            } catch (IOException ignored) {
            }
        }
    }

    //"IB" + 길이(4자리) + "IR00" + base64, 길이는 base64 길이 + 10
    private static Map<String, String> parse(String line) {
        if (!line.matches("IB\\d{4}IR00[A-Za-z0-9+/=]+")) {
            return null;
        }
        String base64 = line.substring(10);
        if (Integer.parseInt(line.substring(2, 6)) != base64.length() + 10) {
            return null;
        }
        byte[] record;
        try {
            record = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int phoneEnd = 0;
        while (phoneEnd + 1 < record.length && !(record[phoneEnd] == ' ' && record[phoneEnd + 1] == ' ')) {
            phoneEnd++;
        }
        int addressLength = record.length - (phoneEnd + 2 + 13 + 16 + 16 + 32 + 9);
        if (phoneEnd + 1 >= record.length || addressLength < 0) {
            return null;
        }
        int[] widths = {phoneEnd, 2, 13, 16, 16, addressLength, 32, 9};

        Map<String, String> message = new LinkedHashMap<>();
        int offset = 0;
        for (int i = 0; i < widths.length; i++) {
            if (FIELDS[i] != null) {
                message.put(FIELDS[i], new String(Arrays.copyOfRange(record, offset, offset + widths[i]), EUC_KR).trim());
            }
            offset += widths[i];
        }
        return message;
    }
}
