package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the LTFN services (registers, system, declarations, obligations, taxvaluations,
 * services) and for the service registry, which can't be had here: one small in-memory HTTP server.
 * Every path names a collection of JSON rows; a trailing number is a row id, a trailing "all" lists
 * the rows. A row's id is its field "id", else its first field whose name ends in "_id"; a collection
 * in {@link #KEYS} is kept by that field instead. A query parameter matches a field of the same name
 * (or of the name {@link #COLUMNS} gives it), ignoring case and '_', or a field whose name begins the
 * parameter's and that holds an object with that id ("statusDecodeId" ~ "status": {...}); the
 * collection's own "{last path segment}Id" matches the row's id.
 * Start: {@code main(port, [seed file])}; the seed maps collection paths to arrays of rows.
 */
public class ServicesStandIn {

    private static final long NO_ID = -987987987L;
    private static final String SELECT_ALL = "1232123212321";
    /** Collections whose rows are read by another key than their own id: the key's column. */
    private static final Map<String, String> KEYS = Collections.singletonMap("/declarations/taxi", "taxdoc_id");
    /** Query parameters that the helpers send under another name than the column they filter on. */
    private static final Map<String, String> COLUMNS = new HashMap<>();
    static {
        COLUMNS.put("statusDecodeId", "docstatus");
        COLUMNS.put("no", "docno");
        COLUMNS.put("date", "doc_date");
        COLUMNS.put("code", "reason_code");
        COLUMNS.put("groupId", "grouprole_id");
        COLUMNS.put("idn", "tsidn");
        COLUMNS.put("name", "tsname");
    }
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));

    private final Map<String, List<ObjectNode>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> counters = new LinkedHashMap<>();
    private final Map<Integer, Map<String, String>> registry = new LinkedHashMap<>();
    private final AtomicInteger registryIds = new AtomicInteger();
    private final HttpServer server;

    private ServicesStandIn(int port, String seedJson) throws IOException {
        if (seedJson != null) {
            Iterator<Map.Entry<String, JsonNode>> seed = MAPPER.readTree(seedJson).fields();
            while (seed.hasNext()) {
                Map.Entry<String, JsonNode> c = seed.next();
                for (JsonNode row : c.getValue()) {
                    rows(c.getKey()).add((ObjectNode) row);
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the stand-in on localhost; port 0 takes a free port.
     */
    public static ServicesStandIn start(int port, String seedJson) throws IOException {
        return new ServicesStandIn(port, seedJson);
    }

    public static void main(String[] args) throws IOException {
        String seed = args.length > 1 ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8) : null;
        ServicesStandIn standIn = start(Integer.parseInt(args[0]), seed);
        System.out.println("LTFN services stand-in on http://localhost:" + standIn.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The rows of a collection as stored (no copies), for a test to look at.
     */
    public synchronized List<ObjectNode> rows(String collection) {
        return collections.computeIfAbsent("/" + collection.replaceAll("^/+|/+$", ""), k -> new ArrayList<>());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = "/" + exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, List<String>> params = params(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            byte[] in = readAll(exchange.getRequestBody());
            JsonNode body = in.length > 0 ? MAPPER.readTree(in) : null;
            Object answer = answer(method, path, params, body);
            if (answer == null) {
                send(exchange, 404, null, null);
            } else if (answer instanceof String) {
                send(exchange, 200, "text/plain", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", MAPPER.writeValueAsBytes(answer));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Null answers 404; a String answers text/plain; anything else answers JSON.
     */
    private Object answer(String method, String path, Map<String, List<String>> params, JsonNode body) {
        switch (path) {
        case "/register":
            int serviceId = registryIds.incrementAndGet();
            Map<String, String> entry = new LinkedHashMap<>();
            for (String p : new String[] { "serviceName", "serviceEndpoint", "devName" }) {
                entry.put(p, first(params, p));
            }
            registry.put(serviceId, entry);
            return serviceId;
        case "/findEndpoint":
            for (Map<String, String> e : registry.values()) {
                if (same(e.get("serviceName"), first(params, "serviceName")) && same(e.get("devName"), first(params, "devName"))) {
                    return e.get("serviceEndpoint");
                }
            }
            return null;
        case "/alreadyRegistered":
            for (Map<String, String> e : registry.values()) {
                if (same(e.get("serviceName"), first(params, "serviceName")) && same(e.get("serviceEndpoint"), first(params, "serviceEndpoint"))
                        && same(e.get("devName"), first(params, "devName"))) {
                    return true;
                }
            }
            return false;
        case "/system/systemDate":
            return System.currentTimeMillis();
        case "/declarations/taxdoc/partida":
            return String.valueOf(next("partida", first(params, "municipalityId"), first(params, "documentTypeId")));
        case "/declarations/taxdoc/docno":
            String docCode = first(params, "docCode");
            return new String[] { String.valueOf(next("docno", first(params, "municipalityId"), docCode)), docCode };
        case "/system/user/encryptionKey":
            List<ObjectNode> users = matching("/system/user", params);
            return users.isEmpty() ? null : users.get(0).path("encryptionKey").asText(null);
        case "/system/user/userVer":
            List<ObjectNode> found = matching("/system/user", params);
            ObjectNode result = MAPPER.createObjectNode();
            result.set("curUser", found.isEmpty() ? null : found.get(0));
            return result;
        default:
            break;
        }
        if (path.startsWith("/unregister/")) {
            return registry.remove(Integer.valueOf(path.substring("/unregister/".length())));
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        String parent = path.substring(0, path.lastIndexOf('/'));
        if (last.matches("-?\\d+")) {
            return byId(method, parent, Long.parseLong(last), body);
        }
        if (last.equals("all") && method.equals("GET")) {
            return page(rows(parent), params);
        }
        List<ObjectNode> rows = rows(path);
        switch (method) {
        case "GET":
            return page(matching(path, params), params);
        case "POST":
            ObjectNode row = (ObjectNode) body;
            String idField = idField(path, row);
            Long id = idOf(path, row);
            if (!KEYS.containsKey(path) && (id == null || id == NO_ID || byId("GET", path, id, null) != null)) {
                id = 1L;
                for (ObjectNode r : rows) {
                    Long rowId = idOf(path, r);
                    id = rowId != null && rowId >= id ? rowId + 1 : id;
                }
                row.put(idField != null ? idField : "id", id);
            }
            remove(path, id);
            rows.add(row);
            return id;
        case "DELETE":
            rows.removeAll(matching(path, params));
            return "";
        default:
            return null;
        }
    }

    private Object byId(String method, String collection, long id, JsonNode body) {
        List<ObjectNode> rows = rows(collection);
        switch (method) {
        case "GET":
            for (ObjectNode row : rows) {
                if (Long.valueOf(id).equals(idOf(collection, row))) {
                    return row;
                }
            }
            return null;
        case "PUT":
            remove(collection, id);
            rows.add((ObjectNode) body);
            return body;
        case "DELETE":
            return remove(collection, id) ? "" : null;
        default:
            return null;
        }
    }

    private boolean remove(String collection, long id) {
        return rows(collection).removeIf(row -> Long.valueOf(id).equals(idOf(collection, row)));
    }

    private int next(String kind, String... key) {
        return counters.merge(kind + String.join("/", key), 1, Integer::sum);
    }

    private List<ObjectNode> matching(String collection, Map<String, List<String>> params) {
        List<ObjectNode> result = new ArrayList<>();
        String ownId = normal(collection.substring(collection.lastIndexOf('/') + 1)) + "id";
        for (ObjectNode row : rows(collection)) {
            boolean all = true;
            for (Map.Entry<String, List<String>> p : params.entrySet()) {
                if (!p.getKey().equals("rowBegin") && !p.getKey().equals("rowEnd")) {
                    all &= matches(row, p.getKey(), p.getValue())
                            || normal(p.getKey()).equals(ownId) && p.getValue().contains(String.valueOf(idOf(collection, row)));
                }
            }
            if (all) {
                result.add(row);
            }
        }
        return result;
    }

    private static boolean matches(ObjectNode row, String param, List<String> values) {
        String name = normal(param);
        String column = normal(COLUMNS.getOrDefault(param, param));
        Iterator<Map.Entry<String, JsonNode>> fields = row.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            String fieldName = normal(field.getKey());
            JsonNode value = field.getValue();
            String text = null;
            if (value.isObject() && (name.startsWith(fieldName) || column.startsWith(fieldName))) {
                Long id = idOf(null, value);
                text = id != null ? id.toString() : null;
            } else if (value.isValueNode() && (name.equals(fieldName) || column.equals(fieldName))) {
                text = value.asText();
            }
            if (text != null && values.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cuts the 1-based inclusive page rowBegin..rowEnd (all for the select-all placeholder); each
     * row answered carries the count of all matching rows.
     */
    private static List<ObjectNode> page(List<ObjectNode> rows, Map<String, List<String>> params) {
        String begin = first(params, "rowBegin");
        String end = first(params, "rowEnd");
        int from = 0;
        int to = rows.size();
        if (begin != null && end != null && !(begin.equals(SELECT_ALL) && end.equals(SELECT_ALL))) {
            from = (int) Math.min(Math.max(Long.parseLong(begin) - 1, 0), to);
            to = (int) Math.max(Math.min(Long.parseLong(end), to), from);
        }
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode row : rows.subList(from, to)) {
            result.add(row.deepCopy().put("rowsCount", rows.size()));
        }
        return result;
    }

    /**
     * The name of the row's id field; a nested reference (collection null) is read by the usual rule.
     */
    private static String idField(String collection, JsonNode row) {
        String key = KEYS.get(collection);
        if (key == null && row.has("id")) {
            return "id";
        }
        Iterator<String> names = row.fieldNames();
        while (names.hasNext()) {
            String name = names.next();
            if (key == null ? name.endsWith("_id") : normal(name).equals(normal(key))) {
                return name;
            }
        }
        return null;
    }

    private static Long idOf(String collection, JsonNode row) {
        String field = idField(collection, row);
        JsonNode id = field != null ? row.get(field) : null;
        return id != null && id.canConvertToLong() ? Long.valueOf(id.asLong()) : null;
    }

    private static String normal(String name) {
        return name.replace("_", "").toLowerCase();
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values != null ? values.get(0) : null;
    }

    private static Map<String, List<String>> params(String query) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
