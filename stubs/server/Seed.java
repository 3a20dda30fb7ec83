// Part of the stand-in for the app's HTTP backend (see BackendServer): reads its starting data.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The starting data: the classpath resource /server/seed.json (stubs/server/seed.json). */
final class Seed {
    private Seed() {
    }

    static JSONObject load() {
        try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the classpath");
            }
            return JSON.parseObject(new String(BackendServer.readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
