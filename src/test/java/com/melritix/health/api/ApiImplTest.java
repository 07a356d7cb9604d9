/*
 * End-to-end tests of the API library against the in-process test backend: requests built through
 * the ApiImpl proxy, sent on its Volley queue and delivered to JsonListener subclasses. Rec keeps
 * every success, the last failure object and the last Volley error, and the tests poll these with
 * waitUntil because replies arrive asynchronously. Headers set with ApiImpl.addHead and the shadow
 * connectivity state persist across calls, so the offline case restores the network info right
 * after its request.
 */
package com.melritix.health.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.garlevel.app.simple.TestSupport;
import com.melritix.app.health.base.manager.ApiManager;
import com.melritix.health.api.event.NetworkAuthorizationFailEvent;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.TakeMedicine;
import com.melritix.health.api.modules.user.UserApiConstants;
import com.melritix.health.api.modules.user.bean.User;
import com.melritix.toolkit.manager.EventBusManager;
import com.melritix.toolkit.utils.MD5Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountArea;
import backend.Backend;
import backend.LibraryArea;

/** The melritix API library end to end: its proxy, requests, headers, listener, cache and error paths. */
@RunWith(RobolectricTestRunner.class)
public class ApiImplTest {

    /** What a call delivered; a direct subclass per result type, as JsonListener reads it. */
    private abstract static class Rec<T> extends JsonListener<T> {
        /**
         * Successes are appended, not replaced, because a cached call delivers more than once: an
         * immediate answer first, then the reply that arrives later.
         */
        final List<Object> got = new ArrayList<Object>();
        JSONObject failed;
        VolleyError error;

        @Override
        public void onSuccess(Object object) {
            got.add(object);
        }

        @Override
        public void onFail(JSONObject jsonObject) {
            failed = jsonObject;
        }

        @Override
        public void onError(VolleyError vError) {
            error = vError;
        }
    }

    /**
     * Public class and method, as registered with EventBusManager. count tallies each
     * NetworkAuthorizationFailEvent received.
     */
    public static class AuthFailures {
        int count;

        public void onEvent(NetworkAuthorizationFailEvent event) {
            count++;
        }
    }

