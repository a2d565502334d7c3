/*
 * Stand-in for the HTTP helper of the framework com.android.pc (com.android.pc.ioc.internet.FastHttp),
 * written from its callers in this app: a POST of the params as a UTF-8 form (or a multipart form with
 * files) over HttpURLConnection, which follows Java's http.proxyHost setting, off the main thread.
 */
package com.android.pc.ioc.internet;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FastHttp {

    public static void ajax(final String url, final LinkedHashMap<String, String> params, final AjaxCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseEntity entity = post(url, params, null, new InternetConfig());
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!callBack.stop()) {
                            callBack.callBack(entity);
                        }
                    }
                });
            }
        }).start();
    }

    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One POST; the entity fails on any error or a status other than 200. */
    static ResponseEntity post(String url, Map<String, String> params, Map<String, File> files, InternetConfig config) {
        ResponseEntity entity = new ResponseEntity(config.getKey());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getTimeout());
            connection.setReadTimeout(config.getTimeout());
            connection.setDoOutput(true);
            byte[] body;
            if (files == null) {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                body = form(params).getBytes("UTF-8");
            } else {
                String boundary = UUID.randomUUID().toString();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipart(params, files, boundary);
            }
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                entity.succeed(new String(read(connection.getInputStream()), "UTF-8"));
            }
            connection.disconnect();
        } catch (IOException e) {
            Log.e("FastHttp", url, e);
        }
        return entity;
    }

    private static String form(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static byte[] multipart(Map<String, String> params, Map<String, File> files, String boundary) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                    + "\"\r\n\r\n" + param.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\""
                    + file.getValue().getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            body.write(Files.readAllBytes(file.getValue().toPath()));
            body.write("\r\n".getBytes("UTF-8"));
        }
        body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return body.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
