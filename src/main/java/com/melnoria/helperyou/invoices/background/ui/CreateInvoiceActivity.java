/*
 * Builds an invoice from a form with sender, client, date, line items, notes and terms, then
 * either previews it or saves it as an image to the gallery. The activity keeps the line items in
 * itemList and redraws running totals through refreshTotalUI after each quantity, price, currency
 * or delete change. buildInvoiceBean validates the form and snapshots it into an InvoiceBean.
 * goPreviewPage and saveBitmap then hand that bean to the InvoiceView, wait for its saveEnable
 * callback, and capture the view into the PreviewUtils singleton. An interstitial ad may run
 * before preview, after save, or on discard; interstitialType and isBackHome tell the ad-end
 * callback which of these to resume.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rendabex.lib_base.dialog.MessageDialogFragmentDataCallback;
import com.rendabex.lib_base.dialog.MessageDialogParams;
import com.rendabex.lib_base.utils.BitmapUtils;
import com.rendabex.lib_base.utils.InputMethodUtil;
import com.rendabex.lib_base.utils.SingleClickListener;
import com.rendabex.lib_base.utils.ToastHelper;
import com.rendabex.lib_base.utils.XLog;
import com.rendabex.lib_base.view.bitmap.GlideProxy;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.ad.ADSimpleActivity;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.bean.InvoiceBean;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.data.PreviewUtils;
import com.melnoria.helperyou.invoices.background.databinding.ActivityCreateInvoiceBinding;
import com.melnoria.helperyou.invoices.background.dialog.ClientDialogFragment;
import com.melnoria.helperyou.invoices.background.dialog.CurrencyDialogFragment;
import com.melnoria.helperyou.invoices.background.dialog.EditItemDialogFragment;
import com.melnoria.helperyou.invoices.background.dialog.MineDialogFragment;
import com.melnoria.helperyou.invoices.background.utils.ImageCacheUtil;
import com.melnoria.helperyou.invoices.background.view.InvoiceView;
import com.orhanobut.logger.Logger;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Screen for composing one invoice; the "type" intent extra is carried into the resulting
 * InvoiceBean, and ads are wired through the base activity.
 */
public class CreateInvoiceActivity extends ADSimpleActivity<ActivityCreateInvoiceBinding> {
    /**
     * Request code matched in onActivityResult so only results from openGallery are handled as a
     * logo pick.
     */
    private static final int REQUEST_IMAGE_PICK = 100;

    /**
     * Value of the "type" extra (0 when absent), copied into each built InvoiceBean through
     * setType.
     */
    private int intentType= 0;
    /**
     * Captured once when the activity is created; it seeds the initial date and caps the date
     * picker, so dates after the screen was opened cannot be chosen.
     */
    private Calendar mCalendar=Calendar.getInstance(Locale.CHINA);

    /**
     * Currently chosen date, with mMonth kept 1-based (January is 1), unlike Calendar's 0-based
     * months.
     */
    private int mYear = 2025, mMonth = 1, mDay = 1;
    /**
     * Kept so showDatePickerDialog can tell whether a picker is already on screen and not open a
     * second one.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Cache name of the current logo image. It is set from an imported "mine" profile or a gallery
     * pick, and reset to an empty string when a picked image is rejected.
     */
    private String logoPath;

    private ListItemAdapter itemAdapter;
    private List<ItemBean> itemList = new ArrayList<>();
    private InvoiceBean invoiceBean; //准备预览的对象

    /**
     * Set just before an interstitial is shown so onAdVideoEndInterstitial knows what to resume: 0
     * goes on to the preview page and 1 closes the screen after a save.
     */
    private int interstitialType = -1; //0：预览，1：保存
    @Override
    protected ActivityCreateInvoiceBinding initViewBinding() {
        return ActivityCreateInvoiceBinding.inflate(getLayoutInflater());
    }
    /**
     * Runs the base ad setup first, then creates the ad object before the interstitial and banner
     * that depend on it.
     */
    @Override
    protected void adPreparation() {
        super.adPreparation();
        initAdObject();
        initInterstitialAd();
        initBannerAd();
    }

    @Override
    protected void initEventAndData() {
        // Read before initViews so the type is in place before any invoice can be built.
        intentType=getIntent().getIntExtra("type",0);
        XLog.e(TAG,"intentType:"+intentType);
        initViews();
        setupFocusListeners();
        setupTextWatchers();
        setupRootLayoutClickListener(); //点击空白地方，清除EditText焦点
    }

