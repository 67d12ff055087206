/*
 * Shows an invoice bean in one of four inflated invoice layouts inside this LinearLayout. Callers
 * pass data through setData, which inflates the layout for the bean's type on the first call only.
 * It then blanks every field and fills the header texts, the logo, the item list and the totals.
 * Item rows sit in a list owned by this view, which a freshly built adapter shows on each refresh.
 * An optional callback reports progress: logo loading and loaded, or no logo task, and finally
 * saveEnable once every field is set.
 */
package com.melnoria.helperyou.invoices.background.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.utils.XLog;
import com.rendabex.lib_base.view.bitmap.GlideProxy;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.InvoiceBean;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.databinding.InvoiceLayout0Binding;
import com.melnoria.helperyou.invoices.background.databinding.InvoiceLayout1Binding;
import com.melnoria.helperyou.invoices.background.databinding.InvoiceLayout2Binding;
import com.melnoria.helperyou.invoices.background.databinding.InvoiceLayout3Binding;
import com.melnoria.helperyou.invoices.background.ui.InvoiceItemAdapter;
import com.melnoria.helperyou.invoices.background.utils.ImageCacheUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoiceView extends LinearLayout {
    /**
     * Kept for inflating layouts, reading the cached logo and loading the default icon; every
     * constructor sets it before init runs.
     */
    private Context mContext;


    /**
     * These view fields stay null until bindingView copies them from the inflated binding, so
     * nothing may touch them before setData.
     */
    private ImageView imgMineLogo;// 我的logo
    private TextView tvInvoiceNumber;//发票编号
    private TextView tvDate;//发票日期
    private TextView tvMineName;//我的名称
    private TextView tvMineCompany;//我的公司
    private TextView tvMineAddress;//我的地址
    private TextView tvClientName;//客户名称
    private TextView tvClientAddress;//客户地址
    private RecyclerView viewMain;//列表
    private TextView tvSubtotal;//小计
    private TextView tvTax;//税
    private TextView tvTotal;//总计
    private TextView tvNotes;//备注
    private TextView tvTerms;//条款


    //条目数据
    private List<ItemBean> items = new ArrayList<>();
    //列表适配器
    private InvoiceItemAdapter adapter;
    //数据
    private InvoiceBean invoiceBean;
    //是否已经绑定布局
    private boolean isBinded = false;

    /**
     * Each constructor stores the context and calls init, so the view can be created from code or
     * from XML inflation.
     */
    public InvoiceView(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public InvoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public InvoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public InvoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(attrs);
    }


    /**
     * 设置数据，第一次设置数据的时候绑定布局
     *
     * @param invoiceBean 发票数据
     */
    public void setData(InvoiceBean invoiceBean,OnDataCallBack callBack) {
        // The bean is stored before binding because bindingView reads its type. The callback is
        // stored before refreshUI so the logo and saveEnable events reach the new listener.
        this.invoiceBean = invoiceBean;
        this.onDataCallBack=callBack;
        //先绑定布局
        bindingView();
        //再初始化视图
        initUI();
        //然后再刷新视图
        refreshUI();
    }


    /**
     * Null unless a listener is given to setData; every call on it is guarded, so a null listener
     * just gets no events.
     */
    OnDataCallBack onDataCallBack;
    /**
     * Events fire synchronously inside refreshUI in a fixed order: logoLoading then logoLoaded
     * when a logo path exists, otherwise noLogoLoadTask, and saveEnable last.
     */
    public interface OnDataCallBack{
        void logoLoading(String localPath);
        void logoLoaded(Bitmap mineLogoBitmap);
        void saveEnable();
        void noLogoLoadTask();
    }


    /**
     * 根据类型替换布局
     */
    private void bindingView() {
        // The layout is inflated once per view. A later setData with a different type keeps the
        // first layout and only refreshes its contents.
        if (isBinded) {
            return;
        }
        isBinded = true;
        // Types 0 to 3 pick the matching layout. Each binding exposes the same view names, so the
        // rest of the class works the same for all four.
        int type = invoiceBean.getType();
        switch (type) {
            case 0:
                // Inflating with attachToParent set to true adds the layout as a child of this
                // LinearLayout.
                InvoiceLayout0Binding binding0 = InvoiceLayout0Binding.inflate(LayoutInflater.from(mContext), this, true);
                imgMineLogo = binding0.imgMineLogo;
                tvInvoiceNumber = binding0.tvInvoiceNumber;
                tvDate = binding0.tvDate;
                tvMineName = binding0.tvMineName;
                tvMineCompany = binding0.tvMineCompany;
                tvMineAddress = binding0.tvMineAddress;
                tvClientName = binding0.tvClientName;
                tvClientAddress = binding0.tvClientAddress;
                viewMain = binding0.viewMain;
                tvSubtotal = binding0.tvSubtotal;
                tvTax = binding0.tvTax;
                tvTotal = binding0.tvTotal;
                tvNotes = binding0.tvNotes;
                tvTerms = binding0.tvTerms;
                break;
            case 1:
                InvoiceLayout1Binding binding1 = InvoiceLayout1Binding.inflate(LayoutInflater.from(mContext), this, true);
                imgMineLogo = binding1.imgMineLogo;
                tvInvoiceNumber = binding1.tvInvoiceNumber;
                tvDate = binding1.tvDate;
                tvMineName = binding1.tvMineName;
                tvMineCompany = binding1.tvMineCompany;
                tvMineAddress = binding1.tvMineAddress;
                tvClientName = binding1.tvClientName;
                tvClientAddress = binding1.tvClientAddress;
                viewMain = binding1.viewMain;
                tvSubtotal = binding1.tvSubtotal;
                tvTax = binding1.tvTax;
                tvTotal = binding1.tvTotal;
                tvNotes = binding1.tvNotes;
                tvTerms = binding1.tvTerms;
                break;
            case 2:
                InvoiceLayout2Binding binding2 = InvoiceLayout2Binding.inflate(LayoutInflater.from(mContext), this, true);
                imgMineLogo = binding2.imgMineLogo;
                tvInvoiceNumber = binding2.tvInvoiceNumber;
                tvDate = binding2.tvDate;
                tvMineName = binding2.tvMineName;
                tvMineCompany = binding2.tvMineCompany;
                tvMineAddress = binding2.tvMineAddress;
                tvClientName = binding2.tvClientName;
                tvClientAddress = binding2.tvClientAddress;
                viewMain = binding2.viewMain;
                tvSubtotal = binding2.tvSubtotal;
                tvTax = binding2.tvTax;
                tvTotal = binding2.tvTotal;
                tvNotes = binding2.tvNotes;
                tvTerms = binding2.tvTerms;
                break;
            case 3:
                InvoiceLayout3Binding binding3 = InvoiceLayout3Binding.inflate(LayoutInflater.from(mContext), this, true);
                imgMineLogo = binding3.imgMineLogo;
                tvInvoiceNumber = binding3.tvInvoiceNumber;
                tvDate = binding3.tvDate;
                tvMineName = binding3.tvMineName;
                tvMineCompany = binding3.tvMineCompany;
                tvMineAddress = binding3.tvMineAddress;
                tvClientName = binding3.tvClientName;
                tvClientAddress = binding3.tvClientAddress;
                viewMain = binding3.viewMain;
                tvSubtotal = binding3.tvSubtotal;
                tvTax = binding3.tvTax;
                tvTotal = binding3.tvTotal;
                tvNotes = binding3.tvNotes;
                tvTerms = binding3.tvTerms;
                break;
        }
    }


    /**
     * 清空数据
     */
    private void initUI() {
        // Blanking first leaves an empty invoice on screen when the bean is null and refreshUI
        // returns early.
        tvInvoiceNumber.setText("");
        tvDate.setText("");
        imgMineLogo.setImageBitmap(null);
        tvMineName.setText("");
        tvMineCompany.setText("");
        tvMineAddress.setText("");
        tvClientName.setText("");
        tvClientAddress.setText("");
        // Clearing the list before refreshUI adds the new items stops rows from an earlier setData
        // piling up. The adapter is notified so it drops the old rows.
        if (items != null) {
            items.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        tvSubtotal.setText("");
        tvTax.setText("");
        tvTotal.setText("");
        tvNotes.setText("");
        tvTerms.setText("");
        XLog.d("刷新发票\nUI初始化");
        invalidate();
    }

    /**
     * 刷新视图显示
     */
    private void refreshUI() {
        XLog.e("刷新检测\n发票信息：" + (invoiceBean == null ? "空的" : invoiceBean.toString()));
        // A null bean stops here, so saveEnable is not sent for it.
        if (invoiceBean == null) {
            return;
        }
        XLog.d("刷新开始\nUI刷新\n" + invoiceBean.toString());
        tvInvoiceNumber.setText(invoiceBean.getInvoiceNumber());
        tvDate.setText(invoiceBean.getInvoiceDate());
        String mineLogoPath = invoiceBean.getMineLogoPath();
        // A non-empty path reads the bitmap synchronously from the app's private cache. The same
        // bitmap set on the view is handed to logoLoaded.
        if (!TextUtils.isEmpty(mineLogoPath)){
            if (onDataCallBack!=null){
                onDataCallBack.logoLoading(mineLogoPath);
            }
            Bitmap bitmap = ImageCacheUtil.readCachedImageFromPrivateDir(mContext, mineLogoPath);
            imgMineLogo.setImageBitmap(bitmap);
            if (onDataCallBack!=null){
                onDataCallBack.logoLoaded(bitmap);
            }
            imgMineLogo.setVisibility(VISIBLE);
        }else{
            // Without a path, the default icon is requested through Glide but the view is hidden,
            // so the logo takes no space. noLogoLoadTask takes the place of the loading and loaded
            // pair.
            GlideProxy.normal(mContext, R.mipmap.icon_account, imgMineLogo);
            imgMineLogo.setVisibility(GONE);
            if (onDataCallBack!=null){
                onDataCallBack.noLogoLoadTask();
            }
        }
        tvMineName.setText(invoiceBean.getMineName());
        tvMineCompany.setText(invoiceBean.getMineCompany());
        tvMineAddress.setText(invoiceBean.getMineAddress());
        tvClientName.setText(invoiceBean.getClientName());
        tvClientAddress.setText(invoiceBean.getClientAddress());
        // A new adapter is built on every refresh so it uses the current type and currency symbol.
        // It receives this view's items list, which is filled right after.
        initAdapter();
        items.addAll(invoiceBean.getItems());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Subtotal, tax and total go through String.valueOf, so no currency symbol is added here.
        tvSubtotal.setText(String.valueOf(invoiceBean.getSubTotal()));
        tvTax.setText(String.valueOf(invoiceBean.getTax()));
        tvTotal.setText(String.valueOf(invoiceBean.getTotal()));
        tvNotes.setText(invoiceBean.getNotes());
        tvTerms.setText(invoiceBean.getTerms());
        XLog.w("刷新完成\n" + invoiceBean.toString());
        invalidate();
        // saveEnable comes only after every field has been filled, so the listener sees a complete
        // invoice.
        if (onDataCallBack!=null){
            onDataCallBack.saveEnable();
        }
    }

    private void initAdapter() {
        // Skips when no layout is bound or there is no bean, which leaves any earlier adapter in
        // place.
        if (viewMain == null || invoiceBean == null) {
            return;
        }
        adapter = new InvoiceItemAdapter(invoiceBean.getType(), invoiceBean.getCurrencySymbol(), items);
        viewMain.setLayoutManager(new LinearLayoutManager(mContext));
        viewMain.setAdapter(adapter);
        adapter.setOnItemClickListener((parent, view, position, id) -> {

        });
    }


    private void init(@Nullable AttributeSet attrs) {
    }
}
