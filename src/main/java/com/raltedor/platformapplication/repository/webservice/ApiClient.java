/*
 * Every request funnels into call, which joins the configured base URL with the path, adds the
 * stored token, writes any JSON body and reads the answer envelope. get builds the query string,
 * while post, put and delete only choose the HTTP method. Each answer must be an object with
 * status, message and data. Only data is returned, as a JSONObject, a JSONArray, another value or
 * null.
 */
package com.raltedor.platformapplication.repository.webservice;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.session.data.local.ImageLoader;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The shop server's web service: JSON over HTTP at Config.getServerUrl(), signed in with the
 * session's bearer token. Each call blocks and returns the answer's data, or throws with the
 * server's message.
 */
@Singleton
public class ApiClient {

    private final Config config;
    private final ImageLoader session;

    @Inject
    public ApiClient(Config config, ImageLoader session) {
        this.config = config;
        this.session = session;
    }

    // keyValues are query pairs; a pair whose value is null or empty is left out.
    public Object get(String path, String... keyValues) throws Exception {
        StringBuilder query = new StringBuilder();
        // Pairs are read two at a time, so keyValues must have an even length. Only values are
        // URL-encoded; keys go as given. Example: ("page","1","status",null,"q","a b") gives
        // ?page=1&q=a+b.
        for (int i = 0; i < keyValues.length; i += 2)
            if (keyValues[i + 1] != null && !keyValues[i + 1].isEmpty())
                query.append(query.length() == 0 ? "?" : "&").append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        return call("GET", path + query, null);
    }

    public Object post(String path, JSONObject body) throws Exception {
        return call("POST", path, body);
    }

    public Object put(String path, JSONObject body) throws Exception {
        return call("PUT", path, body);
    }

    public Object delete(String path) throws Exception {
        return call("DELETE", path, null);
    }

    private Object call(String method, String path, JSONObject body) throws Exception {
        String base = config.getServerUrl();
        // Trailing slashes are stripped from the base so that a path starting with a slash joins
        // it with exactly one.
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
        connection.setRequestMethod(method);
        String token = session.get("token");
        // Without a stored token, the request goes out with no Authorization header.
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        // A body is written only when one is given, as UTF-8 JSON; get and delete never send one.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request and waits. Codes of 400 and above are read from the
        // error stream, which can be null.
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            if (in == null) throw new IOException("HTTP " + code);
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // A status other than "success" is an error even with a 2xx code. The server's message
            // is used, or else "HTTP " and the code, as in "HTTP 500".
            if (!"success".equals(answer.optString("status")))
                throw new Exception(answer.optString("message", "HTTP " + code));
            // A missing data key returns null.
            return answer.opt("data");
        } finally {
            // Runs whether reading the answer succeeds or throws.
            connection.disconnect();
        }
    }
}
