/*
 * Shows the saved clients in a list and lets the user add or delete them. initViews copies every
 * client from ImplPreferencesHelper into beanList, which the adapter shares. A delete removes the
 * client from storage by id, then from beanList, then notifies the adapter of that position.
 * Adding starts CreateClientActivity for result with code 1000, and a reply carrying data reloads
 * the whole list from storage. refreshUI switches between the list view and an empty state, and
 * runs after each change to beanList.
 */
package com.melnoria.helperyou.invoices.background.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendabex.lib_base.base.SimpleFragment;
import com.rendabex.lib_base.utils.SingleClickListener;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.FragmentClientBinding;
import com.melnoria.helperyou.invoices.background.ui.CreateClientActivity;
import com.melnoria.helperyou.invoices.background.ui.MainActivity;
import com.melnoria.helperyou.invoices.background.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public class ClientFragment extends SimpleFragment<FragmentClientBinding> {

    private MainActivity mainActivity;
    private ClientAdapter clientAdapter;
    /**
     * The adapter reads this same list, so each change to it is followed by an adapter
     * notification and refreshUI.
     */
    private List<ClientBean> beanList = new ArrayList<>();


    /**
     * Used when the system restores the fragment.
     */
    public ClientFragment() {
    }

    public ClientFragment(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    protected FragmentClientBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentClientBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        initViews();
    }

    private void initViews() {
        binding.btnSettings.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SettingsActivity.class));
        });

        // Both buttons lead to addClient, and refreshUI decides which one is visible.
        binding.btnAdd.setOnClickListener(v -> {
            addClient();
        });
        binding.btnCreate.setOnClickListener(v -> {
            addClient();
        });

        beanList.addAll(ImplPreferencesHelper.getInstance().getAllClients());
        // The id is read before the entry is removed, and the same position is then passed to
        // notifyItemRemoved. Example: with three clients, deleting position 1 deletes the second
        // client's id string from storage, leaves two entries and removes row 1.
        clientAdapter = new ClientAdapter(beanList, position -> {
            ImplPreferencesHelper.getInstance().deleteClient("" + beanList.get(position).getId());
            beanList.remove(position);
            clientAdapter.notifyItemRemoved(position);
            refreshUI();
        });
        binding.viewMain.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.viewMain.setAdapter(clientAdapter);
        // Row taps are given an empty handler, so they do nothing on this screen.
        clientAdapter.setOnItemClickListener((parent, view, position, id) -> {
        });
        refreshUI();
    }

    private void addClient(){
        // Both add buttons launch the screen only when SingleClickListener.singleClick(1000)
        // returns true.
        if (SingleClickListener.singleClick(1000)) {
            Intent intent = new Intent(mActivity, CreateClientActivity.class);
            // Request code 1000 is the value onActivityResult checks.
            startActivityForResult(intent, 1000);
        }
    }

    private void refreshUI() {
        // With clients, the list and the top add button are shown. With none, the list is GONE and
        // the add button is INVISIBLE, which keeps its layout space, while the create button takes
        // over.
        if (!beanList.isEmpty()) {
            binding.btnAdd.setVisibility(View.VISIBLE);
            binding.btnCreate.setVisibility(View.GONE);
            binding.viewMain.setVisibility(View.VISIBLE);
        } else {
            binding.btnAdd.setVisibility(View.INVISIBLE);
            binding.btnCreate.setVisibility(View.VISIBLE);
            binding.viewMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any reply with a non-null intent reloads, and a null intent
        // leaves the list unchanged.
        if (requestCode == 1000 && data != null) {
            // The list is rebuilt entirely from storage rather than appending the new client, so
            // it matches what ImplPreferencesHelper returns.
            beanList.clear();
            clientAdapter.notifyDataSetChanged();
            beanList.addAll(ImplPreferencesHelper.getInstance().getAllClients());
            clientAdapter.notifyDataSetChanged();
            refreshUI();
        }
    }
}
