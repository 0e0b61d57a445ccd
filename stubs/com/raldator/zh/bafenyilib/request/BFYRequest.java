package com.raldator.zh.bafenyilib.request;

import com.raldator.zh.bafenyilib.config.BFYConfig;

import java.net.URL;
import java.util.Scanner;

// Stand-in for the maker SDK's requests: time stamp and remote parameters over HTTP from the "bfy.server" setting.
public class BFYRequest {
    public static String server() {
        return System.getProperty("bfy.server", "https://sdk.example");
    }

    public static void getTimeStamp(BFYRequestListener.TimeStampResult result) {
        new Thread(() -> {
            String tm = get("/timestamp");
            result.onResult(tm != null, tm);
        }).start();
    }

    public static void getParams(String tm, String lastUpdateTime, BFYRequestListener.GetParamsResult result) {
        new Thread(() -> {
            String json = get("/params?tm=" + tm + "&lastUpdateTime=" + lastUpdateTime);
            if (json != null) BFYConfig.setParams(json, tm);
            result.onResult(json != null);
        }).start();
    }

    static String get(String path) {
        try (Scanner scanner = new Scanner(new URL(server() + path).openStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next().trim();
        } catch (Exception e) {
            return null;
        }
    }
}
