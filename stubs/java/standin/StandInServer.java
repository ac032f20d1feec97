// Stand-in server for the app's backend (POST /api/<name>, JSON) and for the product site (HTML),
// answering from a small data set held in code. JDK only; listens on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StandInServer {

    /** name, purpose, risk 0-9, acne 0-9 or "", categories, detail */
    private static final String[][] INGREDIENTS = {
            {"水", "溶剂", "1", "0", "", "最常用的溶剂，溶解其他成分"},
            {"甘油", "保湿剂", "0", "0", "保湿", "吸湿性强，帮助皮肤锁住水分"},
            {"丁二醇", "保湿剂", "1", "1", "保湿", "清爽的保湿溶剂"},
            {"透明质酸钠", "保湿剂", "1", "", "保湿,活性成分", "能吸收大量水分，在皮肤表面形成保湿膜"},
            {"神经酰胺3", "皮肤调理剂", "1", "", "保湿,活性成分", "修护皮肤屏障，减少水分流失"},
            {"泛醇", "皮肤调理剂", "1", "", "保湿,活性成分", "维生素B5前体，舒缓保湿"},
            {"烟酰胺", "皮肤调理剂", "1", "", "美白,控油,抗衰老,活性成分", "改善暗沉，调节油脂分泌"},
            {"抗坏血酸葡糖苷", "抗氧化剂", "1", "", "美白,抗氧化,活性成分", "稳定的维生素C衍生物"},
            {"生育酚", "抗氧化剂", "1", "2", "抗氧化", "维生素E，保护皮脂不被氧化"},
            {"视黄醇", "皮肤调理剂", "5", "", "抗衰老,活性成分,孕妇慎用", "维A醇，促进角质更新，淡化细纹"},
            {"水杨酸", "去角质剂", "3", "", "祛痘,去角质,去黑头,孕妇慎用", "脂溶性酸，深入毛孔溶解油脂"},
            {"乳酸", "去角质剂", "4", "", "去角质", "温和的果酸，软化老废角质"},
            {"茶树叶油", "抗菌剂", "3", "", "祛痘,香精", "天然抗菌成分，可能引起敏感"},
            {"高岭土", "吸附剂", "1", "0", "控油,去黑头", "吸附多余油脂和毛孔污垢"},
            {"苯氧乙醇", "防腐剂", "4", "", "防腐剂", "常用防腐剂，限量使用安全"},
            {"羟苯甲酯", "防腐剂", "4", "0", "防腐剂", "尼泊金酯类防腐剂"},
            {"香精", "芳香剂", "8", "", "香精", "赋予产品香味，敏感肌易过敏"},
            {"二氧化钛", "防晒剂", "1", "0", "物理防晒", "反射和散射紫外线"},
            {"氧化锌", "防晒剂", "1", "1", "物理防晒,控油", "广谱物理防晒，兼有收敛作用"},
            {"甲氧基肉桂酸乙基己酯", "防晒剂", "6", "", "化学防晒", "吸收UVB的化学防晒剂"},
            {"椰油酰甘氨酸钾", "清洁剂", "1", "", "", "温和的氨基酸表面活性剂"},
    };

    /** title, English name, other names, effect, skin type, rating 0-5, ingredients */
    private static final String[][] PRODUCTS = {
            {"玻尿酸保湿精华液", "Hyaluronic Acid Hydrating Serum", "玻尿酸精华", "保湿、修护", "干性、混合性", "4.5",
                    "水,甘油,丁二醇,透明质酸钠,泛醇,神经酰胺3,苯氧乙醇"},
            {"烟酰胺美白精华", "Niacinamide Brightening Essence", "小白瓶", "美白、控油", "所有肤质", "4",
                    "水,丁二醇,烟酰胺,抗坏血酸葡糖苷,甘油,生育酚,苯氧乙醇,香精"},
            {"氨基酸温和洁面乳", "Amino Acid Gentle Cleanser", "氨基酸洗面奶", "清洁", "敏感性、干性", "4.5",
                    "水,椰油酰甘氨酸钾,甘油,泛醇,苯氧乙醇"},
            {"清爽控油保湿乳", "Oil Control Moisturizing Lotion", "控油乳液", "控油、保湿", "油性、混合性", "3.5",
                    "水,甘油,烟酰胺,高岭土,氧化锌,透明质酸钠,羟苯甲酯,香精"},
            {"水杨酸祛痘爽肤水", "Salicylic Acid Clarifying Toner", "祛痘水", "祛痘、去角质", "油性", "3",
                    "水,丁二醇,水杨酸,茶树叶油,乳酸,苯氧乙醇"},
            {"清透物理防晒霜", "Mineral Sunscreen SPF50", "防晒霜", "防晒", "所有肤质", "4",
                    "水,二氧化钛,氧化锌,甲氧基肉桂酸乙基己酯,生育酚,羟苯甲酯"},
            {"视黄醇抗老晚霜", "Retinol Night Cream", "A醇面霜", "抗衰老", "中性、干性", "3.5",
                    "水,甘油,视黄醇,神经酰胺3,生育酚,苯氧乙醇,香精"},
    };

    /** title, description, tags, minutes of play */
    private static final Map<String, String[][]> VIDEOS = new HashMap<>();

    static {
        VIDEOS.put("3596", new String[][]{
                {"护肤入门：认识你的肤质", "学会判断干性、油性、混合性和敏感肌", "入门,肤质", "6"},
                {"洁面的正确步骤", "水温、手法和时长，一次讲清楚", "入门,清洁", "5"},
                {"防晒霜怎么涂才有效", "用量和补涂时间决定防晒效果", "入门,防晒", "7"},
        });
        VIDEOS.put("3597", new String[][]{
                {"保湿精华的使用顺序", "水、精华、乳霜的先后与用量", "保湿,精华", "8"},
                {"油痘肌的日常护理", "控油不等于拼命清洁", "控油,祛痘", "9"},
                {"美白成分怎么选", "烟酰胺、维C衍生物各自适合谁", "美白,成分", "11"},
                {"抗老护肤从什么时候开始", "视黄醇的建立耐受方法", "抗衰老,成分", "10"},
                {"敏感肌修护指南", "屏障受损时该停用什么", "敏感肌,修护", "12"},
                {"读懂化妆品成分表", "排名、浓度和风险等级怎么看", "成分,入门", "9"},
        });
        String[][] articles = new String[25][];
        for (int i = 0; i < articles.length; i++) {
            String[] ingredient = INGREDIENTS[i % INGREDIENTS.length];
            articles[i] = new String[]{"成分小课堂第" + (i + 1) + "期：" + ingredient[0], ingredient[5], ingredient[1], "3"};
        }
        VIDEOS.put("565", articles);
    }

    private static final String[] PAGES = {"app.privacy.url", "隐私政策", "app.protocol.url", "用户协议",
            "app.vip.service.protocol", "会员服务协议", "app.personal.info", "个人信息清单",
            "app.sdk.table", "SDK共享清单", "app.download", "下载最新版本"};

    private static final String AD_SLOT = "1212396574097801217";

    private final HttpServer server;
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();

    private StandInServer(HttpServer server) {
        this.server = server;
        addUser("token-xiaomei", "小美");
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
        server.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.parseInt(args[0]));
        System.out.println("stand-in server at " + server.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher product = Pattern.compile("/pingce/p([1-9]\\d*)\\.html").matcher(path);
        Matcher page = Pattern.compile("/pages/(.+)\\.html").matcher(path);
        if (path.startsWith("/api/") && "POST".equals(exchange.getRequestMethod())) {
            Map<String, Object> answer = api(path.substring(5), parse(read(exchange)));
            send(exchange, answer == null ? 404 : 200, "application/json", answer == null ? "{}" : json(answer));
        } else if (path.equals("/pingce/search.html")) {
            send(exchange, 200, "text/html", searchPage(query(exchange, "keyword")));
        } else if (product.matches() && Integer.parseInt(product.group(1)) - 1 < PRODUCTS.length) {
            send(exchange, 200, "text/html", productPage(PRODUCTS[Integer.parseInt(product.group(1)) - 1]));
        } else if (path.equals("/chengfen/list.html")) {
            send(exchange, 200, "text/html", categoryPage(query(exchange, "category")));
        } else if (page.matches() && pageTitle(page.group(1)) != null) {
            String title = pageTitle(page.group(1));
            send(exchange, 200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>本页由替身服务器提供。</p></body></html>");
        } else if (path.startsWith("/static/") && path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
            for (int i = 0; i < 48 * 48; i++) {
                image.setRGB(i % 48, i / 48, color.getRGB());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    // ---------------- backend ----------------

    private Map<String, Object> api(String name, Map<String, String> req) {
        switch (name) {
            case "config":
                return ok(config().entrySet().stream()
                        .filter(e -> e.getKey().startsWith(req.getOrDefault("keyword", "")))
                        .map(e -> map("configKey", e.getKey(), "configValue", e.getValue()))
                        .collect(Collectors.toList()));
            case "video":
                return videos(req);
            case "userInfo":
                Map<String, Object> user = users.get(req.getOrDefault("token", ""));
                return user == null ? fail("登录已失效，请重新登录") : ok(user);
            case "login":
                String account = req.get("loginAccount");
                if (account == null || account.isEmpty()) {
                    return fail("登录账号为空");
                }
                String token = "token-" + account;
                addUser(token, req.getOrDefault("nickName", account));
                return ok(token);
            case "device":
                devices.put(req.getOrDefault("deviceId", ""), req);
                return ok(null);
            case "product":
                return ok(Arrays.asList(
                        map("productId", "vip-month", "name", "月度会员", "price", "30", "salePrice", "18",
                                "description", "每天仅需0.6元", "tags", ""),
                        map("productId", "vip-year", "name", "年度会员", "price", "198", "salePrice", "98",
                                "description", "每天仅需0.27元", "tags", "超值")));
            case "order":
                if (!users.containsKey(req.getOrDefault("token", ""))) {
                    return fail("登录已失效，请重新登录");
                }
                if (!Arrays.asList("vip-month", "vip-year").contains(req.get("productId"))) {
                    return fail("产品不存在");
                }
                int n = orderCount.incrementAndGet();
                return ok(map("outTradeNo", String.format("SI%08d", n), "prepayid", "prepay-" + n,
                        "mwebUrl", "", "payDomain", url()));
            case "version":
                return ok(map("appCode", "1.0.6", "description", "修复已知问题，提升稳定性",
                        "downloadUrl", url() + "/pages/app.download.html"));
            case "ad":
                if (!AD_SLOT.equals(req.get("adsenseCode"))) {
                    return fail("暂无广告");
                }
                return ok(map("adPlatform", "toponad", "adAppId", "a-standin-app", "adKey", "standin-ad-key",
                        "remark", "", "adCodeId", "b-standin-interstitial", "adPosition", "1"));
            default:
                return null;
        }
    }

    private Map<String, String> config() {
        Map<String, String> config = new LinkedHashMap<>();
        for (int i = 0; i < 10; i += 2) {
            config.put(PAGES[i], url() + "/pages/" + PAGES[i] + ".html");
        }
        config.put("app.filing.switch", "京ICP备00000000号-1");
        config.put("app.qq.group.switch", "StandInQQGroupKey");
        config.put("app.init.pay.switch", "1");
        config.put("app.init.ad.switch", "1");
        config.put("app.init.wx.pay", "wx-standin-appid");
        config.put("app.init.ali.pay", "ali-standin-appid");
        return config;
    }

    private Map<String, Object> videos(Map<String, String> req) {
        String category = req.getOrDefault("categoryId", "");
        String[][] all = VIDEOS.getOrDefault(category, new String[0][]);
        int size = req.containsKey("pageSize") ? Integer.parseInt(req.get("pageSize")) : all.length;
        int from = req.containsKey("pageIndex") ? (Integer.parseInt(req.get("pageIndex")) - 1) * size : 0;
        List<Object> data = new ArrayList<>();
        for (int i = from; i < Math.min(all.length, from + size); i++) {
            String[] v = all[i];
            String id = category + "-" + (i + 1);
            data.add(map("categoryId", category, "title", v[0], "description", v[1], "tags", v[2], "duration", String.format("%02d:%02d", Integer.parseInt(v[3]), 10 + i * 7 % 50),
                    "coverImage", url() + "/static/cover-" + id + ".png", "link", url() + "/media/" + id + ".mp4",
                    "upVote", String.valueOf(v[0].hashCode() & 0xfff), "params1", (v[0].length() * 137) + "人已学"));
        }
        Map<String, Object> answer = ok(data);
        answer.put("total", String.valueOf(all.length));
        return answer;
    }

    private void addUser(String token, String name) {
        users.put(token, map("userType", "0", "endDate", "", "userName", name, "avatar", url() + "/static/avatar-" + name.hashCode() + ".png"));
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = map("code", "0", "msg", "成功");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> fail(String msg) {
        return map("code", "1", "msg", msg);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Reads a flat JSON object (what Gson writes for the request beans). */
    private static Map<String, String> parse(String body) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))").matcher(body);
        while (m.find()) {
            String raw = m.group(2);
            if (raw == null) {
                map.put(m.group(1), m.group(3));
                continue;
            }
            StringBuilder value = new StringBuilder();
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (c == '\\') {
                    c = raw.charAt(++i);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(raw.substring(i + 1, i + 5), 16);
                        i += 4;
                    } else if (c == 'n') {
                        c = '\n';
                    } else if (c == 't') {
                        c = '\t';
                    }
                }
                value.append(c);
            }
            map.put(m.group(1), value.toString());
        }
        return map;
    }

    private static String json(Object o) {
        if (o == null) {
            return "null";
        } else if (o instanceof Map) {
            return ((Map<?, ?>) o).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        } else if (o instanceof List) {
            return ((List<?>) o).stream().map(StandInServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        StringBuilder s = new StringBuilder("\"");
        for (char c : o.toString().toCharArray()) {
            s.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return s.append('"').toString();
    }

    // ---------------- product site ----------------

    private String searchPage(String keyword) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < PRODUCTS.length; i++) {
            if (!keyword.isEmpty() && PRODUCTS[i][0].contains(keyword)) {
                rows.append("<li><a href=\"/pingce/p").append(i + 1).append(".html\"><img src=\"")
                        .append(url()).append("/static/p").append(i + 1).append(".png\"><div class=\"pt20\"><p>")
                        .append(PRODUCTS[i][0]).append("</p></div></a></li>");
            }
        }
        return "<html><body><div id=\"dataList\"><ul>" + rows + "</ul></div></body></html>";
    }

    private static String productPage(String[] p) {
        List<String[]> parts = Arrays.stream(p[6].split(","))
                .map(name -> Arrays.stream(INGREDIENTS).filter(x -> x[0].equals(name)).findFirst().get())
                .collect(Collectors.toList());
        Function<String, Long> count = cat -> parts.stream().filter(x -> Arrays.asList(x[4].split(",")).contains(cat)).count();
        StringBuilder html = new StringBuilder("<html><body><div class=\"detail\">")
                .append("<h1 class=\"title\">").append(p[0]).append("</h1>")
                .append("<p class=\"english\">").append(p[1]).append("</p>")
                .append("<p class=\"other\">").append(p[2]).append("</p>")
                .append("<p class=\"effect\">").append(p[3]).append("</p>")
                .append("<p class=\"skin\">").append(p[4]).append("</p><div class=\"rating\">");
        double rating = Double.parseDouble(p[5]);
        for (int i = 0; i < 5; i++) {
            html.append("<img src=\"/static/").append(rating >= i + 1 ? "cestart" : rating > i ? "cebanstart" : "cenostart").append(".png\">");
        }
        html.append("</div><ul class=\"safe\">")
                .append("<li>香精：").append(count.apply("香精") > 0 ? "含有" : "不含").append("</li>")
                .append("<li>防腐剂：").append(count.apply("防腐剂")).append("种</li>")
                .append("<li>孕妇慎用成分：").append(count.apply("孕妇慎用")).append("种</li></ul><div class=\"points\">");
        for (int[] range : new int[][]{{0, 2}, {3, 6}, {7, 9}}) {
            html.append("<span>").append(parts.stream().filter(x -> Integer.parseInt(x[2]) >= range[0] && Integer.parseInt(x[2]) <= range[1]).count()).append("</span>");
        }
        html.append("</div><table class=\"component\">");
        parts.forEach(x -> html.append(row("", x)));
        html.append("</table><table class=\"functional\">");
        parts.stream().filter(x -> !x[4].isEmpty()).forEach(x -> html.append(row(x[4].contains("活性成分") ? " class=\"hxcf\"" : "", x)));
        return html.append("</table></div></body></html>").toString();
    }

    private static String row(String attributes, String[] x) {
        return "<tr" + attributes + "><td>" + x[0] + "</td><td>" + x[1] + "</td><td>" + x[2] + "</td><td>" + x[3] + "</td><td>" + x[4] + "</td></tr>";
    }

    private static String categoryPage(String category) {
        StringBuilder rows = new StringBuilder();
        for (String[] x : INGREDIENTS) {
            if (Arrays.asList(x[4].split(",")).contains(category)) {
                int risk = Integer.parseInt(x[2]);
                rows.append("<tr><td>").append(x[0]).append("</td><td>").append(x[1]).append("</td><td>").append(x[5])
                        .append("</td><td>").append(risk > 6 ? "高风险" : risk > 2 ? "中风险" : "低风险").append("</td></tr>");
            }
        }
        return "<html><body><div id=\"dataList\"><table>" + rows + "</table></div></body></html>";
    }

    private static String pageTitle(String key) {
        for (int i = 0; i < PAGES.length; i += 2) {
            if (PAGES[i].equals(key)) {
                return PAGES[i + 1];
            }
        }
        return null;
    }

    private static String query(HttpExchange exchange, String name) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    private static String read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
