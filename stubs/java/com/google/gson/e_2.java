package com.google.gson;

/**
 * Stand-in for the obfuscated Gson facade {@code e_2} that the upgrade library was built against (no served gson
 * has that name): {@link #a(String, Class)} hands on to the served {@link Gson#fromJson(String, Class)}.
 */
public class e_2 {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }
}
