/*
 * Stands in for the conference GraphQL server the app talks to (BuildConfig.ServerUrl), which can't be had here.
 * graphql-java over schema.graphqls with the data of data.json (both in stubs/server, read from the working
 * directory's stubs/server), served over HTTPS on localhost with the key of a keytool-made JKS (the build makes one).
 * Run: java -cp <class path> server.StandInServer [port: 8443, 0 = any free] [keystore: target/standin.jks] [--exit-on-eof]
 * Prints the GraphQL URL on stdout; GET /img/... answers a solid placeholder PNG.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@SuppressWarnings("unchecked")
public class StandInServer {
    static final char[] STORE_PASSWORD = "changeit".toCharArray();
    static final Path DIR = Path.of("stubs", "server");
    static final DateTimeFormatter NAIVE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Pattern DAY = Pattern.compile("D([+-]\\d+)T(\\d\\d:\\d\\d:\\d\\d)"), NOW = Pattern.compile("N([+-]\\d+)");
    static final Instant START = Instant.now();
    /** Whole numbers read as Long; nulls written, as a GraphQL answer has them. */
    static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();

    static Map<String, Object> data;
    /** Every object with an id, by "Type:id". */
    static final Map<String, Map<String, Object>> byId = new HashMap<>();
    static final Map<String, Object> questions = new HashMap<>(), votes = new HashMap<>();
    static final Set<String> ratings = new HashSet<>(), pushTokens = new HashSet<>();

    public static void main(String[] args) throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(args.length > 1 ? args[1] : "target/standin.jks")) {
            keys.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Bound to the loopback address only, so unlike the server at BuildConfig.ServerUrl it
        // answers just this machine.
        HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                args.length > 0 ? Integer.parseInt(args[0]) : 8443), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        String base = "https://localhost:" + http.getAddress().getPort();
        load(base);
        GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(DIR.resolve("schema.graphqls"))), wiring())).build();
        http.createContext("/img/", ex -> reply(ex, "image/png", png(ex.getRequestURI().getPath().hashCode())));
        http.createContext("/", ex -> {
            Map<String, Object> result;
            try {
                Map<String, Object> request = JSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
                Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                result = graphQL.execute(ExecutionInput.newExecutionInput((String) request.get("query"))
                        .operationName((String) request.get("operationName"))
                        .variables(variables == null ? Map.of() : variables).build()).toSpecification();
            } catch (RuntimeException e) {
                result = Map.of("errors", List.of(Map.of("message", "Bad request: " + e)));
            }
            reply(ex, "application/json", JSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        });
        http.start();
        System.out.println(base + "/graphql/api");
        System.out.flush();
        if (Arrays.asList(args).contains("--exit-on-eof")) { // started by the tests: stop when they are gone
            while (System.in.read() != -1) { }
            System.exit(0);
        }
    }

    static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.3f, 0.85f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- data: placeholders resolved, ids replaced by the objects they name, everything indexed by id ----

    static void load(String base) throws IOException {
        data = JSON.fromJson(Files.readString(DIR.resolve("data.json")), Map.class);
        list(data, "conferences").forEach(conf -> resolve(conf, ZoneId.of((String) conf.get("timezone")), base));
        resolve(data, ZoneId.systemDefault(), base); // the rest (chat); done before the objects get linked
        for (Map<String, Object> conf : list(data, "conferences")) {
            index("Conference", conf);
            for (Map<String, Object> venue : list(conf, "venues"))
                for (Map<String, Object> level : list(venue, "venueLevels")) list(level, "rooms").forEach(r -> index("Room", r));
            for (Map<String, Object> speaker : list(conf, "speakers")) {
                index("Speaker", speaker);
                speaker.put("sessions", new ArrayList<>());
                speaker.put("workshops", new ArrayList<>());
            }
            for (String kind : List.of("Session", "Workshop")) {
                for (Map<String, Object> talk : list(conf, kind.toLowerCase() + "s")) {
                    index(kind, talk);
                    talk.put("conference", conf);
                    talk.put("timeSlots", new ArrayList<>());
                    talk.put("room", byId.get("Room:" + talk.get("room")));
                    talk.put("speakers", refs("Speaker", list(talk, "speakers")));
                    for (Map<String, Object> speaker : list(talk, "speakers")) list(speaker, kind.toLowerCase() + "s").add(talk);
                    for (Map<String, Object> poll : list(talk, "polls"))
                        for (Map<String, Object> option : list(poll, "answerOptions")) {
                            index("Option", option);
                            option.put("poll", poll);
                        }
                }
            }
            for (Map<String, Object> slot : list(conf, "timeSlots")) {
                for (String field : List.of("sessions", "workshops")) {
                    slot.put(field, refs(field.equals("sessions") ? "Session" : "Workshop", list(slot, field)));
                    for (Map<String, Object> talk : list(slot, field)) list(talk, "timeSlots").add(slot);
                }
            }
        }
    }

    /** Replaces date placeholders and image paths (see data.json's "_about") in place. */
    static Object resolve(Object node, ZoneId zone, String base) {
        if (node instanceof Map) ((Map<String, Object>) node).replaceAll((k, v) -> resolve(v, zone, base));
        else if (node instanceof List) ((List<Object>) node).replaceAll(v -> resolve(v, zone, base));
        else if (node instanceof String) {
            String s = (String) node;
            Matcher day = DAY.matcher(s), now = NOW.matcher(s);
            if (day.matches()) return NAIVE.format(LocalDate.ofInstant(START, zone).plusDays(Long.parseLong(day.group(1))).atTime(LocalTime.parse(day.group(2))));
            if (now.matches()) return NAIVE.format(LocalDateTime.ofInstant(START, zone).plusMinutes(Long.parseLong(now.group(1))));
            if (s.startsWith("/img/")) return base + s;
        }
        return node;
    }

    /** The list under key, made present (and empty) when the data leaves it out. */
    static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        return (List<Map<String, Object>>) map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static void index(String type, Map<String, Object> object) {
        byId.put(type + ":" + object.get("id"), object);
    }

    static List<Map<String, Object>> refs(String type, List<?> ids) {
        return ids.stream().map(id -> byId.get(type + ":" + id)).collect(Collectors.toList());
    }

    // ---- resolvers ----

    static RuntimeWiring wiring() {
        Coercing<Object, Object> passString = new Coercing<>() {
            public Object serialize(Object value, GraphQLContext c, Locale l) { return value.toString(); }
            public Object parseValue(Object value, GraphQLContext c, Locale l) { return value.toString(); }
            public Object parseLiteral(Value<?> value, CoercedVariables v, GraphQLContext c, Locale l) { return ((StringValue) value).getValue(); }
        };
        return RuntimeWiring.newRuntimeWiring()
                .scalar(GraphQLScalarType.newScalar().name("NaiveDateTime").coercing(passString).build())
                .type("Query", t -> t
                        .dataFetcher("allConferences", e -> list(data, "conferences").stream()
                                .filter(c -> e.getArgument("organizations") == null || ((List<?>) e.getArgument("organizations")).contains(c.get("organization")))
                                .filter(c -> e.getArgument("readyForApp") == null || e.getArgument("readyForApp").equals(c.get("readyForApp")))
                                .collect(Collectors.toList()))
                        .dataFetcher("conference", e -> find(e, "Conference", e.getArgument("id")))
                        .dataFetcher("session", e -> find(e, "Session", e.getArgument("id")))
                        .dataFetcher("workshop", e -> find(e, "Workshop", e.getArgument("id")))
                        .dataFetcher("speaker", e -> find(e, "Speaker", e.getArgument("id")))
                        .dataFetcher("users", e -> list(data, "users").stream()
                                .filter(u -> u.get("organisation").equals(e.getArgument("organisationId"))).collect(Collectors.toList()))
                        .dataFetcher("roomMessages", e -> list(data, "roomMessages").stream().filter(m -> m.get("roomId").equals(e.getArgument("roomId")))
                                .limit(e.getArgument("limit") == null ? Long.MAX_VALUE : (Integer) e.getArgument("limit")).collect(Collectors.toList())))
                .type("Mutation", t -> t
                        .dataFetcher("askQuestion", StandInServer::askQuestion)
                        .dataFetcher("rateSession", StandInServer::rateSession)
                        .dataFetcher("voteForPoll", StandInServer::voteForPoll)
                        .dataFetcher("registerFcmToken", e -> pushTokens.add(e.getArgument("fcmToken")) ? "Token registered" : "Token already registered")
                        .dataFetcher("unregisterFcmToken", e -> pushTokens.remove(e.getArgument("fcmToken")) ? "Token unregistered" : "Token not registered")
                        .dataFetcher("login", StandInServer::login)
                        .dataFetcher("changePassword", e -> user(e.getArgument("email"), null, e.getArgument("organisation")) != null
                                ? "A link to change the password was sent to " + e.getArgument("email")
                                : fail(e, "No user with that email in this organisation")))
                .type("Poll", t -> t
                        .dataFetcher("state", e -> pollState(e.getSource()))
                        .dataFetcher("secondsLeft", e -> {
                            Map<String, Object> poll = e.getSource();
                            long left = (Long) poll.get("opensAfter") + (Long) poll.get("originalSeconds") - elapsedSeconds();
                            return (int) Math.max(0, Math.min(left, (Long) poll.get("originalSeconds")));
                        }))
                .build();
    }

    static Object find(DataFetchingEnvironment e, String type, String id) {
        Map<String, Object> found = byId.get(type + ":" + id);
        return found != null ? found : fail(e, type + " " + id + " not found");
    }

    static DataFetcherResult<Object> fail(DataFetchingEnvironment e, String message) {
        return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(e).message(message).build()).build();
    }

    static long elapsedSeconds() {
        return Duration.between(START, Instant.now()).getSeconds();
    }

    static String pollState(Map<String, Object> poll) {
        long t = elapsedSeconds(), opens = (Long) poll.get("opensAfter");
        return t < opens ? "PENDING" : t < opens + (Long) poll.get("originalSeconds") ? "ACTIVE" : "FINISHED";
    }

    static String now(Map<String, Object> session) {
        return NAIVE.format(LocalDateTime.now(ZoneId.of((String) ((Map<String, Object>) session.get("conference")).get("timezone"))));
    }

    static Object askQuestion(DataFetchingEnvironment e) {
        Map<String, Object> input = e.getArgument("question");
        Map<String, Object> session = byId.get("Session:" + input.get("sessionId"));
        if (session == null) return fail(e, "Session " + input.get("sessionId") + " not found");
        return questions.computeIfAbsent((String) input.get("requestId"), id -> {
            Map<String, Object> question = new LinkedHashMap<>(input);
            question.put("insertedAt", now(session));
            list(session, "questions").add(question);
            return question;
        });
    }

    static Object rateSession(DataFetchingEnvironment e) {
        Map<String, Object> rating = e.getArgument("rating");
        if (!byId.containsKey("Session:" + rating.get("sessionId"))) return fail(e, "Session " + rating.get("sessionId") + " not found");
        if (!ratings.add((String) rating.get("requestId"))) return "Rating already received";
        list(byId.get("Session:" + rating.get("sessionId")), "ratings").add(rating);
        return "Rating received";
    }

    static Object voteForPoll(DataFetchingEnvironment e) {
        Map<String, Object> option = byId.get("Option:" + e.getArgument("answerOptionId"));
        if (option == null) return fail(e, "Answer option " + e.getArgument("answerOptionId") + " not found");
        Map<String, Object> poll = (Map<String, Object>) option.get("poll");
        if (!pollState(poll).equals("ACTIVE")) return fail(e, "The poll is not open for votes");
        String requestId = e.getArgument("requestId");
        return votes.computeIfAbsent(requestId + "/" + poll.get("id"), key -> {
            option.put("votes", (Long) option.get("votes") + 1);
            return Map.of("id", "vote-" + (votes.size() + 1), "pollId", poll.get("id"), "requestId", requestId);
        });
    }

    static Map<String, Object> user(String email, String password, String organisation) {
        return list(data, "users").stream().filter(u -> email.equalsIgnoreCase((String) u.get("email"))
                && organisation.equals(u.get("organisation")) && (password == null || password.equals(u.get("password")))).findFirst().orElse(null);
    }

    static Object login(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e.getArgument("email"), e.getArgument("password"), e.getArgument("organisation"));
        if (user == null) return fail(e, "Wrong email, password or organisation");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"sub\":\"" + user.get("id") + "\",\"exp\":" + (Instant.now().getEpochSecond() + 86400) + "}";
        return Map.of("accessToken", b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString("stand-in".getBytes(StandardCharsets.UTF_8)));
    }
}
