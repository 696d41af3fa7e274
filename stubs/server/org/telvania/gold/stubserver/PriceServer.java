// Stand-in for the app's backend: its Cloud Endpoints APIs (under /_ah/api/) and its Firebase Realtime Database (under /db/).
package org.telvania.gold.stubserver;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Data;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * HTTP server answering the calls the app makes, computed per request from the files of a data directory.
 *
 * <p>Start: {@code java org.telvania.gold.stubserver.PriceServer [port] [dataDir]} (defaults 8080, stubs/data), or
 * {@link #start(int, Path)} from a test. Point Remote Config {@code gae_root_url} at
 * {@code http://127.0.0.1:PORT/_ah/api} (no trailing slash: the alerts URLs add one) and the database URL at
 * {@code http://127.0.0.1:PORT/db/}. Answers are JSON as Cloud Endpoints sends it, written with the client
 * library's JacksonFactory: null members left out, {@code @JsonString} longs as strings, date-times as RFC 3339
 * strings in UTC. Errors are
 * {@code {"error":{"code":404,"message":...}}} with status 400 (bad or missing parameter), 404 (unknown city, id
 * or path), 405 (wrong method) or 500 (bad data file). City names match case-insensitively.
 *
 * <p>Endpoints (under /_ah/api/):
 * <ul>
 * <li>GET getTodayGoldPrices/v1/getTodayGoldPricesV3 - all rows of prices.csv; gstRate and gstIncludedInPrice from
 * its first row; lastUpdatedDate = the latest lastUpdated.</li>
 * <li>GET getRealtimeGoldPrices/v1/getRealtimeGoldPricesByCity?city= - the city's rows of realtime.csv are
 * successive ticks: each request for a city returns its next row (wrapping); colours are "green"/"red"/"black" for
 * up/down/same against the previous answer for that city.</li>
 * <li>GET mcxRealtimePricesEndpoint/v1/getMCXRealtimePrices - mcx.csv; each request moves to the next of the
 * ';'-separated ltPrices (wrapping); lastUpdated = now; message = mcx_message.txt if present.</li>
 * <li>GET forecastEndpoint/v1/getGoldForecast, getSilverForecast - forecast.csv rows of that metal by date;
 * forecastDescriptionHtml = forecast_gold.html / forecast_silver.html if present.</li>
 * <li>GET getHistoricalGoldPrices/v1/pricesByCityAndMode/{city}/{mode} - history.csv rows of the city, oldest
 * first, for the last N days up to the city's newest date, where mode is N (a day count) or ONE_WEEK (7),
 * ONE_MONTH (30), THREE_MONTHS (90), SIX_MONTHS (180), ONE_YEAR (365), ALL.</li>
 * <li>GET newsApi/v1/getNewsArticleSummaries?lang=&amp;offset=&amp;size= - news.json newest first, filtered by
 * lang given as code ("hi") or English name ("Hindi"; no lang = all), then offset/size applied.
 * GET newsApi/v1/getNewsArticle?articleId= - one article with its html as articleContentHtml.</li>
 * <li>GET offersEndpoint/v1/getOfferV2 - offer.properties.</li>
 * <li>POST userRegistrationApi/v1/userRegistration (body UserRegistration), POST
 * appUserRegistrationApi/v1/registerUser (body AppUserRegistration): both APIs share one user registry. An id known
 * to either keeps that id and updates the record with the API's fields; an unknown or missing id gets the next id
 * of one counter (from 100001). Returns the stored record.
 * POST appUserRegistrationApi/v1/registerNewUserWithGcmToken?gcmToken= creates an app user;
 * POST appUserRegistrationApi/v1/updateUserGcmToken?userId=&amp;gcmToken= updates one (404 if unknown).</li>
 * <li>GET userAlertsApi/v1/readUserAlerts?userId= - the user's saved alerts (empty list if none);
 * POST userAlertsApi/v1/updateUserAlertDefinition?globalUserId= body {"alertDefinitions":[{alertDirection 0|1,
 * alertMetalType 0|1|2, targetPrice, city}]} replaces them and returns them with alertId, userId, lastUpdated.</li>
 * </ul>
 * Database: GET /db/{path}.json reads the tree {"offersData": contents of offersData.json}; a missing path gives
 * {@code null}. Registrations and alerts live in memory only.
 *
 * <p>Data files (UTF-8; CSV files have a header row naming the columns in any order, comma-separated, no quoting,
 * '#' lines ignored; a time is RFC 3339, or yyyy-MM-dd = that day 00:00 UTC, or HH:mm = today at that time IST):
 * <ul>
 * <li>prices.csv: city,t4GoldPricePerGram,t2GoldPricePerGram,silverPricePerKg,gstRate,gstIncludedInPrice,lastUpdated
 * (per gram, per kg, gstRate in percent)</li>
 * <li>realtime.csv: city,spotGold999,spotGold995,spotGold916,spotSilver999,goldMCX,silverMCX,usdinr,source</li>
 * <li>mcx.csv: symbol,currency,expiry,openPrice,ltPrices; optional mcx_message.txt</li>
 * <li>forecast.csv: metal (gold|silver),date (yyyyMMdd),forecast,forecastMin,forecastMax; optional
 * forecast_gold.html, forecast_silver.html</li>
 * <li>history.csv: date (yyyy-MM-dd),city,t4GoldPricePerGram,t2GoldPricePerGram,silverPricePerKg</li>
 * <li>news.json: array of {articleId (number), lang (code), title, source, url, summary, html, publishedTime}</li>
 * <li>offer.properties: OfferV2 members by name; colours as #AARRGGBB, #RRGGBB or a decimal int;
 * lastUpdatedTime in epoch ms (left out = the file's modification time)</li>
 * <li>offersData.json: object of offer items by id, each {title, description, redirectUrl, thumbnailUrl,
 * claimButtonLabel}</li>
 * </ul>
 */
public final class PriceServer {

    private static final JsonFactory JSON = JacksonFactory.getDefaultInstance();
    private static final String API_PREFIX = "/_ah/api/";
    private static final String DB_PREFIX = "/db/";
    private static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter RFC3339 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    private static final Map<String, Integer> MODE_DAYS = Map.of("ONE_WEEK", 7, "ONE_MONTH", 30,
            "THREE_MONTHS", 90, "SIX_MONTHS", 180, "ONE_YEAR", 365, "ALL", Integer.MAX_VALUE);
    private static final List<String> OFFER_KEYS = Arrays.asList("active", "offerButtonBackgroundColor",
            "offerButtonTextColor", "offerButtonlabel", "offerDialogButtonName", "offerDialogDescription",
            "offerDialogTitle", "offerExecutionType", "offerName", "offerRedirectUrl", "offerRegistrationMode",
            "offerRegistrationSubmitButtonName", "offerRegistrationSuccessMessage", "offerRegistrationSuccessTitle",
            "lastUpdatedTime");
    private static final String[][] REALTIME_COLUMNS = {
            {"spotGold999", "colorGold999"}, {"spotGold995", "colorGold995"}, {"spotGold916", "colorGold916"},
            {"spotSilver999", "colorSilver999"}, {"goldMCX", "colorGoldMCX"}, {"silverMCX", "colorSilverMCX"},
            {"usdinr", "colorUSDINR"}};

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Integer> realtimeTicks = new HashMap<>();
    private final Map<String, Map<String, String>> lastRealtime = new HashMap<>();
    private int mcxTick;
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> alerts = new HashMap<>();
    private long nextUserId = 100001;
    private long nextAlertId = 1;

    private PriceServer(int port, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IllegalArgumentException("No data directory " + dataDir);
        }
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "PriceServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        // The dispatcher thread inherits daemon status from the thread that starts it, so a test JVM can exit.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. */
    public static PriceServer start(int port, Path dataDir) throws IOException {
        return new PriceServer(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The requests received so far, oldest first, each "METHOD /path" plus "?query" if any (percent-decoded). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        PriceServer server = start(port, dir);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("PriceServer: gae_root_url=http://127.0.0.1:" + server.port() + "/_ah/api, database=http://127.0.0.1:"
                + server.port() + "/db/, data=" + dir.toAbsolutePath());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        // A request line starting with "//" parses as an authority; keep it as part of the path.
        String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "//" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String query = uri.getQuery();
        requests.add(method + " " + decode(rawPath.replace("+", "%2B")) + (query == null ? "" : "?" + query));
        int status = 200;
        Object answer;
        try {
            String path = rawPath.replaceAll("/{2,}", "/");
            Map<String, String> params = parseQuery(uri.getRawQuery());
            if (path.startsWith(API_PREFIX)) {
                answer = api(exchange, path.substring(API_PREFIX.length()), params);
            } else if (path.startsWith(DB_PREFIX) && path.endsWith(".json")) {
                // Only GET is answered here, with 405 for any other method; the Realtime Database
                // REST API also takes PUT, PATCH, POST and DELETE.
                requireMethod(exchange, "GET");
                answer = database(path.substring(DB_PREFIX.length(), path.length() - ".json".length()));
            } else {
                throw new ApiError(404, "Not found: " + path);
            }
        } catch (ApiError e) {
            status = e.code;
            answer = errorBody(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = errorBody(500, e.toString());
        }
        byte[] body = JSON.toString(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object api(HttpExchange exchange, String route, Map<String, String> params) throws IOException {
        String historyPrefix = "getHistoricalGoldPrices/v1/pricesByCityAndMode/";
        if (route.startsWith(historyPrefix)) {
            String[] parts = route.substring(historyPrefix.length()).split("/");
            requireMethod(exchange, "GET");
            if (parts.length != 2) {
                throw new ApiError(404, "Not found: " + route);
            }
            return history(decode(parts[0]), decode(parts[1]));
        }
        switch (route) {
            case "getTodayGoldPrices/v1/getTodayGoldPricesV3":
                requireMethod(exchange, "GET");
                return todayPrices();
            case "getRealtimeGoldPrices/v1/getRealtimeGoldPricesByCity":
                requireMethod(exchange, "GET");
                return realtime(required(params, "city"));
            case "mcxRealtimePricesEndpoint/v1/getMCXRealtimePrices":
                requireMethod(exchange, "GET");
                return mcx();
            case "forecastEndpoint/v1/getGoldForecast":
                requireMethod(exchange, "GET");
                return forecast("gold");
            case "forecastEndpoint/v1/getSilverForecast":
                requireMethod(exchange, "GET");
                return forecast("silver");
            case "newsApi/v1/getNewsArticleSummaries":
                requireMethod(exchange, "GET");
                return newsSummaries(params.get("lang"), intParam(params, "offset"), intParam(params, "size"));
            case "newsApi/v1/getNewsArticle":
                requireMethod(exchange, "GET");
                return newsArticle(longParam(params, "articleId"));
            case "offersEndpoint/v1/getOfferV2":
                requireMethod(exchange, "GET");
                return offer();
            case "userRegistrationApi/v1/userRegistration":
                requireMethod(exchange, "POST");
                return saveRegistration(readObject(exchange), false);
            case "appUserRegistrationApi/v1/registerUser":
                requireMethod(exchange, "POST");
                return saveRegistration(readObject(exchange), true);
            case "appUserRegistrationApi/v1/registerNewUserWithGcmToken":
                requireMethod(exchange, "POST");
                return saveRegistration(map("userGcmToken", required(params, "gcmToken")), true);
            case "appUserRegistrationApi/v1/updateUserGcmToken":
                requireMethod(exchange, "POST");
                return updateGcmToken(longParam(params, "userId"), required(params, "gcmToken"));
            case "userAlertsApi/v1/readUserAlerts":
                requireMethod(exchange, "GET");
                return readAlerts(longParam(params, "userId"));
            case "userAlertsApi/v1/updateUserAlertDefinition":
                requireMethod(exchange, "POST");
                return updateAlerts(longParam(params, "globalUserId"), readObject(exchange));
            default:
                throw new ApiError(404, "Not found: " + route);
        }
    }

    private Object todayPrices() throws IOException {
        List<Map<String, String>> rows = csv("prices.csv");
        if (rows.isEmpty()) {
            throw new ApiError(500, "prices.csv has no rows");
        }
        List<Object> prices = new ArrayList<>();
        Instant latest = null;
        for (Map<String, String> row : rows) {
            Instant updated = time(row.get("lastUpdated"));
            if (latest == null || updated.isAfter(latest)) {
                latest = updated;
            }
            prices.add(map("city", row.get("city"),
                    "t4GoldPricePerGram", number(row, "t4GoldPricePerGram"),
                    "t2GoldPricePerGram", number(row, "t2GoldPricePerGram"),
                    "silverPricePerKg", number(row, "silverPricePerKg"),
                    "date", rfc3339(updated)));
        }
        Map<String, String> first = rows.get(0);
        String gstIncluded = first.get("gstIncludedInPrice");
        return map("prices", prices,
                "gstRate", number(first, "gstRate"),
                "gstIncludedInPrice", gstIncluded == null || gstIncluded.isEmpty() ? null : Boolean.valueOf(gstIncluded),
                "lastUpdatedDate", rfc3339(latest));
    }

    private Object realtime(String city) throws IOException {
        List<Map<String, String>> ticks = new ArrayList<>();
        for (Map<String, String> row : csv("realtime.csv")) {
            if (city.equalsIgnoreCase(row.get("city"))) {
                ticks.add(row);
            }
        }
        if (ticks.isEmpty()) {
            throw new ApiError(404, "No realtime prices for city " + city);
        }
        String key = city.toLowerCase(Locale.ROOT);
        Map<String, String> row;
        Map<String, String> previous;
        synchronized (this) {
            Integer last = realtimeTicks.get(key);
            int index = last == null ? 0 : (last + 1) % ticks.size();
            realtimeTicks.put(key, index);
            row = ticks.get(index);
            previous = lastRealtime.put(key, row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String[] column : REALTIME_COLUMNS) {
            answer.put(column[0], row.get(column[0]));
            answer.put(column[1], colour(row.get(column[0]), previous == null ? null : previous.get(column[0])));
        }
        answer.put("source", row.get("source"));
        return answer;
    }

    private Object mcx() throws IOException {
        List<Map<String, String>> rows = csv("mcx.csv");
        int tick;
        synchronized (this) {
            tick = mcxTick++;
        }
        String now = rfc3339(Instant.now());
        List<Object> priceList = new ArrayList<>();
        for (Map<String, String> row : rows) {
            String[] lastPrices = row.get("ltPrices").split(";");
            priceList.add(map("symbol", row.get("symbol"),
                    "currency", row.get("currency"),
                    "expiry", rfc3339(time(row.get("expiry"))),
                    "openPrice", number(row, "openPrice"),
                    "ltPrice", parseNumber(lastPrices[tick % lastPrices.length].trim(), "mcx.csv ltPrices"),
                    "lastUpdated", now));
        }
        String message = optionalText("mcx_message.txt");
        return map("priceList", priceList, "message", message == null || message.isBlank() ? null : message.trim());
    }

    private Object forecast(String metal) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : csv("forecast.csv")) {
            if (metal.equalsIgnoreCase(row.get("metal"))) {
                if (row.get("date") == null || !row.get("date").matches("\\d{8}")) {
                    throw new ApiError(500, "forecast.csv: date must be yyyyMMdd, got " + row.get("date"));
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(r -> r.get("date")));
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows) {
            list.add(map("date", row.get("date"),
                    "forecast", number(row, "forecast"),
                    "forecastMin", number(row, "forecastMin"),
                    "forecastMax", number(row, "forecastMax")));
        }
        return map("forecastDescriptionHtml", optionalText("forecast_" + metal + ".html"), "list", list);
    }

    private Object history(String city, String mode) throws IOException {
        int days;
        if (mode.matches("\\d{1,6}") && Integer.parseInt(mode) > 0) {
            days = Integer.parseInt(mode);
        } else if (MODE_DAYS.containsKey(mode.toUpperCase(Locale.ROOT))) {
            days = MODE_DAYS.get(mode.toUpperCase(Locale.ROOT));
        } else {
            throw new ApiError(400, "Unknown mode " + mode + "; use a number of days or one of " + new TreeSet<>(MODE_DAYS.keySet()));
        }
        List<Map<String, String>> rows = new ArrayList<>();
        LocalDate newest = null;
        for (Map<String, String> row : csv("history.csv")) {
            if (city.equalsIgnoreCase(row.get("city"))) {
                rows.add(row);
                LocalDate day = day(row.get("date"));
                if (newest == null || day.isAfter(newest)) {
                    newest = day;
                }
            }
        }
        if (rows.isEmpty()) {
            throw new ApiError(404, "No historical prices for city " + city);
        }
        rows.sort(Comparator.comparing(r -> r.get("date")));
        List<Object> prices = new ArrayList<>();
        for (Map<String, String> row : rows) {
            LocalDate day = day(row.get("date"));
            if (days != Integer.MAX_VALUE && !day.isAfter(newest.minusDays(days))) {
                continue;
            }
            prices.add(map("date", rfc3339(day.atStartOfDay(ZoneOffset.UTC).toInstant()),
                    "t2GoldPricePerGram", number(row, "t2GoldPricePerGram"),
                    "t4GoldPricePerGram", number(row, "t4GoldPricePerGram"),
                    "silverPricePerKg", number(row, "silverPricePerKg")));
        }
        return map("city", rows.get(0).get("city"), "historicalPrices", prices);
    }

    private Object newsSummaries(String lang, Integer offset, Integer size) throws IOException {
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> article : news()) {
            if (lang == null || lang.isEmpty() || languageMatches((String) article.get("lang"), lang)) {
                articles.add(article);
            }
        }
        articles.sort(Comparator.comparing((Map<String, Object> a) -> time((String) a.get("publishedTime"))).reversed());
        int from = Math.min(offset == null ? 0 : Math.max(offset, 0), articles.size());
        int to = size == null ? articles.size() : Math.min(articles.size(), from + Math.max(size, 0));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> article : articles.subList(from, to)) {
            list.add(articleJson(article, false));
        }
        return map("list", list);
    }

    private Object newsArticle(long articleId) throws IOException {
        for (Map<String, Object> article : news()) {
            if (articleId == toLong(article.get("articleId"), "news.json articleId")) {
                return articleJson(article, true);
            }
        }
        throw new ApiError(404, "No news article " + articleId);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> news() throws IOException {
        Object parsed = parse(text("news.json"));
        if (!(parsed instanceof List)) {
            throw new ApiError(500, "news.json must hold an array");
        }
        return (List<Map<String, Object>>) parsed;
    }

    private static Map<String, Object> articleJson(Map<String, Object> article, boolean full) {
        return map("articleId", String.valueOf(toLong(article.get("articleId"), "news.json articleId")),
                "title", article.get("title"),
                "source", article.get("source"),
                "url", article.get("url"),
                "summary", article.get("summary"),
                "publishedTime", rfc3339(time((String) article.get("publishedTime"))),
                "articleContentHtml", full ? article.get("html") : null);
    }

    private static boolean languageMatches(String articleLang, String requested) {
        if (articleLang == null) {
            return false;
        }
        return articleLang.equalsIgnoreCase(requested)
                || Locale.forLanguageTag(articleLang).getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(requested);
    }

    private Object offer() throws IOException {
        Path file = dataDir.resolve("offer.properties");
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (NoSuchFileException e) {
            throw new ApiError(404, "No offer");
        }
        for (String name : properties.stringPropertyNames()) {
            if (!OFFER_KEYS.contains(name)) {
                throw new ApiError(500, "offer.properties: unknown member " + name);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String name : OFFER_KEYS) {
            String value = properties.getProperty(name);
            if (name.equals("lastUpdatedTime")) {
                long millis = value == null || value.isBlank()
                        ? Files.getLastModifiedTime(file).toMillis() : toLong(value.trim(), "offer.properties lastUpdatedTime");
                answer.put(name, map("value", String.valueOf(millis)));
            } else if (value == null || value.isBlank()) {
                continue;
            } else if (name.equals("active")) {
                answer.put(name, Boolean.valueOf(value.trim()));
            } else if (name.endsWith("Color")) {
                answer.put(name, colourInt(value.trim()));
            } else if (name.equals("offerExecutionType")) {
                answer.put(name, (int) toLong(value.trim(), "offer.properties offerExecutionType"));
            } else {
                answer.put(name, value);
            }
        }
        return answer;
    }

    private synchronized Object saveRegistration(Map<String, Object> body, boolean appUser) {
        List<String> fields = appUser
                ? Arrays.asList("userType", "userName", "userPhoneNumber", "userEmail", "userCity", "userGcmToken",
                "googleUserId", "softDeleted")
                : Arrays.asList("userName", "userEmail", "userPhoneNumber", "userCity", "registrationMode");
        Object idValue = body.get("id");
        Long id = idValue == null ? null : toLong(idValue, "id");
        Map<String, Object> record = id == null ? null : users.get(id);
        if (record == null) {
            id = nextUserId++;
            record = new LinkedHashMap<>();
            record.put("id", String.valueOf(id));
        }
        for (String field : fields) {
            record.put(field, body.get(field));
        }
        record.put("lastUpdatedTime", rfc3339(Instant.now()));
        users.put(id, record);
        return record;
    }

    private synchronized Object updateGcmToken(long userId, String gcmToken) {
        Map<String, Object> record = users.get(userId);
        if (record == null) {
            throw new ApiError(404, "No user " + userId);
        }
        record.put("userGcmToken", gcmToken);
        record.put("lastUpdatedTime", rfc3339(Instant.now()));
        return map("message", "Updated GCM token of user " + userId);
    }

    private synchronized Object readAlerts(long userId) {
        return map("alertDefinitions", new ArrayList<>(alerts.getOrDefault(userId, Collections.emptyList())));
    }

    private synchronized Object updateAlerts(long userId, Map<String, Object> body) {
        Object definitions = body.get("alertDefinitions");
        if (definitions != null && !(definitions instanceof List)) {
            throw new ApiError(400, "alertDefinitions must be an array");
        }
        List<Map<String, Object>> saved = new ArrayList<>();
        String now = rfc3339(Instant.now());
        for (Object item : definitions == null ? Collections.emptyList() : (List<?>) definitions) {
            if (!(item instanceof Map)) {
                throw new ApiError(400, "Each alert definition must be an object");
            }
            Map<?, ?> alert = (Map<?, ?>) item;
            long direction = toLong(alert.get("alertDirection"), "alertDirection");
            long metal = toLong(alert.get("alertMetalType"), "alertMetalType");
            Object target = alert.get("targetPrice");
            Object city = alert.get("city");
            if (direction < 0 || direction > 1 || metal < 0 || metal > 2 || !(target instanceof Number)
                    || !(city instanceof String) || ((String) city).isEmpty()) {
                throw new ApiError(400, "Bad alert definition " + alert);
            }
            saved.add(map("alertId", String.valueOf(nextAlertId++),
                    "userId", String.valueOf(userId),
                    "alertDirection", (int) direction,
                    "alertMetalType", (int) metal,
                    "targetPrice", ((Number) target).doubleValue(),
                    "city", city,
                    "lastUpdated", now,
                    "atleastOneAlertNotificationSent", Boolean.FALSE));
        }
        alerts.put(userId, saved);
        return map("alertDefinitions", new ArrayList<>(saved));
    }

    /**
     * Query parameters such as shallow or orderBy are ignored here, so the whole node at the path
     * comes back; the Realtime Database REST API shortens or filters the answer for them.
     */
    private Object database(String path) throws IOException {
        Object node = map("offersData", parse(text("offersData.json")));
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = node instanceof Map ? ((Map<?, ?>) node).get(decode(segment)) : null;
        }
        return node;
    }

    // Helpers.

    private List<Map<String, String>> csv(String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        for (String line : text(name).split("\r?\n")) {
            if (line.isBlank() || line.trim().startsWith("#")) {
                continue;
            }
            String[] cells = line.split(",", -1);
            if (header == null) {
                header = cells;
                continue;
            }
            if (cells.length != header.length) {
                throw new ApiError(500, name + ": expected " + header.length + " columns in line: " + line);
            }
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i].trim(), cells[i].trim());
            }
            rows.add(row);
        }
        return rows;
    }

    private String text(String name) throws IOException {
        String text = optionalText(name);
        if (text == null) {
            throw new ApiError(500, "Missing data file " + name);
        }
        return text;
    }

    private String optionalText(String name) throws IOException {
        try {
            return Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            return null;
        }
    }

    private static Double number(Map<String, String> row, String column) {
        String value = row.get(column);
        return value == null || value.isEmpty() ? null : parseNumber(value, column);
    }

    private static Double parseNumber(String value, String what) {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ApiError(500, "Bad number for " + what + ": " + value);
        }
    }

    private static String colour(String now, String before) {
        try {
            int compared = Double.compare(Double.parseDouble(now), Double.parseDouble(before));
            return compared > 0 ? "green" : compared < 0 ? "red" : "black";
        } catch (RuntimeException e) {
            return "black";
        }
    }

    private static int colourInt(String value) {
        try {
            if (value.startsWith("#")) {
                long argb = Long.parseLong(value.substring(1), 16);
                return (int) (value.length() == 7 ? 0xFF000000L | argb : argb);
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(500, "offer.properties: bad colour " + value);
        }
    }

    private static Instant time(String value) {
        if (value == null || value.isEmpty()) {
            throw new ApiError(500, "Missing time in data file");
        }
        try {
            if (value.matches("\\d{1,2}:\\d{2}")) {
                return LocalDate.now(IST).atTime(LocalTime.parse(value.length() == 4 ? "0" + value : value))
                        .atZone(IST).toInstant();
            }
            if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return day(value).atStartOfDay(ZoneOffset.UTC).toInstant();
            }
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException e) {
            throw new ApiError(500, "Bad time in data file: " + value);
        }
    }

    private static LocalDate day(String value) {
        try {
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw new ApiError(500, "Bad date (yyyy-MM-dd) in data file: " + value);
        }
    }

    private static String rfc3339(Instant instant) {
        return RFC3339.format(instant);
    }

    private static long toLong(Object value, String what) {
        try {
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Bad number for " + what + ": " + value);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> errorBody(int code, String message) {
        String reason = code == 400 ? "badRequest" : code == 404 ? "notFound" : code == 405 ? "methodNotAllowed" : "backendError";
        return map("error", map("errors", List.of(map("domain", "global", "reason", reason, "message", message)),
                "code", code, "message", message));
    }

    private static void requireMethod(HttpExchange exchange, String method) {
        if (!method.equals(exchange.getRequestMethod())) {
            throw new ApiError(405, "Use " + method + " for " + exchange.getRequestURI().getPath());
        }
    }

    private static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "Required parameter " + name + " is missing");
        }
        return value;
    }

    private static long longParam(Map<String, String> params, String name) {
        return toLong(required(params, name), name);
    }

    private static Integer intParam(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : (int) toLong(value, name);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readObject(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String body = bytes.toString(StandardCharsets.UTF_8);
        Object parsed;
        try {
            parsed = body.isBlank() ? null : parse(body);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, e.getMessage());
        }
        if (!(parsed instanceof Map)) {
            throw new ApiError(400, "Body must be a JSON object");
        }
        return (Map<String, Object>) parsed;
    }

    /**
     * Parses with the client library's JSON parser: objects come back as maps, arrays as lists, numbers as BigDecimal,
     * and JSON null as null. Bad JSON throws IllegalArgumentException.
     */
    private static Object parse(String text) {
        try {
            return withNulls(JSON.createJsonParser(text).parse(Object.class));
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** The parser stands a marker object in for JSON null; this puts null back, so that null members are left out. */
    @SuppressWarnings("unchecked")
    private static Object withNulls(Object value) {
        if (Data.isNull(value)) {
            return null;
        }
        if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((key, member) -> withNulls(member));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(PriceServer::withNulls);
        }
        return value;
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
