/*
 * Stores client and "mine" records as JSON strings in one private SharedPreferences file, each
 * record under its own numeric id as the key. For each kind, an index string under a list key
 * joins the ids with "@", and the list, update and delete methods consult that index before
 * touching the record keys. Inserts assign the id from the current time, so insertion order is
 * also the order the getAll methods sort by. Two boolean flags, defaulting to true, record whether
 * a client or mine record has ever been inserted, and the insert methods clear them. Writes use
 * apply, so they reach disk asynchronously.
 */
package com.melnoria.helperyou.invoices.background.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.app.App;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "cardmaker_sp";
    private static final String CLIENT_ID_LIST = "client_id_list";
    private static final String MINE_ID_LIST = "mine_id_list";
    /**
     * This is static, so every instance shares it; each constructor call reopens the same file and
     * rebinds the field.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * Needs App.getInstance() to return the application, so the helper can only be built once the
     * application object exists.
     */
    public ImplPreferencesHelper() {
        mSharedPreferences = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static volatile ImplPreferencesHelper instance;
    /**
     * Double-checked locking over the volatile field gives one shared instance even when it is
     * first requested from several threads.
     */
    public static ImplPreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (ImplPreferencesHelper.class) {
                if (instance == null) {
                    instance = new ImplPreferencesHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 打印所有 SharedPreferences 数据
     */
    @Override
    public void printAllPreferences() {
        Map<String, ?> all = mSharedPreferences.getAll();
        XLog.e("全部 SharedPreferences", all.toString());
    }

    // === CRUD 操作 ClientBean ===

    /**
     * 插入客户记录
     *
     * @param clientBean 客户对象，为 null 时新建
     */
    @Override
    public void insertClient(ClientBean clientBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (clientBean == null){
            clientBean = new ClientBean();
        }
        // Any id already on the bean is overwritten with the insertion time in milliseconds, so
        // the caller cannot choose the key.
        clientBean.setId(currentTimeMillis);
        String ids = mSharedPreferences.getString(CLIENT_ID_LIST, "");
        String clientId = String.valueOf(clientBean.getId());

        // Adds a "@" separator before every id except the first: "" becomes "100", then "100@200".
        if (!ids.contains(clientId)) {
            ids += (ids.isEmpty() ? "" : "@") + clientId;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(clientId, GsonUtil.getInstance().toJson(clientBean));
        editor.putString(CLIENT_ID_LIST, ids);
        editor.apply();

        // Goes through the shared instance rather than this. Only the first insert clears the
        // first-client flag, because later inserts find it already false.
        if (getInstance().isFirstCreateClient()){
            getInstance().saveFirstCreateClient(false);
        }
    }

    /**
     * 删除客户记录
     *
     * @param id 客户 ID，不能为 null 或空
     */
    @Override
    public void deleteClient(String id) {
        String ids = mSharedPreferences.getString(CLIENT_ID_LIST, "");
        // Example with ids "100@200@300": removing "200" leaves "100@@300", which the collapse
        // turns into "100@300". Removing "300" leaves a trailing "@", which the next step cuts.
        // Removing "100" leaves "@200@300"; getAllClients skips its empty leading token.
        if (ids.contains(id)) {
            // 替换掉目标 id，并清理多余的 "@"
            ids = ids.replaceFirst(Pattern.quote(id), "");
            ids = ids.replaceAll("@+", "@").trim();
            // 去除末尾的 "@"
            if (ids.endsWith("@")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // The record key and the index entry are dropped through the same editor, so they are
            // committed together.
            editor.remove(id);
            editor.putString(CLIENT_ID_LIST, ids);
            editor.apply();
        }
    }

    /**
     * 查询客户记录
     *
     * @param id 客户 ID，不能为 null 或空
     * @return 查询到的客户对象，若无对应记录则返回 null
     */
    @Override
    public ClientBean queryClient(String id) {
        // Reads the record key directly without checking the client index. A missing key yields
        // null plus a log line.
        String json = mSharedPreferences.getString(id, null);
        if (json != null) {
            ClientBean clientBean = GsonUtil.getInstance().fromJson(json, ClientBean.class);
            XLog.e("Query Client", clientBean.toString());
            return clientBean;
        } else {
            XLog.e("Query Client", "No client found for ID: " + id);
        }
        return null;
    }

    /**
     * 更新客户记录
     *
     * @param clientBean 更新后的客户对象，不能为 null
     */
    @Override
    public void updateClient(ClientBean clientBean) {
        String ids = mSharedPreferences.getString(CLIENT_ID_LIST, "");
        String clientId = String.valueOf(clientBean.getId());
        // Rewrites only records already listed in the index. The index itself is left unchanged,
        // so update cannot create a record.
        if (ids.contains(clientId)) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(clientId, GsonUtil.getInstance().toJson(clientBean));
            editor.apply();
        } else {
            XLog.e("Update Client", "No client found for ID: " + clientId);
        }
    }

    /**
     * 获取所有客户记录
     *
     * @return 包含所有客户对象的列表
     */
    @Override
    public List<ClientBean> getAllClients() {
        List<ClientBean> clients = new ArrayList<>();
        String ids = mSharedPreferences.getString(CLIENT_ID_LIST, "");
        if (!TextUtils.isEmpty(ids)) {
            // Ids that are listed but have no stored JSON are skipped rather than returned as null
            // entries.
            String[] idArray = ids.split("@");
            for (String id : idArray) {
                if (!TextUtils.isEmpty(id)) {
                    String json = mSharedPreferences.getString(id, null);
                    if (json != null) {
                        ClientBean clientBean = GsonUtil.getInstance().fromJson(json, ClientBean.class);
                        clients.add(clientBean);
                    }
                }
            }
        }
        // Sorts by id in descending order; since ids are insertion times, the newest record comes
        // first.
        clients.sort((b1, b2) -> Long.compare(b2.getId(), b1.getId()));
        return clients;
    }

    // === CRUD 操作 MineBean ===

    /**
     * 插入我的信息记录
     *
     * @param mineBean 我的信息对象，为 null 时新建
     */
    @Override
    public void insertMine(MineBean mineBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (mineBean == null){
            mineBean = new MineBean();
        }
        // Uses the same id scheme and index format as insertClient, but under the mine list key.
        // Both kinds share the one file, so their record keys sit side by side.
        mineBean.setId(currentTimeMillis);
        String ids = mSharedPreferences.getString(MINE_ID_LIST, "");
        String mineId = String.valueOf(mineBean.getId());
        if (!ids.contains(mineId)) {
            ids += (ids.isEmpty() ? "" : "@") + mineId;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(mineId, GsonUtil.getInstance().toJson(mineBean));
        editor.putString(MINE_ID_LIST, ids);
        editor.apply();

        if (getInstance().isFirstCreateMine()){
            getInstance().saveFirstCreateMine(false);
        }
    }

    /**
     * 删除我的信息记录
     *
     * @param id 信息 ID，不能为 null 或空
     */
    @Override
    public void deleteMine(String id) {
        String ids = mSharedPreferences.getString(MINE_ID_LIST, "");
        // Applies the same "@" cleanup as deleteClient to the mine index.
        if (ids.contains(id)) {
            ids = ids.replaceFirst(Pattern.quote(id), "");
            ids = ids.replaceAll("@+", "@").trim();
            if (ids.endsWith("@")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(id);
            editor.putString(MINE_ID_LIST, ids);
            editor.apply();
        }
    }

    /**
     * 查询我的信息记录
     *
     * @param id 信息 ID，不能为 null 或空
     * @return 查询到的信息对象，若无对应记录则返回 null
     */
    @Override
    public MineBean queryMine(String id) {
        String json = mSharedPreferences.getString(id, null);
        if (json != null) {
            MineBean mineBean = GsonUtil.getInstance().fromJson(json, MineBean.class);
            XLog.e("Query History", mineBean.toString());
            return mineBean;
        } else {
            XLog.e("Query History", "No history found for ID: " + id);
        }
        return null;
    }

    /**
     * 更新我的信息记录
     *
     * @param mineBean 更新后的信息对象，不能为 null
     */
    @Override
    public void updateMine(MineBean mineBean) {
        String ids = mSharedPreferences.getString(MINE_ID_LIST, "");
        String mineId = String.valueOf(mineBean.getId());
        if (ids.contains(mineId)) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(mineId, GsonUtil.getInstance().toJson(mineBean));
            editor.apply();
        } else {
            XLog.e("Update History", "No history found for ID: " + mineId);
        }
    }

    /**
     * 获取所有我的信息记录
     *
     * @return 包含所有信息对象的列表
     */
    @Override
    public List<MineBean> getAllMines() {
        List<MineBean> mines = new ArrayList<>();
        String ids = mSharedPreferences.getString(MINE_ID_LIST, "");
        if (!TextUtils.isEmpty(ids)) {
            String[] idArray = ids.split("@");
            for (String id : idArray) {
                if (!TextUtils.isEmpty(id)) {
                    String json = mSharedPreferences.getString(id, null);
                    if (json != null) {
                        MineBean mineBean = GsonUtil.getInstance().fromJson(json, MineBean.class);
                        mines.add(mineBean);
                    }
                }
            }
        }
        // Newest first, as for clients.
        mines.sort((b1, b2) -> Long.compare(b2.getId(), b1.getId()));
        return mines;
    }

    @Override
    public void saveFirstCreateClient(boolean isFirstCreateClient) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isFirstCreateClient", isFirstCreateClient);
        editor.apply();
        XLog.e("Update isFirstCreateClient", "更新是否第一次创建客户信息: " + isFirstCreateClient);
    }
    @Override
    public boolean isFirstCreateClient() {
        // Returns true when the key has never been written, so a fresh install reports first-time
        // creation until insertClient clears it.
        return mSharedPreferences.getBoolean("isFirstCreateClient", true);
    }

    @Override
    public void saveFirstCreateMine(boolean isFirstCreateMine) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isFirstCreateMine", isFirstCreateMine);
        editor.apply();
        XLog.e("Update isFirstCreateMine", "更新是否第一次创建个人信息: " + isFirstCreateMine);
    }
    @Override
    public boolean isFirstCreateMine() {
        // Same default-true rule; insertMine is what sets it to false.
        return mSharedPreferences.getBoolean("isFirstCreateMine", true);
    }

}