    @Test
    public void getSendsParameterNamesWithTheMapExpandedAndNullEmpty() throws Exception {
        String md5 = MD5Util.str2md5("secret1");
        Map<String, Object> user = AccountArea.createUser(TestSupport.backend(), "13900000201", md5);
        Api api = ApiImpl.getInitialize();
        // The queue is read by reflection from the static mQueue field of the proxy's nested
        // handler (queue.get(null)), so the URLs of finished requests can be watched.
        Field queue = Class.forName(ApiImpl.class.getName() + "$ApiInvocationHandler").getDeclaredField("mQueue");
        queue.setAccessible(true);
        List<String> sent = Collections.synchronizedList(new ArrayList<String>());
        // A synchronized list, because it is filled by the queue's callback and read by the test's
        // polling.
        RequestQueue.RequestFinishedListener<Object> recorder = (Request<Object> r) -> sent.add(r.getUrl());
        ((RequestQueue) queue.get(null)).addRequestFinishedListener(recorder);
        Map<String, String> extra = new LinkedHashMap<String, String>();
        extra.put("from", "5");
        // A space in a value is form-encoded as "+", as the expected "qd=c+1" shows.
        extra.put("qd", "c 1");
        Rec<User> ok = new Rec<User>() {};
        // Trace: the null deviceid and the null argument after the extra map become empty values
        // ("deviceid=" and "from_zhuyuan="). The map's entries are placed in insertion order
        // between mac and from_zhuyuan.
        api.requestLogin("13900000201", md5, null, "sn1", "mac1", extra, null, ok);
        // Once the reply is in, the recorder is removed so it stops collecting URLs from later
        // calls.
        TestSupport.waitUntil(() -> !ok.got.isEmpty());
        ((RequestQueue) queue.get(null)).removeRequestFinishedListener(recorder);
        assertTrue(sent.toString(), sent.contains(UserApiConstants.LOGIN + "?cellnumber=13900000201&password=" + md5
                + "&deviceid=&sn=sn1&mac=mac1&from=5&qd=c+1&from_zhuyuan="));
        User u = (User) ok.got.get(0);
        assertEquals(user.get("userid"), u.getUserid());
        assertNotNull(u.getToken());

        Rec<User> wrong = new Rec<User>() {};
        // A wrong password goes to onFail, not onError. getCode then gives "2", and the server's
        // message is also shown as a toast.
        ApiImpl.getInitialize().requestLogin("13900000201", "bad", null, null, null, null, null, wrong);
        TestSupport.waitUntil(() -> wrong.failed != null);
        assertEquals("2", wrong.getCode());
        assertTrue(wrong.got.isEmpty());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postSendsFormOrJsonAsTheUserOfTheCommonHeaders() throws Exception {
        login("13900000202");
        Rec<String> collect = new Rec<String>() {};
        // Collecting item 7 twice: the first call succeeds and the second is refused through
        // onFail, so both calls ran as the same logged-in user.
        ApiManager.getInitialize(1).requestInformationCollectionAdd("7", collect);
        TestSupport.waitUntil(() -> !collect.got.isEmpty());
        Rec<String> again = new Rec<String>() {};
        ApiManager.getInitialize(1).requestInformationCollectionAdd("7", again);
        TestSupport.waitUntil(() -> again.failed != null);
        assertEquals("已收藏过该资讯", again.failed.getString("errorMsg"));

        // savePlan returns the id the server gave the new plan. It is 1 for this user's first
        // plan, and getId below must match it.
        assertEquals("1", savePlan("阿司匹林"));
        Rec<TakeMedicine> list = new Rec<TakeMedicine>() {};
        ApiManager.getInitialize().requestTakeMedicine(list);
        TestSupport.waitUntil(() -> !list.got.isEmpty());
        @SuppressWarnings("unchecked")
        List<TakeMedicine> plans = (List<TakeMedicine>) list.got.get(0);
        assertEquals(1, plans.size());
        assertEquals("阿司匹林", plans.get(0).getDrugname());
        assertEquals("08:00", plans.get(0).getUtiming());
        assertEquals(1, plans.get(0).getHasring());
        assertEquals(1, plans.get(0).getId());
    }

    @Test
    public void cacheAnswersFirstWithTheFallbackThenWithTheStoredReply() throws Exception {
        login("13900000203");
        savePlan("维生素C");
        String fallback = "{\"code\":\"0\",\"result\":[{\"drugname\":\"示例\"}]}";
        Rec<TakeMedicine> first = new Rec<TakeMedicine>() {};
        // With caching on and a fallback string, the listener is called before the method returns
        // with the parsed fallback ("示例"), then again with the server's reply.
        ApiManager.getInitialize(0, true, fallback).requestTakeMedicine(first);
        assertEquals("示例", drug(first, 0));
        TestSupport.waitUntil(() -> first.got.size() == 2);
        assertEquals("维生素C", drug(first, 1));

        Rec<TakeMedicine> second = new Rec<TakeMedicine>() {};
        // The second call is answered immediately with the stored reply instead of the fallback.
        ApiManager.getInitialize(0, true, fallback).requestTakeMedicine(second);
        assertEquals("维生素C", drug(second, 0));

        // With stale headers, the call ends in an error but still delivers twice first, the second
        // delivery being the stored 维生素C reply.
        ApiImpl.addHead(staleHeaders());
        Rec<TakeMedicine> failing = new Rec<TakeMedicine>() {};
        ApiImpl.getInitialize(0, true, true, null).requestTakeMedicine(failing);
        TestSupport.waitUntil(() -> failing.error != null);
        assertEquals(2, failing.got.size());
        assertEquals("维生素C", drug(failing, 1));
    }

    @Test
    public void failuresPostTheAuthEventOnA401AndAreOtherwiseLoggedOnce() throws Exception {
        Backend b = TestSupport.backend();
        AuthFailures auth = new AuthFailures();
        EventBusManager.register(auth);
        try {
            // A stale token draws a 401, and exactly one NetworkAuthorizationFailEvent is posted
            // for it.
            ApiImpl.addHead(staleHeaders());
            Rec<TakeMedicine> denied = new Rec<TakeMedicine>() {};
            ApiImpl.getInitialize().requestTakeMedicine(denied);
            TestSupport.waitUntil(() -> denied.error != null);
            assertEquals(401, denied.error.networkResponse.statusCode);
            assertEquals(1, auth.count);
        } finally {
            // Unregistered in finally, so the counter does not outlive this part of the test.
            EventBusManager.unregister(auth);
        }

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Clearing both the wifi and the mobile info makes the device look offline. The originals
        // are put back right after the call so the next request goes out.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Rec<String> offline = new Rec<String>() {};
        ApiImpl.getInitialize().requestInformationCollectionAdd("x1", offline);
        TestSupport.waitUntil(() -> offline.error != null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);

        Rec<String> online = new Rec<String>() {};
        ApiImpl.getInitialize().requestInformationCollectionAdd("x2", online);
        // The URL of the request that fails online, as the backend's failure log records it.
        String failed = ApiConstants.HEALTH_INFORMATION_ADD_COLLECTION + "?hos_info_id=x2";
        // Online, the server answers 500 and this URL appears once in the failure log. The offline
        // x1 request and any getRemindList call are not logged.
        TestSupport.waitUntil(() -> LibraryArea.failLog(b).contains(failed));
        List<String> log = LibraryArea.failLog(b);
        assertEquals(500, online.error.networkResponse.statusCode);
        assertEquals(1, Collections.frequency(log, failed));
        assertFalse(log.contains(ApiConstants.HEALTH_INFORMATION_ADD_COLLECTION + "?hos_info_id=x1"));
        assertFalse(log.toString().contains("getRemindList"));
    }

    /** Logged in as this user. */
    private static void login(String phone) throws Exception {
        TestSupport.login(phone, "secret");
    }

    private static String savePlan(String drug) throws Exception {
        Rec<String> save = new Rec<String>() {};
        // Waits for the single success and returns its String payload, the id of the saved plan.
        ApiManager.getInitialize(1).requestSaveTakeMedicine("", "6901", drug, "1", "08:00", "2030-01-01", 1, 0, save);
        TestSupport.waitUntil(() -> !save.got.isEmpty());
        return (String) save.got.get(0);
    }

    @SuppressWarnings("unchecked")
    private static String drug(Rec<TakeMedicine> rec, int delivery) {
        return ((List<TakeMedicine>) rec.got.get(delivery)).get(0).getDrugname();
    }

    /**
     * A new mutable map on each call, with uid 1 and a token the server refuses.
     */
    private static Map<String, String> staleHeaders() {
        Map<String, String> head = new HashMap<String, String>();
        head.put("uid", "1");
        head.put("token", "stale");
        return head;
    }
}
