/*
 * Lists the user's saved profiles, read from ImplPreferencesHelper into beanList, and keeps the
 * list view and the two add buttons matched to it. initEventAndData wires the buttons and builds
 * the adapter once the binding exists. Deleting a row removes the profile from storage and from
 * beanList. A result from CreateInfoActivity refills beanList from storage. After each change,
 * refreshUI picks the visible views by whether beanList is empty.
 */
package com.melnoria.helperyou.invoices.background.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendabex.lib_base.base.SimpleFragment;
import com.rendabex.lib_base.utils.SingleClickListener;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.databinding.FragmentMineBinding;
import com.melnoria.helperyou.invoices.background.ui.CreateInfoActivity;
import com.melnoria.helperyou.invoices.background.ui.MainActivity;
import com.melnoria.helperyou.invoices.background.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab that lists the user's saved profiles and opens CreateInfoActivity to add one.
 */
public class MineFragment extends SimpleFragment<FragmentMineBinding> {

    private MainActivity mainActivity;
    private MineAdapter mineAdapter;
    /**
     * Holds the adapter's rows; filled from storage at start and refilled after a returned result.
     */
    private List<MineBean> beanList = new ArrayList<>();


    /**
     * Used when the system restores the fragment.
     */
    public MineFragment() {
    }

    /**
     * Keeps the hosting MainActivity; the no-argument constructor leaves it null.
     */
    public MineFragment(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    protected FragmentMineBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEventAndData() {
        initViews();
    }

    private void initViews() {
        binding.btnSettings.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SettingsActivity.class));
        });

        // Both buttons run addMine, so they share one request code and one click filter.
        binding.btnAdd.setOnClickListener(v -> {
            addMine();
        });
        binding.btnCreate.setOnClickListener(v -> {
            addMine();
        });

        // Filled before the adapter is built, so its first layout already shows the stored
        // profiles.
        beanList.addAll(ImplPreferencesHelper.getInstance().getAllMines());
        mineAdapter = new MineAdapter(beanList, position -> {
            // The stored profile is deleted by id before the row is removed, while position still
            // points at it.
            ImplPreferencesHelper.getInstance().deleteMine("" + beanList.get(position).getId());
            beanList.remove(position);
            mineAdapter.notifyItemRemoved(position);
            // Removing the last profile empties beanList, so refreshUI switches to the create
            // button.
            refreshUI();
        });
        binding.viewMain.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.viewMain.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener((parent, view, position, id) -> {
        });
        refreshUI();
    }

    private void addMine(){
        // Accepted only if no click anywhere in the app was accepted in the last 1000 ms, so a
        // double tap opens one CreateInfoActivity.
        if (SingleClickListener.singleClick(1000)) {
            Intent intent = new Intent(mActivity, CreateInfoActivity.class);
            // Request code 1000 is the one onActivityResult checks.
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * When the list is empty, btnAdd turns INVISIBLE and keeps its space, the list is GONE and
     * btnCreate shows. Otherwise the reverse holds.
     */
    private void refreshUI() {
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
        // Any returned data reloads all profiles from storage rather than adding just the new one.
        if (requestCode == 1000 && data != null) {
            beanList.clear();
            mineAdapter.notifyDataSetChanged();
            beanList.addAll(ImplPreferencesHelper.getInstance().getAllMines());
            mineAdapter.notifyDataSetChanged();
            refreshUI();
        }
    }
}
