/*
 * Getter and setter pairs for the phone, the access token and the push token values.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

public interface AuthPrefs {

    String getPhone();

    void setPhone(String phone);

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getPushToken();

    void setPushToken(String pushToken);

}