    private void initViews(){
        // Routes system back through the same discard confirmation as the toolbar back button, so
        // neither path can leave without the prompt.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backHome();
            }
        });
        binding.back.setOnClickListener(view -> backHome());

        // Calendar.MONTH is 0-based, so 1 is added to store a human month; showDatePickerDialog
        // subtracts it again.
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH)+ 1; 
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Pads month and day to two digits, e.g. month 3 and day 7 render as "-03-07"; this text
        // is later copied verbatim as the invoice date.
        binding.tvDate.setText(new StringBuilder().append(mYear).append("-").append((mMonth < 10) ? "0" + mMonth : mMonth).append("-").append((mDay < 10) ? "0" + mDay : mDay).toString());
        binding.tvDate.setOnClickListener(view -> {
            clearCurrentFocus();
            showDatePickerDialog();
        });
        // Import is refused with a toast when no "mine" profiles are stored, so the picker dialog
        // never opens empty.
        binding.btnImportMine.setOnClickListener(view -> {
            if (SingleClickListener.singleClick(1000)){
                clearCurrentFocus();
                List<MineBean> mineBeans = ImplPreferencesHelper.getInstance().getAllMines();
                if (mineBeans.isEmpty()){
                    ToastHelper.showCenterToast(mActivity,"No Mine");
                    return;
                }
                MineDialogFragment mineDialogFragment = new MineDialogFragment();
                mineDialogFragment.showSafely(getSupportFragmentManager());
                // The callback fills the sender name, company and address fields and replaces
                // logoPath with the profile's logo, so a previously picked logo is overwritten.
                mineDialogFragment.setDataCallback(mineBean -> {
                    binding.edMineContactYour.setText(mineBean.getName());
                    binding.edMineCompanyName.setText(mineBean.getCompanyName());
                    binding.edMineAddressYour.setText(mineBean.getAddress());
                    logoPath=mineBean.getLogoPath();
                    // A non-empty path is read back from the app's private image cache and shown;
                    // an empty one hides the logo view and resets it to the default icon.
                    if (!logoPath.isEmpty()){
                        binding.imgLogo.setVisibility(View.VISIBLE);
                        Bitmap logoBitmap = ImageCacheUtil.readCachedImageFromPrivateDir(mActivity, logoPath);
                        GlideProxy.normal(mActivity,logoBitmap,binding.imgLogo);
                    }else{
                        binding.imgLogo.setVisibility(View.GONE);
                        GlideProxy.normal(mActivity,R.mipmap.icon_account,binding.imgLogo);
                    }

                });
            }
        });
        // Same flow as the "mine" import, but only client name and address are filled in.
        binding.btnImportClient.setOnClickListener(view -> {
            if (SingleClickListener.singleClick(1000)){
                clearCurrentFocus();
                List<ClientBean> clientBeans = ImplPreferencesHelper.getInstance().getAllClients();
                if (clientBeans.isEmpty()){
                    ToastHelper.showCenterToast(mActivity,"No Client");
                    return;
                }
                ClientDialogFragment clientDialogFragment = new ClientDialogFragment();
                clientDialogFragment.showSafely(getSupportFragmentManager());
                clientDialogFragment.setDataCallback(clientBean -> {
                    binding.edClientName.setText(clientBean.getName());
                    binding.edClientAddress.setText(clientBean.getAddress());

                });
            }
        });
        // All four logo-related views open the same picker, so tapping an existing logo replaces
        // it.
        binding.btnMineLogo.setOnClickListener(view -> openGallery());
        binding.imgLogo.setOnClickListener(view -> openGallery());
        binding.imgUpload.setOnClickListener(view -> openGallery());
        binding.tvUpload.setOnClickListener(view -> openGallery());
//Item Start
        if (itemList.isEmpty()){
            // Ensures the form starts with one blank row: empty name, quantity 1, unit price 0.00.
            addDefaultItem();
        }

        // The listener methods receive adapter positions and edit rows through itemList, then
        // notify the adapter. Only quantity, price and delete changes refresh totals, because the
        // name does not enter them.
        itemAdapter = new ListItemAdapter(mActivity, itemList, new OnItemListener() {
            @Override
            public void onClickName(int position) {
                // Tapping a name scrolls the row under the toolbar and opens a text dialog seeded
                // with the current name; the dialog echoes back the position it was given.
                if (SingleClickListener.singleClick(330)) {
                    // 强制滚动到目标项
                    scrollToItemPosition(position);
                    ItemBean itemBean = itemList.get(position);

                    XLog.e("onClickName:"+itemBean.toString());
                    EditItemDialogFragment editItemDialogFragment = new EditItemDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("type", "text");
                    bundle.putString("title", "Item Name");
                    bundle.putString("hint", "Input");
                    bundle.putString("tag", "name");
                    bundle.putString("content", itemBean.getName());

                    editItemDialogFragment.setArguments(bundle);
                    editItemDialogFragment.show(getSupportFragmentManager(),"EditItemDialogFragment");
                    // Only the name payload is refreshed, and totals are left alone because the
                    // name does not affect them.
                    editItemDialogFragment.setDataCallback((itemPosition, inputType, title, hint, tag, data) -> {
                        itemBean.setName(data);
                        itemList.set(itemPosition, itemBean);
                        itemAdapter.notifyItemChanged(itemPosition, "name"); // 定向刷新
                    });
                }

            }

            // Opens a whole-number dialog for the quantity; the reply is parsed with
            // Long.parseLong, and the row and totals are refreshed. Unlike the other taps, the
            // scroll runs before the repeat-tap check.
            @Override
            public void onClickQuantity(int position) {
                scrollToItemPosition(position);
                if (SingleClickListener.singleClick(330)){
                    ItemBean itemBean = itemList.get(position);
                    XLog.e("onClickQuantity:"+itemBean.toString());
                    EditItemDialogFragment editItemDialogFragment = new EditItemDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("type", "number");
                    bundle.putString("title", "Quantity");
                    bundle.putString("hint", "Input");
                    bundle.putString("tag", "quantity");
                    bundle.putString("content", String.valueOf(itemBean.getQuantity()));

                    editItemDialogFragment.setArguments(bundle);
                    editItemDialogFragment.show(getSupportFragmentManager(),"EditItemDialogFragment");
                    editItemDialogFragment.setDataCallback((itemPosition, inputType, title, hint, tag, data) -> {
                        // The captured itemBean is updated in place and re-stored at the echoed
                        // position, so the adapter payload refresh only redraws the quantity part
                        // of that row.
                        itemBean.setQuantity(Long.parseLong(data));
                        itemList.set(itemPosition, itemBean);
                        itemAdapter.notifyItemChanged(itemPosition, "quantity"); // 定向刷新
                        refreshTotalUI();
                    });
                }
            }

            // Called when the quantity is already changed from inside the row itself, so this
            // method only redraws that row and recomputes the totals.
            @Override
            public void onChangeQuantity(int position) {
                XLog.e("onChangeQuantity:"+itemList.get(position).toString());
                XLog.d( "\u6570\u91cf\u4fee\u6539\u7ed3\u679c: " + position + "\n" + itemList.get(position).toString());
                itemAdapter.notifyItemChanged(position, "quantity"); // 定向刷新
                refreshTotalUI();
            }

            // Same pattern as quantity, but with a decimal input type and Double.parseDouble for
            // the unit price.
            @Override
            public void onClickUnitPrice(int position) {
                if (SingleClickListener.singleClick(330)){
                    scrollToItemPosition(position);
                    ItemBean itemBean = itemList.get(position);
                    XLog.e("onClickUnitPrice:"+itemList.get(position).toString());
                    EditItemDialogFragment editItemDialogFragment = new EditItemDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("type", "number_decimal");
                    bundle.putString("title", "UnitPrice");
                    bundle.putString("hint", "Input");
                    bundle.putString("tag", "unitPrice");
                    bundle.putString("content", String.valueOf(itemBean.getUnitPrice()));
                    editItemDialogFragment.setArguments(bundle);
                    editItemDialogFragment.show(getSupportFragmentManager(),"EditItemDialogFragment");
                    editItemDialogFragment.setDataCallback((itemPosition, inputType, title, hint, tag, data) -> {
                        itemBean.setUnitPrice(Double.parseDouble(data));
                        itemList.set(itemPosition, itemBean);
                        itemAdapter.notifyItemChanged(itemPosition, "unitPrice"); // 定向刷新
                        refreshTotalUI();
                    });
                }
            }

            // Removes the row and recomputes totals; the delete is announced to the adapter before
            // the full refresh.
            @Override
            public void onClickDelete(int position) {
                XLog.e("onClickDelete:"+itemList.get(position).toString());
                itemList.remove(position);
                itemAdapter.notifyItemRemoved(position);
                // A full refresh rebinds every row so the positions handed to later callbacks
                // match the shifted list.
                itemAdapter.notifyDataSetChanged();
                refreshTotalUI();
            }
        });

        itemAdapter.setOnItemClickListener((adapter, view, position, id) -> {
        });

        // Nested scrolling is turned off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvItem.setAdapter(itemAdapter);
        binding.rvItem.setNestedScrollingEnabled(false);
        binding.rvItem.setHasFixedSize(true);
        // 设置触摸监听
        binding.rvItem.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Any touch that starts inside the list drops the focus of the current field and hides
            // the keyboard, matching taps elsewhere on the form.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // 点击RecyclerView区域时清除焦点
                    clearCurrentFocus();
                }
                return false; // 返回false，不拦截事件
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // 添加Item
        binding.btnItemAdd.setOnClickListener(view -> {
            // Clears focus first so a field still being edited loses its keyboard before the new
            // row's dialog opens.
            clearCurrentFocus();

            // 添加新Item并获取新位置
            int newPosition = addDefaultItem();

            // The whole list is rebound before scrolling so the new row has a view holder that
            // scrollToItemPosition can look up.
            itemAdapter.notifyDataSetChanged();

            // 滚动到新Item位置
            scrollToItemPosition(newPosition);

            // 延迟显示名称编辑对话框
            showItemNameEditDialog(newPosition, itemList.get(newPosition));
        });

