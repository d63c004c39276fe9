// Stand-in for the public web map service that panels.Panel4T5WebData reads over plain HTTP
// (the address in its field trav), which cannot be reached from here. JDK only; from the project
// root:   java stubs/MapService.java [port] [folder]
// Port 8077 and folder stubs/sectors by default (port 0 takes a free one). It prints its base
// address; the window takes it as -Dwebdata.url=<base>. It answers the two requests the window
// makes, both built from the <Sector Name>.sec files in the folder:
//   GET <base>data                 the sector index, one line of JSON: each sector as
//                                  {"X":x,"Y":y,"Names":[{"Text":"<name>"}],"Abbreviation":"<4 letters>"},
//                                  x,y from its "# x,y" line
//   GET <base>data/<Sector%20Name> that sector's file, as it is stored
// Every exchange runs on a thread of its own: the window opens a connection that never sends a
// request before the one it reads.

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

public class MapService {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8077;
        File dir = new File(args.length > 1 ? args[1] : "stubs/sectors");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data", ex -> {
            String path = ex.getRequestURI().getPath(); // percent-decoded: /data/Spinward Marches
            int code = 200;
            byte[] body;
            if (path.equals("/data") || path.equals("/data/")) {
                body = index(dir).getBytes(StandardCharsets.UTF_8);
            } else {
                File f = new File(dir, path.substring("/data/".length()) + ".sec");
                if (f.isFile()) {
                    body = Files.readAllBytes(f.toPath());
                } else {
                    code = 404;
                    body = ("no sector " + path + "\n").getBytes(StandardCharsets.UTF_8);
                }
            }
            System.out.println(code + " " + path);
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static String index(File dir) throws IOException {
        String[] files = dir.list((d, n) -> n.endsWith(".sec"));
        Arrays.sort(files);
        StringBuilder json = new StringBuilder("{\"Sectors\":[");
        for (int i = 0; i < files.length; i++) {
            String xy = "0,0";
            for (String line : Files.readAllLines(new File(dir, files[i]).toPath())) {
                if (line.matches("# -?\\d+,-?\\d+")) {
                    xy = line.substring(2);
                    break;
                }
            }
            String[] p = xy.split(",");
            String name = files[i].replace(".sec", "");
            json.append(i > 0 ? "," : "").append("{\"X\":").append(p[0]).append(",\"Y\":").append(p[1])
                    .append(",\"Names\":[{\"Text\":\"").append(name).append("\"}],\"Abbreviation\":\"")
                    .append(name.substring(0, Math.min(4, name.length()))).append("\"}");
        }
        return json.append("]}").toString();
    }
}
