// Runs the API, GPS and dispatch stand-ins on their own: args = apiPort gpsPort dispatchPort.
package kr.e777.daeriya.jang1335.stubs;

public class Stubs {
    public static void main(String[] args) {
        int[] p = {8080, 8081, 41511};
        for (int i = 0; i < Math.min(args.length, 3); i++) p[i] = Integer.parseInt(args[i]);
        ApiStub api = ApiStub.start(p[0]);
        GpsStub gps = GpsStub.start(p[1]);
        DispatchStub dispatch = DispatchStub.start(p[2]);
        System.out.println("server_url " + api.url());
        System.out.println("gps_url " + gps.url());
        System.out.println("dispatch 127.0.0.1:" + dispatch.port());
    }
}
