/*
 * Static helpers for the payment flow: hex-encoded HMAC-SHA256 signing, a public-IP lookup with a
 * fixed fallback, null-aware JSON string reads and a switchable debug log.
 */
package net.misara.mobile;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

final class Utils {

    private static final String HMAC = "HmacSHA256";

    /**
     * Masks each byte to 0–255 and pads it to two lowercase hex digits, e.g. 10 gives "0a" and -1
     * gives "ff"; null input gives an empty string.
     */
    protected static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        String tmp = "";

        for (int n = 0; b != null && n < b.length; n++) {
            tmp = Integer.toHexString(b[n] & 0XFF);

            if (tmp.length() == 1) {
                sb.append('0');
            }
            sb.append(tmp);
        }

        return sb.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Connect and read each time out after two seconds; a non-200 status, any exception or a
     * missing ip field all return the fixed fallback instead of throwing.
     */
    protected static String getNetIp() {
        String url = "https://ifconfig.co/json";
        URL infoUrl;
        InputStream inStream;
        try {
            infoUrl = new URL(url);
            URLConnection connection = infoUrl.openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    strber.append(line + "\n");
                }
                inStream.close();
                JSONObject json = new JSONObject(strber.toString());
                return json.getString("ip");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * Returns null when the key is absent or JSON null; otherwise it returns the value as a
     * string, so a number such as 5 comes back as "5".
     */
    protected static String optString(JSONObject json, String key) {
        if (json.isNull(key))
            return null;
        else
            return json.optString(key, null);
    }

    /**
     * Computes HMAC-SHA256 over the platform-default bytes of origin and hex-encodes it to 64
     * characters; on any failure it returns the exception's text in place of a digest.
     */
    protected static String signature(String origin, String key) {
        try {
            Mac hmacSha256 = Mac.getInstance(HMAC);
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), HMAC);
            hmacSha256.init(secret_key);

            byte[] hash = hmacSha256.doFinal(origin.getBytes());
            return byte2hex(hash);
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * Writes output only when Constant.LOG_ENABLE is set.
     */
    static void log(String msg) {
        if (Constant.LOG_ENABLE) {
            Log.d(Constant.TAG, msg);
        }
    }
}
