package com.lanlano.ian.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlano.ian.Model.EventModel.EventResponse;
import com.lanlano.ian.Model.Login.LoginResponse;
import com.lanlano.ian.Model.Login.StudentLoginResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Login state of the user and the few values one screen leaves for the next, kept in the IAN
 * preferences file. Objects are stored as Gson JSON. The server data cache is SessionManager1, a
 * separate file, so clearCache() here does not empty it. The string getters are @Nullable: Kotlin
 * callers then compare with the null-safe equals, as for a logged-out user.
 */
public class SessionManager {
    // Sharedpref file name
    private static final String PREF_NAME = "IAN";
    private static final int PRIVATE_MODE = Context.MODE_PRIVATE;

    // All Shared Preferences Keys
    private static final String KEY_LOGIN = "Login";
    private static final String KEY_USER_TYPE = "User_Type";
    private static final String KEY_LOGIN_MEMBER_DATA = "Login_Member_Data";
    private static final String KEY_LOGIN_STUDENT_DATA = "Login_Student_Data";
    private static final String KEY_LOGIN_TITLE = "Login_Title";
    private static final String KEY_MEMBER_NAME = "Member_Name";
    private static final String KEY_NOTIFICATION_BACK = "Notification_Back";
    private static final String KEY_QUICK_LINKS_URL = "Quick_Links_URL";
    private static final String KEY_BOTTOM_MENU_BAR = "Bottom_Menu_Bar";
    private static final String KEY_EVENT_DATA = "Event_Data";
    // Key of the member directory entry that SessionManager1 keeps in its own file
    public static final String MEMBER_DIRECTORY_DATA = "Member_Directory_Data";

    private final SharedPreferences pref;
    // Shared editor: each setter applies its own edit, clearCache() commits
    private final SharedPreferences.Editor editor;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * "1" once a member or student has logged in; null before any login and after clearCache().
     */
    @Nullable
    public String getLogin() {
        return pref.getString(KEY_LOGIN, null);
    }

    public void setLogin(String login) {
        editor.putString(KEY_LOGIN, login);
        editor.apply();
    }

    /**
     * "Member" or "Student", as the login screen stores it.
     */
    @Nullable
    public String getUserType() {
        return pref.getString(KEY_USER_TYPE, null);
    }

    public void setUserType(String userType) {
        editor.putString(KEY_USER_TYPE, userType);
        editor.apply();
    }

    public List<LoginResponse.Data> getLoginMemberData() {
        String json = pref.getString(KEY_LOGIN_MEMBER_DATA, null);
        // The TypeToken keeps the element type, so Gson builds LoginResponse.Data objects and not
        // maps. A missing key gives null.
        Type type = new TypeToken<List<LoginResponse.Data>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public void setLoginMemberData(List<LoginResponse.Data> loginMemberData) {
        editor.putString(KEY_LOGIN_MEMBER_DATA, gson.toJson(loginMemberData));
        editor.apply();
    }

    public StudentLoginResponse.User getLoginStudentData() {
        String json = pref.getString(KEY_LOGIN_STUDENT_DATA, null);
        return gson.fromJson(json, StudentLoginResponse.User.class);
    }

    public void setLoginStudentData(StudentLoginResponse.User loginStudentData) {
        editor.putString(KEY_LOGIN_STUDENT_DATA, gson.toJson(loginStudentData));
        editor.apply();
    }

    /**
     * The login form last chosen, "Login As Member" or "Login As Student". Nothing stores it, so
     * it reads null and the login screen opens on the member form.
     */
    @Nullable
    public String getLoginTitle() {
        return pref.getString(KEY_LOGIN_TITLE, null);
    }

    /**
     * Title, first and last name of the logged-in member, as shown in the menus.
     */
    @Nullable
    public String getMemberName() {
        return pref.getString(KEY_MEMBER_NAME, null);
    }

    public void setMemberName(String memberName) {
        editor.putString(KEY_MEMBER_NAME, memberName);
        editor.apply();
    }

    /**
     * Where Back leads from the notifications: "DashBoard", or "" for the menu.
     */
    @Nullable
    public String getNotificationBack() {
        return pref.getString(KEY_NOTIFICATION_BACK, null);
    }

    public void setNotificationBack(String notificationBack) {
        editor.putString(KEY_NOTIFICATION_BACK, notificationBack);
        editor.apply();
    }

    /**
     * The link or file that the web and PDF screens open next.
     */
    @Nullable
    public String getQuickLinksURL() {
        return pref.getString(KEY_QUICK_LINKS_URL, null);
    }

    public void setQuickLinksURL(String quickLinksURL) {
        editor.putString(KEY_QUICK_LINKS_URL, quickLinksURL);
        editor.apply();
    }

    /**
     * The bottom menu item last chosen, such as "Home" or "Calender".
     */
    @Nullable
    public String getBottomMenuBar() {
        return pref.getString(KEY_BOTTOM_MENU_BAR, null);
    }

    public void setBottomMenuBar(String bottomMenuBar) {
        editor.putString(KEY_BOTTOM_MENU_BAR, bottomMenuBar);
        editor.apply();
    }

    /**
     * The event chosen in the list, read by the event details screen.
     */
    public EventResponse.Data getEventData() {
        String json = pref.getString(KEY_EVENT_DATA, null);
        return gson.fromJson(json, EventResponse.Data.class);
    }

    public void setEventData(EventResponse.Data eventData) {
        editor.putString(KEY_EVENT_DATA, gson.toJson(eventData));
        editor.apply();
    }

    /**
     * Logs out: empties every key of the IAN file. commit() writes synchronously, so the next
     * screen already reads the cleared state.
     */
    public void clearCache() {
        editor.clear();
        editor.commit();
    }
}
