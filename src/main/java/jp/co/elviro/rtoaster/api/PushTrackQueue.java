/*
 * Keeps a first-in-first-out list of string maps that survives restarts by mirroring it into
 * RtoasterPreference as a JSON array. init must be called first: it builds the single instance and
 * reloads any saved entries, and until then getInstance returns null. Every enqueue and dequeue
 * rewrites the whole stored array on a new background thread.
 */
package jp.co.elviro.rtoaster.api;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.elviro.rtoaster.api.model.RtoasterPreference;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushTrackQueue {
    private static PushTrackQueue instance;

    /**
     * Null only before loadData runs, so after init callers always see a list.
     */
    ArrayList<HashMap<String, String>> queue;
    private Application application;

    private PushTrackQueue(Application application) {
        this.application = application;
        loadData(application);
    }

    public static void init(Application application) {
        // Calling init again replaces the instance and reloads from storage, dropping in-memory
        // entries not yet saved.
        instance = new PushTrackQueue(application);
    }

    public static PushTrackQueue getInstance() {
        if (instance == null) {
            AndroidLogger.e("Not Initialized.");
        }
        return instance;
    }

    public synchronized void enqueue(HashMap<String, String> params) {
        if (queue == null) {
            AndroidLogger.e("Not Initialized.");
            return;
        }
        queue.add(params);
        saveDataAsync(application);
    }

    public synchronized HashMap<String, String> dequeue() {
        if (queue == null) {
            AndroidLogger.e("Not Initialized.");
            return null;
        }
        if (queue.isEmpty()) return null;
        // Removing index 0 gives first-in-first-out order.
        HashMap<String, String> first = queue.remove(0);
        saveDataAsync(application);
        return first;
    }

    private void saveDataAsync(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Locks the same monitor as enqueue and dequeue, so the list cannot change
                    // while JSONArray copies it. The copy shows the queue as it is when the thread
                    // runs, not when the save was requested.
                    synchronized (PushTrackQueue.this) {
                        // Each HashMap becomes a JSON object, which loadData turns back into a map
                        // through Rtoaster.makeHashMapFromJson.
                        JSONArray jsonArray = new JSONArray(queue);
                        RtoasterPreference.setPushTrackQueue(context, jsonArray.toString());
                    }
                } catch (Exception e) {
                    AndroidLogger.e(e);
                }
            }
        });
        thread.start();
    }

    private void loadData(Context context) {
        queue = new ArrayList<>();

        String data = RtoasterPreference.getPushTrackQueue(context);
        if (data == null || data.isEmpty()) {
            return;
        }

        // If an element fails to parse, the entries read before it stay in the queue and the rest
        // are skipped.
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                HashMap<String, String> map = Rtoaster.makeHashMapFromJson(json);
                queue.add(map);
            }
        } catch (Exception e) {
            AndroidLogger.e(e);
        }
    }
}
