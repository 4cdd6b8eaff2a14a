/*
 * Small working replacement for the weather API server (it can't be reached from here): a local
 * HTTP server, JDK only, answering /data/2.5/weather and /data/2.5/forecast in the API's JSON shape.
 * Every value is computed from the request's coordinates and the current time: temperature from
 * the latitude and the local solar hour, sunrise and sunset from the latitude and the day of the
 * year, the sky from a smooth field over place and time. Coordinates outside the globe give 404.
 * Run: java stubs/java/weatherapi/WeatherApiServer.java [port]
 */
package weatherapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeatherApiServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("weather API on http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/");
    }

    /** Port 0 takes a free port; the server's address tells which. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/2.5/", WeatherApiServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException();
            long now = System.currentTimeMillis() / 1000;
            if (path.endsWith("/weather")) {
                body = current(lat, lon, now);
            } else if (path.endsWith("/forecast")) {
                body = forecast(lat, lon, now);
            } else {
                status = 404;
                body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
            }
        } catch (NullPointerException | NumberFormatException e) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Kelvin: 300 at the equator, 0.45 less per degree of latitude, ±5 over the local day (warmest at 15 h). */
    static double temperature(double lat, double lon, long time) {
        double solarHour = ((time % 86400) / 3600.0 + lon / 15 + 48) % 24;
        return 300 - 0.45 * Math.abs(lat) + 5 * Math.sin(2 * Math.PI * (solarHour - 9) / 24);
    }

    /** 0..1, smooth over place and drifting with time. */
    static double sky(double lat, double lon, long time) {
        return (Math.sin(lat * 0.3 + lon * 0.2 + time / 10800.0) + 1) / 2;
    }

    static int conditionId(double sky) {
        if (sky < 0.25) return 800;
        if (sky < 0.5) return 803;
        if (sky < 0.65) return 701;
        if (sky < 0.8) return 300;
        if (sky < 0.93) return 500;
        return 211;
    }

    static String description(int id) {
        switch (id) {
            case 800: return "clear sky";
            case 803: return "broken clouds";
            case 701: return "mist";
            case 300: return "light intensity drizzle";
            case 500: return "light rain";
            default: return "thunderstorm with rain";
        }
    }

    /** The common part of a reading: main, weather, wind and, when wet, rain. */
    static String reading(double lat, double lon, long time) {
        double temp = temperature(lat, lon, time);
        double wind = 1 + 6 * Math.abs(Math.sin(lon / 7 + time / 43200.0));
        int deg = (int) (((lat + lon) * 7 % 360 + 360) % 360);
        int humidity = 40 + (int) Math.round(50 * sky(lat, lon, time));
        int pressure = 1013 + (int) Math.round(10 * Math.sin(lat / 10 + lon / 10));
        double sky = sky(lat, lon, time);
        int id = conditionId(sky);
        String rain = id < 600 ? String.format(Locale.US, ",\"rain\":{\"1h\":%.2f}", (sky - 0.65) * 10) : "";
        return String.format(Locale.US,
                "\"main\":{\"temp\":%.2f,\"feels_like\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,\"pressure\":%d,\"humidity\":%d},"
                        + "\"weather\":[{\"id\":%d,\"description\":\"%s\"}],\"wind\":{\"speed\":%.2f,\"deg\":%d}%s",
                temp, temp - 0.7 * wind, temp - 2, temp + 2, pressure, humidity, id, description(id), wind, deg, rain);
    }

    static String current(double lat, double lon, long now) {
        int dayOfYear = Instant.ofEpochSecond(now).atZone(ZoneOffset.UTC).getDayOfYear();
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0));
        double cosHour = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHour)))) / 15 * 3600;
        long noon = now - now % 86400 + 43200 - (long) (lon / 15 * 3600);
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%.4f,\"lat\":%.4f},%s,\"dt\":%d,\"sys\":{\"country\":\"\",\"sunrise\":%d,\"sunset\":%d},"
                        + "\"name\":\"%.2f, %.2f\",\"cod\":200}",
                lon, lat, reading(lat, lon, now), now, noon - (long) halfDay, noon + (long) halfDay, lat, lon);
    }

    /** 40 readings, three hours apart, from the next multiple of three hours. */
    static String forecast(double lat, double lon, long now) {
        StringBuilder list = new StringBuilder();
        long first = now - now % 10800 + 10800;
        for (int i = 0; i < 40; i++) {
            long dt = first + i * 10800L;
            list.append(i == 0 ? "" : ",").append("{\"dt\":").append(dt).append(',').append(reading(lat, lon, dt)).append('}');
        }
        return String.format(Locale.US, "{\"cod\":\"200\",\"cnt\":40,\"list\":[%s],\"city\":{\"name\":\"%.2f, %.2f\",\"country\":\"\"}}",
                list, lat, lon);
    }
}
