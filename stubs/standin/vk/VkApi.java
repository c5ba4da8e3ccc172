package standin.vk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import standin.Http;

/**
 * Stand-in for VK's API (api.vk.com/method/<method>, which the served VK SDK calls), which can't be had
 * here. Its accounts are the ones that the VK sign-in stand-in (com.vk.sdk.VKServiceActivity) hands out:
 * the access token "local:<e-mail>" is that e-mail's account, with the id the sign-in stand-in gives it
 * and the name in the e-mail's first part ("ann.lee@…" is Ann Lee). users.get answers the token's
 * account with the fields asked for (it has no country, city or photo); other tokens get VK's error 5.
 */
public class VkApi extends Http {

    public VkApi() {
        super("/method/");
    }

    @Override
    protected Answer answer(Request request) {
        String token = request.query.getOrDefault("access_token", "");
        JsonObject answer = new JsonObject();
        if (!token.startsWith("local:")) {
            JsonObject error = new JsonObject();
            error.addProperty("error_code", 5);
            error.addProperty("error_msg", "User authorization failed: invalid access_token");
            answer.add("error", error);
            return ok(answer);
        }
        if (!request.is("POST", "users.get")) {
            return error(404, "no such method");
        }
        String email = token.substring("local:".length());
        String[] names = email.split("@")[0].split("[._]", 2);
        JsonObject user = new JsonObject();
        user.addProperty("id", email.hashCode() & Integer.MAX_VALUE);
        user.addProperty("first_name", capitalized(names[0]));
        user.addProperty("last_name", names.length > 1 ? capitalized(names[1]) : "");
        List<String> fields = Arrays.asList(request.query.getOrDefault("fields", "").split(" *, *"));
        if (fields.contains("sex")) {
            user.addProperty("sex", 0);
        }
        JsonArray users = new JsonArray();
        users.add(user);
        answer.add("response", users);
        return ok(answer);
    }

    private static String capitalized(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
