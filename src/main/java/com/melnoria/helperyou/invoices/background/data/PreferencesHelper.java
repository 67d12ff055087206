/*
 * Declares the storage contract for client and mine records: insert, delete, query by string id,
 * update and list all. It also covers a debug dump of stored values and the two first-creation
 * flags. ImplPreferencesHelper implements it over SharedPreferences.
 */
package com.melnoria.helperyou.invoices.background.data;

import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.bean.MineBean;

import java.util.List;

public interface PreferencesHelper {
    void printAllPreferences();
    
    void insertClient(ClientBean clientBean);
    void deleteClient(String id);
    ClientBean queryClient(String id);
    void updateClient(ClientBean clientBean);
    List<ClientBean> getAllClients();
    
    void insertMine(MineBean mineBean);
    void deleteMine(String id);
    MineBean queryMine(String id);
    void updateMine(MineBean mineBean);
    List<MineBean> getAllMines();

    void saveFirstCreateClient(boolean isFirstCreateClient);
    boolean isFirstCreateClient();

    void saveFirstCreateMine(boolean isFirstCreateMine);
    boolean isFirstCreateMine();
}