//Item End

        binding.tvPriceUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
        // After a new currency is picked, the symbol label, every row and the totals are redrawn
        // from CurrencyLoader's current currency.
        binding.tvPriceUnit.setOnClickListener(view -> {
            if(SingleClickListener.singleClick(330)){
                clearCurrentFocus();
                CurrencyDialogFragment currencyDialogFragment = new CurrencyDialogFragment();
                currencyDialogFragment.showSafely(getSupportFragmentManager());
                currencyDialogFragment.setDataCallback(currencyInfo -> {
                    // All rows and the totals are redrawn so that they show the newly chosen currency symbol.
                    itemAdapter.notifyDataSetChanged();
                    binding.tvPriceUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
                    refreshTotalUI();
                });
            }
        });


        // Preview path: validate and build the invoice, then show an interstitial if one is ready
        // and defer the preview to the ad-end callback, otherwise preview at once.
        binding.btnPreview.setOnClickListener(view -> {
            showLoading("Loading...");
            // Reset so that the ad-end callback takes the interstitialType branch rather than
            // closing the screen.
            isBackHome = false;
            clearCurrentFocus();
            // Stored in the field because, when an ad plays, onAdVideoEndInterstitial later reads
            // it to open the preview.
            invoiceBean = buildInvoiceBean();
            if (invoiceBean == null){
                XLog.e("\u9884\u89c8\u4e0d\u6210\u529f\uFF1A\u6570\u636e\u9519\u8bef");
                dismissLoading();
                return;
            }
            // When an ad is ready, interstitialType 0 makes onAdVideoEndInterstitial call
            // goPreviewPage after the ad closes.
            if (videoUtils != null && videoUtils.isReadyInterstitial()){
                dismissLoading();
                interstitialType = 0;
                Logger.d( "\u63d2\u5c4f\u5e7f\u544a\u51c6\u5907\u597d\u4e86,\u51c6\u5907\u9884\u89c8: "+interstitialType);
                videoUtils.showInterstitial(mActivity);
            }else{
                dismissLoading();
                Logger.e("\u63d2\u5c4f\u5e7f\u544a\u6ca1\u51c6\u5907\u597d,\u4e0d\u5c55\u793a: "+interstitialType);
                goPreviewPage(invoiceBean);
            }


        });
        // Saving builds the invoice again from the current form instead of reusing a previous
        // preview's bean.
        binding.btnCreate.setOnClickListener(view -> {
            clearCurrentFocus();
            saveBitmap();
        });

    }

    /**
     * Renders the invoice into the in-layout InvoiceView and waits for its saveEnable signal. It
     * then captures the view into the PreviewUtils singleton, which PreviewActivity is opened to
     * show.
     */
    private void goPreviewPage(InvoiceBean invoiceBean) {
        // 调用imgInvoice的setData加载发票数据
        binding.imgInvoice.setData(invoiceBean, new InvoiceView.OnDataCallBack() {
            @Override
            public void logoLoading(String msg) {
                XLog.w(TAG,"Logo 加载中...");
            }

            @Override
            public void logoLoaded(Bitmap logoBitmap) {
                XLog.d(TAG,"Logo 加载完成");
            }

            @Override
            public void noLogoLoadTask() {
                XLog.d(TAG,"Logo 不需要加载");

            }

            @Override
            public void saveEnable() {
                XLog.d(TAG,"Logo 可以预览");

                // Posting defers the capture until the view has processed the new data, so the
                // bitmap is not taken from a stale layout.
                binding.imgInvoice.post(() -> {
                    XLog.d(TAG,"开始预览图片");
                    PreviewUtils.getInstance().setBitmap(BitmapUtils.createBitmapFromView(binding.imgInvoice));
                    // The preview page is opened only when a bitmap was actually captured.
                    if (PreviewUtils.getInstance().getBitmap() != null) {
                        XLog.d(TAG,"渲染预览图片完成");
                        // 切换到主线程跳转页面
                        runOnUiThread(() -> {
                            XLog.d(TAG,"跳转预览页面");
                            Intent intent = new Intent(mActivity, PreviewActivity.class);
                            startActivity(intent);
                        });
                    }
                });
            }
        });
    }

    /**
     * Appends a blank row using the current currency symbol and returns its index, i.e. size − 1,
     * for callers to scroll to and edit.
     */
    private int addDefaultItem() {
        itemList.add(new ItemBean("", 1L, CurrencyLoader.getCurrentCurrency().getSymbol(), 0.00));
        return itemList.size() - 1;
    }

    /**
     * Recomputes subtotal, tax and total from every row, then rounds each sum to two places with
     * HALF_UP. Only the sums are rounded, never the individual rows.
     */
    private void refreshTotalUI() {
        BigDecimal subTotal = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;

        // Rows with quantity 0 or less count as zero. Each row's tax is 0.13 times its total.
        // Example: totals 20.00 and 5.50 give subtotal 25.50, tax 2.60 + 0.715 = 3.315 → 3.32, and
        // total 28.815 → 28.82.
        for (int i = 0; i < itemList.size(); i++) {
            ItemBean itemBean = itemList.get(i);
            BigDecimal itemTotal = itemBean.getQuantity()>0?itemBean.getTotal():BigDecimal.ZERO;
            BigDecimal itemTax = itemTotal.multiply(BigDecimal.valueOf(0.13));
            BigDecimal itemTotalWithTax = itemTotal.add(itemTax);

            subTotal = subTotal.add(itemTotal);
            tax = tax.add(itemTax);
            total = total.add(itemTotalWithTax);
        }

        // 统一使用HALF_UP舍入到两位小数
        BigDecimal finalSubTotal = subTotal.setScale(2, RoundingMode.HALF_UP);
        BigDecimal finalTax = tax.setScale(2, RoundingMode.HALF_UP);
        BigDecimal finalTotal = total.setScale(2, RoundingMode.HALF_UP);

        // 更新界面
        binding.tvSubtotal.setText(String.format("%s", finalSubTotal));
        binding.tvTax.setText(String.format("%s", finalTax));
        // Only the grand total is prefixed with the currency symbol; subtotal and tax are shown as
        // bare numbers.
        binding.tvTotal.setText(String.format("%s%s",
                CurrencyLoader.getCurrentCurrency().getSymbol(),
                finalTotal.toString()));
    }

    /**
     * Asks before leaving. Discard (left button) either plays a ready interstitial, with
     * isBackHome set so that ad's end closes the screen, or finishes at once. Back (right button)
     * just closes the dialog.
     */
    private void backHome(){
        // Cleared so a pending preview bean cannot be reused once the user starts to leave.
        invoiceBean = null;
        showMessageDialog(new MessageDialogParams( "Discard changes?", "Exiting will erase any unsaved progress.", 1, -1, "Discard", "Back", new MessageDialogFragmentDataCallback() {
            @Override
            public void messageDialogClickLeftButtonListener(Dialog dialog, int messageType, String message) {
                dialog.dismiss();
                XLog.e(TAG,"点击了Discard按钮messageDialogClickLeftButtonListener");
                if (videoUtils != null && videoUtils.isReadyInterstitial()){
                    isBackHome = true;
                    videoUtils.showInterstitial(mActivity);
                }else{
                    finish();
                }

            }
            @Override
            public void messageDialogClickRightButtonListener(Dialog dialog, int messageType, String message) {
                XLog.e(TAG,"点击了Back按钮messageDialogClickRightButtonListener");
                // Reset so that a later ad-end callback follows interstitialType instead of
                // closing the screen.
                isBackHome = false;
                dialog.dismiss();
            }
        }));
    }

    /**
     *
     * @return null：验证失败；否则为构建好的发票数据
     */
    private InvoiceBean buildInvoiceBean() {
		// 验证发票编号
		if (!validateField(binding.edInvoiceNumber, "Please fill in the invoice number")) {
            // Fields are checked top to bottom and the first empty one stops the build.
            // validateField highlights it, focuses it, opens the keyboard and scrolls it into
            // view.
            return null;
		}

		// 验证公司名称
		if (!validateField(binding.edMineCompanyName, "Please fill in your company name")) {
            return null;
		}

		// 验证联系人
		if (!validateField(binding.edMineContactYour, "Please fill in your contact name")) {
            return null;
		}

		// 验证地址
		if (!validateField(binding.edMineAddressYour, "Please fill in your address")) {
            return null;
		}

		// 验证客户名称
		if (!validateField(binding.edClientName, "Please fill in client name")) {
            return null;
		}

		// 验证客户地址
		if (!validateField(binding.edClientAddress, "Please fill in client address")) {
            return null;
		}

        
        // The first row with an empty name aborts the build: the row is framed in red, scrolled
        // under the toolbar, and its name dialog is opened.
        for (int i=0;i<itemList.size();i++) {
            ItemBean itemBean = itemList.get(i);
            if (TextUtils.isEmpty(itemBean.getName())){
               // 设置错误背景
                ToastHelper.showCenterToast(mActivity, "Please fill in item name");
                // The row's view may not be available as a direct child of the list; the failure
                // is only logged, and the method still returns null.
                try {
                    View child = binding.rvItem.getChildAt(i);
                    EditText edItemName = child.findViewById(R.id.ed_item_name);
                    edItemName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_frame_1_f41f24));
                }catch (Exception e){
                    XLog.e("Item\u8f93\u5165\u6846\u672a\u8f93\u5165: "+e.getMessage());
                }
                scrollToItemPosition(i);

                showItemNameEditDialog(i, itemList.get(i));

                return null;
            }
        }
        //------验证完毕
        InvoiceBean invoiceBean = new InvoiceBean();
        // From here the form is treated as valid, so the bean is always returned; only the totals
        // fall back to zero on an exception.
        try {
            invoiceBean.setType(intentType);
            // The id is the current time in milliseconds as text, so two invoices built within the
            // same millisecond would share an id.
            invoiceBean.setInvoiceId(""+System.currentTimeMillis());
            invoiceBean.setInvoiceNumber(binding.edInvoiceNumber.getText().toString().trim());
            invoiceBean.setInvoiceDate(binding.tvDate.getText().toString().trim());
            // Mine
            invoiceBean.setMineLogoPath(logoPath);
            invoiceBean.setMineName(binding.edMineContactYour.getText().toString().trim());
            invoiceBean.setMineCompany(binding.edMineCompanyName.getText().toString().trim());
            invoiceBean.setMineAddress(binding.edMineAddressYour.getText().toString().trim());
            // Client
            invoiceBean.setClientName(binding.edClientName.getText().toString().trim());
            invoiceBean.setClientAddress(binding.edClientAddress.getText().toString().trim());

            // Items
            invoiceBean.setItems(itemList);
            //Price---
            BigDecimal subTotal = BigDecimal.ZERO;
            BigDecimal tax = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;

            for (int i = 0; i < itemList.size(); i++) {
                ItemBean itemBean = itemList.get(i);
                // Same arithmetic and rounding as refreshTotalUI, so the built invoice carries the
                // same figures as the totals shown on screen.
                BigDecimal itemTotal = itemBean.getQuantity()>0?itemBean.getTotal():BigDecimal.ZERO;
                BigDecimal itemTax = itemTotal.multiply(BigDecimal.valueOf(0.13));
                BigDecimal itemTotalWithTax = itemTotal.add(itemTax);

                subTotal = subTotal.add(itemTotal);
                tax = tax.add(itemTax);
                total = total.add(itemTotalWithTax);
            }

            // 统一使用HALF_UP舍入到两位小数
            BigDecimal finalSubTotal = subTotal.setScale(2, RoundingMode.HALF_UP);
            BigDecimal finalTax = tax.setScale(2, RoundingMode.HALF_UP);
            BigDecimal finalTotal = total.setScale(2, RoundingMode.HALF_UP);

            invoiceBean.setSubTotal(finalSubTotal);
            invoiceBean.setTax(finalTax);
            invoiceBean.setTotal(finalTotal);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure in the block above, all three amounts are zeroed rather than leaving
            // them unset.
            invoiceBean.setSubTotal(BigDecimal.valueOf(0));
            invoiceBean.setTax(BigDecimal.valueOf(0));
            invoiceBean.setTotal(BigDecimal.valueOf(0));
        }
        // Currency, notes and terms are set outside the try, so they are filled even when the
        // totals fell back to zero.
        invoiceBean.setCurrencySymbol(CurrencyLoader.getCurrentCurrency().getSymbol());
        invoiceBean.setNotes(binding.edNoties.getText().toString().trim());
        invoiceBean.setTerms(binding.edTerms.getText().toString().trim());

