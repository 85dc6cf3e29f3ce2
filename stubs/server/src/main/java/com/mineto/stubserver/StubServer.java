// Stand-in for the app's backend (loyalty, shop, payment and recharge APIs), which can't be had
// here. One small HTTP/1.1 server on 127.0.0.1 with in-memory state serves every ApiService
// endpoint on one base URL. It is written on a plain ServerSocket rather than
// com.sun.net.httpserver because the app compares reason phrases (see Reply.reason()).
//
// Demo customer for trying the app by hand: mobile 9876543210, password Test@1234,
// customer code CUS1000001, 5000 points in the main wallet, 1200 in City Bank Rewards (PRG1001)
// and 800 in SkyMiles Club (PRG1002).
package com.mineto.stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    static final int POINTS_PER_RUPEE = 4;
    static final long TOKEN_LIFETIME_SECONDS = 3600;
    static final String DEMO_MOBILE = "9876543210";

    // State. Handlers run one at a time under the server's lock.
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, JsonObject> carts = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final List<JsonObject> recharges = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    final List<JsonObject> paymentOrders = new ArrayList<>();
    final Map<String, List<JsonObject>> activity = new HashMap<>();
    final Map<String, JsonObject> activations = new LinkedHashMap<>();
    final String rechargeKey = Json.id("NTHKEY");
    volatile boolean paymentsSucceed;
    final Seed seed;

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server-worker");
        t.setDaemon(true);
        return t;
    });
    private final Thread acceptor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int customerSeq = 1000001;

    /** Binds 127.0.0.1:port (0 picks a free port) and starts serving. */
    public StubServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        seed = new Seed(baseUrl());
        routes();
        Customer demo = addCustomer(DEMO_MOBILE, "Test@1234");
        demo.name = "Demo";
        demo.lastName = "User";
        demo.email = "demo.user@mail.example";
        demo.gender = "M";
        demo.dob = "1990-01-15";
        demo.mobileVerified = true;
        demo.points = 5000;
        demo.programmePoints.put("PRG1001", 1200.0);
        demo.programmePoints.put("PRG1002", 800.0);
        acceptor = new Thread(this::acceptLoop, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Starts on the port given (default 8089) and keeps running. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server listening on " + server.baseUrl());
        System.out.println("Demo customer: mobile " + DEMO_MOBILE + ", password Test@1234");
        server.acceptor.join();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** http://127.0.0.1:<port>/ : the base URL every ApiServiceClient factory points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- Hooks and read access for tests (copies, taken under the lock) ----

    /** The OTP last issued to this mobile and not yet used, or null. */
    public synchronized String lastOtp(String mobile) {
        Customer c = customers.get(mobile);
        return c == null ? null : c.otp;
    }

    /** Revokes every issued token: the next authorised call gets 401 until a new token is fetched. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Payment-gateway stand-in: captures fail (unpaid) unless a test sets this to true. */
    public void setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public synchronized Customer customer(String mobile) {
        return customers.get(mobile);
    }

    public synchronized Customer customerByCode(String customerCode) {
        for (Customer c : customers.values()) {
            if (c.customerCode.equals(customerCode)) return c;
        }
        return null;
    }

    /** Main wallet balance in points, or NaN for an unknown customer. */
    public synchronized double points(String customerCode) {
        Customer c = customerByCode(customerCode);
        return c == null ? Double.NaN : c.points;
    }

    /** A linked programme's wallet balance in points, or NaN when not linked. */
    public synchronized double programmePoints(String customerCode, String programCode) {
        Customer c = customerByCode(customerCode);
        Double p = c == null ? null : c.programmePoints.get(programCode);
        return p == null ? Double.NaN : p;
    }

    /** The cart as cartdetail serves it, or null when the customer has none. */
    public synchronized JsonObject cart(String customerCode) {
        JsonObject c = carts.get(customerCode);
        return c == null ? null : c.deepCopy();
    }

    public synchronized List<JsonObject> addresses(String customerCode) {
        return copy(addresses.getOrDefault(customerCode, List.of()));
    }

    /** The customer's orders, oldest first. */
    public synchronized List<JsonObject> orders(String customerCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (Json.str(o, "user_code").equals(customerCode)) out.add(o.deepCopy());
        }
        return out;
    }

    /** Redemptions and Transaction/TransactionManager records, in order; "type" tells them apart. */
    public synchronized List<JsonObject> transactions() {
        return copy(transactions);
    }

    /** Recharges made through recharge/ and dth-recharge/, merged with what save-recharge sent. */
    public synchronized List<JsonObject> recharges() {
        return copy(recharges);
    }

    /** Captured payments. */
    public synchronized List<JsonObject> payments() {
        return copy(payments);
    }

    /** The customer's activity log, oldest first. */
    public synchronized List<JsonObject> activityLog(String customerCode) {
        return copy(activity.getOrDefault(customerCode, List.of()));
    }

    /** The customer's activation of an offer (OfferActivationModel), or null. */
    public synchronized JsonObject activation(String customerCode, String offerCode) {
        JsonObject a = activations.get(customerCode + "|" + offerCode);
        return a == null ? null : a.deepCopy();
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ---- State helpers for the handlers ----

    Customer addCustomer(String mobile, String password) {
        Customer c = new Customer("CUS" + customerSeq++, mobile, password);
        customers.put(mobile, c);
        return c;
    }

    void log(String customerCode, String module, String action, String description) {
        activity.computeIfAbsent(customerCode, k -> new ArrayList<>()).add(Json.obj("customercode", customerCode,
                "activityDateTime", Json.now(), "module", module, "action", action, "description", description,
                "discriminator", "ActivityLog"));
    }

    private boolean authorised(String header) {
        String token = header.substring(header.lastIndexOf(' ') + 1);
        Long expiry = tokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    // ---- Routing ----

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean auth;
        final Function<Req, Reply> handler;

        Route(String method, String pattern, boolean auth, Function<Req, Reply> handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** Literal segments match case-insensitively; {name} segments are captured into r.params. */
        boolean matches(Req r) {
            if (!method.equals(r.method) || pattern.length != r.segments.size()) return false;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i], s = r.segments.get(i);
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), s);
                else if (!p.equalsIgnoreCase(s)) return false;
            }
            r.params.putAll(params);
            return true;
        }
    }

    private void route(String method, String pattern, boolean auth, Function<Req, Reply> handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    /**
     * auth=true where ApiService passes an Authorization header: the token must be one this server
     * issued and still valid, else 401 (empty reason phrase).
     */
    private void routes() {
        CustomerApi customer = new CustomerApi(this);
        OfferApi offer = new OfferApi(this);
        ShopApi shop = new ShopApi(this);
        PointsApi points = new PointsApi(this);
        RechargeApi recharge = new RechargeApi(this);
        route("POST", "token", false, customer::token);
        route("POST", "Customer/Registration", true, customer::registration);
        route("POST", "Customer/VerifyOTP", true, customer::verifyOtp);
        route("POST", "Customer/ResendOTP", true, customer::resendOtp);
        route("POST", "Customer/Login", true, customer::login);
        route("POST", "Customer/GetCustomer", true, customer::getCustomer);
        route("POST", "Customer/CustomerWallets", true, customer::customerWallets);
        route("PUT", "Customer/{cc}", true, customer::update);

        route("GET", "Offers/Customer/{cc}", true, offer::offers);
        route("GET", "Offers/Customer/{cc}/{code}", true, offer::offerDetail);
        route("POST", "OfferActivation", true, offer::activate);
        route("GET", "Offers/Categories", false, offer::categories);
        route("GET", "Offers", false, offer::allOffers);
        route("GET", "offer-categories", false, offer::offerCategories);
        route("GET", "banners", false, offer::banners);

        route("GET", "giftcards", false, shop::giftCards);
        route("GET", "giftcards/{code}", false, shop::giftCard);
        route("GET", "featured_products", false, shop::featuredProducts);
        route("GET", "products", false, shop::products);
        route("GET", "products/{code}", false, shop::product);
        route("POST", "addtocart", false, shop::addToCart);
        route("GET", "cartdetail/{cc}", false, shop::cartDetail);
        route("POST", "updatecart", false, shop::updateCart);
        route("POST", "deletefromcart", false, shop::deleteFromCart);
        route("POST", "save-address", false, shop::saveAddress);
        route("POST", "users", false, shop::addressList);
        route("POST", "delete-address", false, shop::deleteAddress);
        route("POST", "place-order", false, shop::placeOrder);
        route("GET", "orders/{cc}", false, shop::orders);
        route("GET", "order/{code}", false, shop::order);

        route("POST", "Transaction/Redeem", true, points::redeem);
        route("POST", "Transaction/MultipleRedeem", true, points::multipleRedeem);
        route("POST", "Transaction/TransactionManager", true, points::transactionManager);
        route("GET", "Program/ParticipantOfPrograms", true, points::programmes);
        route("GET", "ActivityLog/{cc}/{pagesize}/{page}", true, points::activityLog);
        route("POST", "payments/{id}/capture", false, points::capturePayment);
        route("POST", "orders", false, points::createPaymentOrder);
        route("POST", "get-razorpay-orderId", false, points::razorpayOrderId);

        route("GET", "operator-finder", false, recharge::operatorFinder);
        route("GET", "dth-operator-finder", false, recharge::dthOperatorFinder);
        route("GET", "recharge_by_client", false, recharge::convenienceFee);
        route("GET", "operator-plan-finder", false, r -> recharge.plans(r, false));
        route("GET", "dth-operator-plan-finder", false, r -> recharge.plans(r, true));
        route("GET", "nth-api-key", false, recharge::apiKey);
        route("GET", "recharge", false, r -> recharge.recharge(r, false));
        route("GET", "dth-recharge", false, r -> recharge.recharge(r, true));
        route("POST", "save-recharge", false, recharge::saveRecharge);

        route("GET", "images/{name}", false, this::image);
    }

    Reply dispatch(Req r) {
        for (Route route : routes) {
            if (route.matches(r)) {
                synchronized (this) {
                    if (route.auth && !authorised(r.header("Authorization"))) {
                        return Reply.error(401, "Authorization", "Invalid or expired access token");
                    }
                    return route.handler.apply(r);
                }
            }
        }
        return Reply.error(404, "path", "No endpoint " + r.method + " " + r.path);
    }

    /** A plain one-colour PNG for every image URL the seed data holds. */
    private Reply image(Req r) {
        return Reply.png(images.computeIfAbsent(r.p("name"), name -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }));
    }

    // ---- HTTP/1.1, one request per connection ----

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                workers.execute(() -> serve(s));
            } catch (IOException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            s.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new HashMap<>();
            // When a header name repeats, only the last value is kept in this stub. HTTP allows
            // repeated fields to be combined into one list.
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            // Only Content-Length frames a request body in this stub. A body sent with
            // Transfer-Encoding: chunked, which an HTTP/1.1 server must accept, is read here as an
            // empty body.
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            Req req = new Req(parts[0].toUpperCase(), parts.length > 1 ? parts[1] : "/", headers, body);
            Reply reply;
            try {
                reply = dispatch(req);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.error(500, "server", "Internal server error");
            }
            System.out.println("[stub-server] " + req.method + " " + parts[1] + " -> " + reply.status);
            OutputStream out = s.getOutputStream();
            // Every reply closes the connection, unlike the persistent connections HTTP/1.1
            // defaults to, so a client must open a new socket for each request.
            String head = "HTTP/1.1 " + reply.status + " " + reply.reason() + "\r\n"
                    + "Content-Type: " + reply.contentType + "\r\n"
                    + "Content-Length: " + reply.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client went away or sent something that is not HTTP: nothing to answer.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return b.length() == 0 ? null : b.toString();
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }
}
