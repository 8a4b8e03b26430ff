/*
 * Keeps recent search words as one JSON array in private SharedPreferences. Each add reads the
 * whole list, moves or inserts the word at the front, trims the list to MAX_SIZE and writes it
 * back. getHistory parses the stored array afresh on each call.
 */
package history;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 搜索历史：本地保存的搜索词，最新的在前，同一个词只保留一次。
 */
public class SearchHistoryStore {
    private static final String PREFS_NAME = "search_history";
    private static final String KEY_HISTORY = "history";
    /**
     * 最多保留的条数，超出时丢弃最早的词
     */
    private static final int MAX_SIZE = 10;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SearchHistoryStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取历史，最新的在前；没有时返回空列表
     */
    public ArrayList<String> getHistory() {
        String json = prefs.getString(KEY_HISTORY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson returns null for a stored "null"; that case is treated the same as no history.
        ArrayList<String> words = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return words != null ? words : new ArrayList<>();
    }

    /**
     * 添加一个词：已有的先移除，再放到最前
     */
    public void addHistory(String word) {
        ArrayList<String> words = getHistory();
        // remove(Object) drops the earlier copy by equals, so adding "a" to [b, a, c] gives [a, b,
        // c], not a duplicate.
        words.remove(word);
        words.add(0, word);
        // Trims from the tail: with 10 words saved, adding a new one drops the oldest.
        while (words.size() > MAX_SIZE) {
            words.remove(words.size() - 1);
        }
        // apply writes to disk in the background, but a getHistory right after already reads the
        // new list from memory.
        prefs.edit().putString(KEY_HISTORY, gson.toJson(words)).apply();
    }

    /**
     * 清空历史
     */
    public void clearHistory() {
        prefs.edit().remove(KEY_HISTORY).apply();
    }
}