return invoiceBean;
    }

    /**
     * 保存
     */
    private void saveBitmap() {
        // The loading indicator is dismissed on every exit: validation failure, logo load
        // finished, no logo to load, or after the capture.
        showLoading("Loading...");

        // 信息完整性检查
        InvoiceBean invoiceBean = buildInvoiceBean(); 
        // A null bean means validation failed and the user has already been shown which field to
        // fix.
        if (invoiceBean == null) {
            dismissLoading();
            return;
        }

        // 调用imgInvoice的setData加载发票数据
        binding.imgInvoice.setData(invoiceBean, new InvoiceView.OnDataCallBack() {
            @Override
            public void logoLoading(String msg) {
                XLog.w(TAG,"Logo 加载中...");
            }
            @Override
            public void logoLoaded(Bitmap logoBitmap) {
                XLog.d(TAG,"Logo 加载完成");
                // Loading is dismissed once the logo is ready, or when there is none, even though
                // the capture itself happens later in saveEnable.
                dismissLoading();

            }
            @Override
            public void noLogoLoadTask() {
                XLog.d(TAG,"Logo 不需要加载");
                dismissLoading();
            }
            @Override
            public void saveEnable() {
                XLog.d(TAG,"Logo 可以保存");
                // Capture is posted so it runs after the view has laid out the new invoice; the
                // bitmap is kept in PreviewUtils and written to the gallery.
                binding.imgInvoice.post(() -> {
                    XLog.d(TAG,"开始截图");
                    PreviewUtils.getInstance().setBitmap(BitmapUtils.createBitmapFromView(binding.imgInvoice));
                    if (PreviewUtils.getInstance().getBitmap() != null) {
                        BitmapUtils.saveImageToGallery(mActivity, PreviewUtils.getInstance().getBitmap());
                        XLog.d(TAG,"截图");
                        // 切换到主线程显示toast并跳转页面
                        runOnUiThread(() -> {
                            Toast.makeText(mActivity, "Save successful to gallery!", Toast.LENGTH_SHORT).show();
                            // After a successful save, either a ready interstitial plays, with
                            // interstitialType 1 closing the screen when it ends, or the screen
                            // closes at once.
                            if (videoUtils != null && videoUtils.isReadyInterstitial()){
                                dismissLoading();
                                interstitialType = 1;
                                Logger.d( "\u63d2\u5c4f\u5e7f\u544a\u51c6\u5907\u597d\u4e86,\u51c6\u5907\u9884\u89c8: "+interstitialType);
                                videoUtils.showInterstitial(mActivity);
                            }else{
                                dismissLoading();
                                Logger.e("\u63d2\u5c4f\u5e7f\u544a\u6ca1\u51c6\u5907\u597d,\u4e0d\u5c55\u793a: "+interstitialType);
                                finish();
                            }
                        });
                    }
                });
            }
        });


    }


    /**
     * 展示DatePickerDialog
     */
    protected void showDatePickerDialog() {
        // Prevents stacking a second picker while one is already visible.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            return;
        }
        InputMethodUtil.hide(mActivity, binding.edClientName);
        Calendar calendar = Calendar.getInstance();
        // Opens on the previously chosen date; the 1-based mMonth is converted back to Calendar's
        // 0-based month.
        if (mYear != 0) {
            calendar.set(mYear, mMonth - 1, mDay);
        }
        datePickerDialog = new DatePickerDialog(mActivity, (view, year, month, day) -> {
            mYear = year;
            // The picker reports a 0-based month, so 1 is added before formatting, e.g. month
            // index 11 is stored and shown as "12".
            mMonth = month + 1;
            mDay = day;
            binding.tvDate.setText(new StringBuilder().append(mYear).append("-").append((mMonth < 10) ? "0" + mMonth : mMonth).append("-").append((mDay < 10) ? "0" + mDay : mDay).toString());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Upper bound is the creation time of mCalendar, not the moment the picker opens.
        datePickerDialog.getDatePicker().setMaxDate(mCalendar.getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Asks any app that can supply openable content for an image, narrowed to JPEG and PNG through
     * EXTRA_MIME_TYPES.
     */
    private void openGallery() {
        clearCurrentFocus();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Checks that an app can handle the request before starting it, and shows a toast instead
        // when none can.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        } else {
            ToastHelper.showCenterToast(mActivity, "No available picture selector found!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode,  int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null result is ignored, so the current logo stays unchanged.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK && data != null) {
            handleSelectedImage(data.getData());
        }
    }

    /**
     * Checks type and size on a background thread, then on the UI thread either loads the image or
     * reports the error.
     */
    private void handleSelectedImage(final Uri imageUri) {
        new AsyncTask<Uri, Void, Boolean>() {
            // Filled in by doInBackground and read in onPostExecute to build the error message.
            private Exception error;

            private String mimeType;
            private long fileSize;


            @Override
            protected Boolean doInBackground(Uri... params) {
                try {
                    ContentResolver resolver = getContentResolver();
                    // The MIME type comes from the content resolver, not from the file name, and
                    // must be exactly image/jpeg or image/png.
                    mimeType = resolver.getType(params[0]);

                    if (!isValidImageType(mimeType)) {
                        throw new Exception("Only JPG/PNG format is supported\uFF01");
                    }

                    // Size comes from the asset descriptor's length. The limit is 2 × 1024 × 1024
                    // = 2,097,152 bytes, and the descriptor is closed by try-with-resources.
                    try (AssetFileDescriptor afd = resolver.openAssetFileDescriptor(params[0], "r")) {
                        fileSize = afd.getLength();
                        // fileSize is assigned before this check, so handleImageError can report
                        // the real size of an oversized image.
                        if (fileSize > 2 * 1024 * 1024) {
                            throw new Exception("The image size is out of limit\uFF01");
                        }
                    }
                    return true;
                } catch (Exception e) {
                    error = e;
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    loadAndDisplayImage(imageUri);
                } else {
                    handleImageError(error.getMessage(), fileSize);
                }
            }
        }.execute(imageUri);
    }

    /**
     * Copies the picked image into the app's private cache under a fresh name, reads it back off
     * the UI thread, and shows it resized and centre-cropped to 300×300.
     */
    private void loadAndDisplayImage(Uri imageUri){
        try {
            String name = ImageCacheUtil.getCacheName();
            // logoPath is assigned the new name at once, so the invoice refers to the new logo
            // even before the background copy finishes.
            logoPath = name;
            new Thread(() -> {
                // Copy and read-back both run off the UI thread. Only the view changes are posted
                // back, and only while no other logo has replaced this one.
                ImageCacheUtil.cacheSpecifiedImageToPrivateDir(CreateInvoiceActivity.this,imageUri,name);
                Bitmap logoBitmap = ImageCacheUtil.readCachedImageFromPrivateDir(CreateInvoiceActivity.this, name);
                runOnUiThread(() -> {
                    // The result is dropped when logoPath has changed since, e.g. a later pick or
                    // a rejected image, so the view never shows an older image.
                    if (!name.equals(logoPath)) return;
                    binding.imgLogo.setVisibility(View.VISIBLE);
                    binding.imgUpload.setVisibility(View.GONE);

                    // Glide 压缩配置
                    Glide.with(CreateInvoiceActivity.this)
                            .load(logoBitmap)
                            .override(300, 300) // 限制目标尺寸
                            .centerCrop()
                            .into(binding.imgLogo);
                });
            }).start();
        } catch (Exception e) {
            ToastHelper.showCenterToast(this,"Image loading exception : "+e.getMessage());
        }
    }

    /**
     * Only the size error contains "size", so only it is rewritten with the measured size.
     * Example: 3,145,728 bytes gives "Picture too large (3.0MB > 2MB)".
     */
    private void handleImageError(String message, long fileSize) {
        if (message.contains("size")) {
            message = String.format(Locale.CHINA, "Picture too large (%.1fMB > 2MB)",
                    fileSize / (1024 * 1024.0));
        }
        ToastHelper.showCenterToast(this, message);
        // A rejected image hides the logo view, shows the upload placeholder again and clears
        // logoPath.
        runOnUiThread(() -> {
            binding.imgLogo.setVisibility(View.GONE);
            binding.imgUpload.setVisibility(View.VISIBLE);
            logoPath = "";
        });

    }

    /**
     * A null type, such as from a URI the resolver cannot describe, is rejected.
     */
    private boolean isValidImageType(String mimeType) {
        return mimeType != null
                && (mimeType.equals("image/jpeg")
                || mimeType.equals("image/png"));
    }

    /**
     * Covers only the six required text fields that buildInvoiceBean validates.
     */
    private void setupFocusListeners() {
        setFocusListener(binding.edInvoiceNumber);
        setFocusListener(binding.edMineContactYour);
        setFocusListener(binding.edMineCompanyName);
        setFocusListener(binding.edMineAddressYour);
        setFocusListener(binding.edClientName);
        setFocusListener(binding.edClientAddress);
    }

    /**
     * On every focus change the field's border is recomputed, red when it is empty or
     * whitespace-only.
     */
    private void setFocusListener(EditText edittext) {
        edittext.setOnFocusChangeListener((v, hasFocus) -> {
            boolean isEmpty = TextUtils.isEmpty(edittext.getText().toString().trim());
            setEditTextBackground(edittext, isEmpty);
        });
    }

    private void setupTextWatchers() {
        setupTextWatcher(binding.edInvoiceNumber);
        setupTextWatcher(binding.edMineContactYour);
        setupTextWatcher(binding.edMineCompanyName);
        setupTextWatcher(binding.edMineAddressYour);
        setupTextWatcher(binding.edClientName);
        setupTextWatcher(binding.edClientAddress);
    }

    /**
     * Rechecks the border after each edit, so the red frame set by validateField clears as soon as
     * text is typed.
     */
    private void setupTextWatcher(EditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmpty = TextUtils.isEmpty(s.toString().trim());
                setEditTextBackground(edittext, isEmpty);
            }
        });
    }

    /**
     * Picks the red-framed drawable for empty fields and the plain frame otherwise.
     */
    private void setEditTextBackground(EditText editText, boolean isEmpty) {
        int backgroundRes = isEmpty ? R.drawable.shape_frame_1_f41f24 : R.drawable.shape_frame_1;
        editText.setBackground(ContextCompat.getDrawable(mActivity, backgroundRes));
    }

    /**
     * Returns true for non-blank text. Otherwise it shows the message, marks the field red and
     * brings it into focus with the keyboard, then returns false.
     */
    private boolean validateField(EditText editText, String errorMessage) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastHelper.showCenterToast(mActivity, errorMessage);
            editText.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_frame_1_f41f24));

            // 1. 先设置焦点
            editText.requestFocus();

            // 2. 延迟显示键盘
            editText.post(() -> InputMethodUtil.showEdittext(editText));

            // 3. 额外滚动确保至少部分可见
            smoothScrollToView(editText);
            return false;
        }
        return true;
    }

    // 强制滚动到指定Item位置
    private void scrollToItemPosition(int position) {
        // 确保在RecyclerView布局完成后执行
        binding.rvItem.post(() -> {
            // 计算工具栏底部位置
            View toolbar = binding.toolbar;
            // Both window positions have the scroll offset removed, so the subtraction below gives
            // the item's distance below the toolbar's bottom edge.
            int[] toolbarLoc = new int[2];
            toolbar.getLocationInWindow(toolbarLoc);
            int toolbarTop = toolbarLoc[1] - binding.scrollView.getScrollY(); // 考虑当前滚动
            int toolbarHeight = toolbarTop + toolbar.getHeight(); // 工具栏底部Y坐标

            // 获取目标Item的ViewHolder
            RecyclerView.ViewHolder viewHolder = binding.rvItem.findViewHolderForAdapterPosition(position);

            // findViewHolderForAdapterPosition returns a holder only for a row that currently has
            // a view in the list.
            View itemView = viewHolder.itemView;

            // 计算Item相对于屏幕的位置
            int[] itemLoc = new int[2];
            itemView.getLocationInWindow(itemLoc);
            int itemTop = itemLoc[1]- binding.scrollView.getScrollY(); // 考虑当前滚动

            // 计算需要滚动的距离（使Item顶部位于工具栏下方）
            int scrollDistance = (itemTop-toolbarHeight) + binding.scrollView.getScrollY();

            // 确保滚动距离合理
            scrollDistance = Math.min(scrollDistance,
                    binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight());
            // The target is the current scroll plus the gap. Example: scroll 200, item at window y
            // 900, toolbar at 0 with height 150 gives 950. It is capped at content height minus
            // viewport height, e.g. 2000 − 1200 = 800.
            final int targetScroll = scrollDistance;

            // 执行滚动
            binding.scrollView.smoothScrollTo(0, targetScroll);

            // 验证滚动结果
            binding.scrollView.postDelayed(() -> {
                // If the smooth scroll has not reached the target 300 ms later, it is started
                // again; overshooting is left as is.
                int currentScroll = binding.scrollView.getScrollY();
                if (currentScroll < targetScroll) {
                    binding.scrollView.smoothScrollTo(0, targetScroll);
                }
            }, 300);
        });
    }

    /**
     * Opens the name dialog 330 ms later, giving a scroll or list refresh started just before time
     * to settle, and writes the reply back into the row.
     */
    private void showItemNameEditDialog(int newPosition,ItemBean itemBean){
        // 延迟显示名称编辑对话框
        binding.rvItem.postDelayed(() -> {
        EditItemDialogFragment editItemDialogFragment = new EditItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", newPosition);
        bundle.putString("type", "text");
        bundle.putString("title", "Item Name");
        bundle.putString("hint", "Input");
        bundle.putString("tag", "name");
        bundle.putString("content", itemBean.getName());

        editItemDialogFragment.setArguments(bundle);
        editItemDialogFragment.show(getSupportFragmentManager(),"EditItemDialogFragment");
        // The reply changes only the name, so the totals are not recomputed here.
        editItemDialogFragment.setDataCallback((itemPosition, inputType, title, hint, tag, data) -> {
            itemBean.setName(data);
            itemList.set(itemPosition, itemBean);
            itemAdapter.notifyItemChanged(itemPosition, "name"); // 定向刷新
        });
    }, 330);
    }


    // 滚动到指定EditText
    private void smoothScrollToView(EditText editText) {
        // Does nothing when the field has no scrolling ancestor.
        View scrollParent = findScrollParent(editText);
        if (scrollParent == null) return;

        Rect rect = new Rect();
        scrollParent.getHitRect(rect);

        // getLocalVisibleRect overwrites the rect from getHitRect and returns false only when no
        // part of the field is visible; only then does it scroll to the field's top offset and
        // refocus it.
        if (!editText.getLocalVisibleRect(rect)) {
            if (scrollParent instanceof NestedScrollView) {
                ((NestedScrollView) scrollParent).smoothScrollTo(0, editText.getTop());
            } else if (scrollParent instanceof ScrollView) {
                ((ScrollView) scrollParent).smoothScrollTo(0, editText.getTop());
            }

            // 滚动完成后确保可见并获取焦点
            scrollParent.post(() -> {
                editText.requestFocus();
                InputMethodUtil.showEdittext(editText);
            });
        }
    }

    // 向上查找可滚动的父容器
    private View findScrollParent(View view) {
        // Walks up the parents and returns the nearest NestedScrollView or ScrollView, or null
        // when the field has none.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof NestedScrollView || parent instanceof ScrollView) {
                return (View) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * 点击其他地方，让输入框失去焦点，隐藏键盘
     */
    private void setupRootLayoutClickListener() {
        // Only taps that reach the root layout itself fire this, so taps handled by child views
        // leave focus alone.
        binding.getRoot().setOnClickListener(v -> {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodUtil.clearFocusAndHideKeyboard(this, currentFocus);
            }
        });
    }
    /**
     * Used before opening dialogs, pickers or the gallery so no field keeps its focus and keyboard
     * behind them.
     */
    private void clearCurrentFocus() {
        View v = getCurrentFocus();
        if (v != null) {
            v.clearFocus();
            InputMethodUtil.clearFocusAndHideKeyboard(this, v);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captured invoice bitmap held by the PreviewUtils singleton once this screen
        // is gone.
        PreviewUtils.getInstance().setBitmap(null);
    }


    @Override
    protected void onAdVideoEndInterstitial(TPAdInfo tpAdInfo) {
        super.onAdVideoEndInterstitial(tpAdInfo);

        // isBackHome is set only by the Discard path of backHome, so in that case the ad end
        // simply closes the screen.
        if (isBackHome) {
            Logger.w("onAdVideoEndInterstitial\n"+tpAdInfo.toString() + "\nisBackHome = "+isBackHome);
            finish();
        }else{
        // Case 0 previews the bean built when Preview was tapped. Case 1 closes the screen, since
        // the gallery save already finished before the ad. Any other value does nothing.
        switch (interstitialType){
            case 0: //预览
                Logger.d( "onAdVideoEndInterstitial\n"+tpAdInfo.toString() + "\n去预览页面");
                goPreviewPage(invoiceBean);
                break;
            case 1: //保存
                finish();
                break;
            default:

        }
        }
    }

    /**
     * Places the banner view into this layout's ad container once the base class has it ready.
     */
    @Override
    protected void onAdViewBindBanner() {
        super.onAdViewBindBanner();
        // 设置banner布局
       binding.adContainer.addView(tpBanner);
    }

    /**
     * The container is hidden with GONE when no ad loaded, so the form reclaims its space.
     */
    @Override
    protected void onBannerAdAllLoaded(boolean hasAd) {
        super.onBannerAdAllLoaded(hasAd);
        // 当设置 View.GONE 之后，控件会消失且不占用空间。
        //  当设置 View.INVISIBLE 之后，控件会仍占用空间。
        binding.adContainer.setVisibility(hasAd?View.VISIBLE:View.GONE);
        // banner广告展示
        if (bannerUtils.isReady()){
            // The banner is shown only when its loader reports ready, even if the container was
            // made visible.
            bannerUtils.showBanner(binding.adContainer);
        }

    }
}
