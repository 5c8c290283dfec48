// Stands in for the app's REST backend (the host in com.rk.common.api.Urls): the JDK's HTTP server on
// 127.0.0.1, an in-memory store seeded from stubs/server/data.json, token auth and the endpoints' work.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class StandInServer {
    /** The seed file, relative to the working directory (the project root); -Dstandin.data overrides it. */
    public static final String DATA = "stubs/server/data.json";

    private final Store store;
    private final Router router = new Router();
    private HttpServer http;
    private ExecutorService pool;

    private StandInServer(Store store) {
        this.store = store;
        routes(router);
    }

    /** Every area registers its endpoints here. */
    private static void routes(Router r) {
        Auth.register(r);
        Home.register(r);
        Statistics.register(r);
        Booking.register(r);
        Tickets.register(r);
        Members.register(r);
        Cards.register(r);
        CardTypes.register(r);
        Staff.register(r);
        Coaches.register(r);
        Schedules.register(r);
    }

    /** Starts on the given port (0 = a free one) with a fresh store from the seed file. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(Store.load(System.getProperty("standin.data", DATA)));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.pool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s.router.handler(s.store));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ ; the server takes paths with or without the context prefix of Urls. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on " + s.baseUrl());
    }
}
