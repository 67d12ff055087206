/*
 * Binds one editable invoice row per ItemBean and writes edits back into the list it was given.
 * Each bind strips old listeners, sets the text, then attaches focus listeners. Gaining focus adds
 * a TextWatcher whose edits are debounced through a main-thread Handler and the pendingUpdates map
 * keyed by row position. Losing focus removes that watcher and saves the field text directly.
 * Quantity and price changes refresh the total and notify OnChangeCountListener, and the
 * plus/minus buttons clear focus first so a typed value is saved before the step applies.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.rendabex.lib_base.utils.InputMethodUtil;
import com.rendabex.lib_base.utils.ToastHelper;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName : CreateItemAdapter
 * @Description : 创建项目适配器
 */
public class CreateItemAdapter extends BaseRecyclerViewAdapter<CreateItemAdapter.ViewHolder> {
    private final String TAG = "CreateItemAdapter";

    // Payload constants for efficient partial updates
    public static final int PAYLOAD_UPDATE_TEXT = 1;
    public static final int PAYLOAD_UPDATE_PRICE = 2;
    public static final int PAYLOAD_UPDATE_UNIT = 3;

    // 防抖延迟（毫秒）
    private  final long DEBOUNCE_DELAY = 300;

    /**
     * The caller's list itself, not a copy: watchers, save methods and buttons all write into its
     * ItemBean objects, and bind-time positions index it directly.
     */
    private final List<ItemBean> list;
    private final OnDeleteListener onDeleteListener;
    private OnChangeCountListener mChangeCountListener;

    // 常量定义
    private  final int MIN_QUANTITY = 0;
    private  final int MIN_PRICE = 0;

    // 防抖Handler
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds one pending debounced task per row position, shared by the name, quantity and price
     * watchers of that row, so a new edit in one field cancels a task another field of the row
     * posted. Entries stay after their task runs until the next cancel for that position.
     */
    private final Map<Integer, Runnable> pendingUpdates = new HashMap<>();

    public CreateItemAdapter(List<ItemBean> list, OnDeleteListener onDeleteListener) {
        this.list = list;
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        this.mChangeCountListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit, parent, false);

        return new ViewHolder(view,this);
    }


    /**
     * Listeners are cleared before any setText below, because a watcher still attached from the
     * item this view showed before would fire on the new text and post an update for the old
     * position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 清理可能存在的旧监听器
        clearAllListeners(holder);

        ItemBean itemBean = list.get(position);

        holder.tvUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());

        // 绑定基础数据
        bindCommonViews(holder, itemBean, position);

        // 绑定Item Name
        bindItemName(holder, itemBean, position);

        // 绑定Quantity
        bindQuantity(holder, itemBean, position);

        // 绑定Unit Price
        bindUnitPrice(holder, itemBean, position);

    }

    /**
     * Each payload in the merged list is applied in order, and an empty list goes through super to
     * the full bind above. Payloads are matched with equals against the boxed Integer constants.
     * PAYLOAD_UPDATE_PRICE only refreshes the total and calls the count listener,
     * PAYLOAD_UPDATE_UNIT only swaps the currency symbol, and anything else is ignored.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 使用 payloads 进行部分更新
            ItemBean itemBean = list.get(position);
            for (Object payload : payloads) {
                if (payload.equals(PAYLOAD_UPDATE_TEXT)) {
                    holder.edItemName.setText(itemBean.getName());
                } else if (payload.equals(PAYLOAD_UPDATE_PRICE)) {
                    updatePriceViews(holder, itemBean, position);
                } else if (payload.equals(PAYLOAD_UPDATE_UNIT)) {
                    holder.tvUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // 在ViewHolder回收时清理所有监听器，防止内存泄漏
        clearAllListeners(holder);
        // A pending update would otherwise write to the views once they show another item.
        cancelPendingUpdate(holder.getLayoutPosition());
    }

    /**
     * 绑定通用视图
     */
    private void bindCommonViews(ViewHolder holder, ItemBean itemBean, int position) {
        // Row 0 never shows a delete button, and INVISIBLE keeps its layout space. The click uses
        // the position captured at this bind and is dropped if it no longer indexes the list.
        holder.btnDelete.setVisibility(position > 0 ?  View.VISIBLE : View.INVISIBLE);

        holder.btnDelete.setOnClickListener(v -> {
            if (isValidPosition(position) && onDeleteListener != null) {
                onDeleteListener.onDelete(position);
            }
        });
    }

    /**
     * One array shared by every unit price field. The length filter runs first and caps the text
     * at 10 characters. The second returns "" to reject an insertion and null to accept it. A
     * second dot is rejected, as is any insertion that is neither all digits nor a single dot, so
     * a pasted "1.5" is dropped while a deletion (empty source) passes. After the dot, at most two
     * decimals: in "12.34" the dot is at 2 and 5 - 2 = 3 > 2, so typing after it is refused, while
     * "12.3" gives 2 and takes one more digit.
     */
    InputFilter[] filters = new InputFilter[]{
            new InputFilter.LengthFilter(10), // 限制总长度
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, 
                                          Spanned dest, int dstart, int dend) {
                    if (source.equals(".") && dest.toString().contains(".")) {
                        return "";
                    }
                    if (!source.toString().matches("[0-9]*") && !source.equals(".")) {
                        return "";
                    }
                    if (dest.length() > 0 && dest.toString().contains(".")) {
                        int dotIndex = dest.toString().indexOf(".");
                        if (dstart > dotIndex && dest.length() - dotIndex > 2) {
                            return "";
                        }
                    }
                    return null;
                }
            }
    };
    /**
     * 绑定Item Name
     */
    private void bindItemName(ViewHolder holder, ItemBean itemBean, int position) {
        holder.edItemName.setText(itemBean.getName());
        // A recycled view may still show the red frame of the item it showed before.
        holder.edItemName.setBackground(ContextCompat.getDrawable(holder.edItemName.getContext(), R.drawable.shape_frame_1));

        // Blur saves the untrimmed text at once. An update already posted by the watcher is not
        // cancelled and later stores the trimmed text.
        holder.edItemName.setOnFocusChangeListener((v, hasFocus) -> {
                XLog.w(TAG, "edItemName获得焦点了么: "+(hasFocus?"是":"否"));
            if (hasFocus) {
                addNameTextWatcher(holder, position);
            } else {
                removeNameTextWatcher(holder);
                // 保存数据
                saveNameValue(holder.edItemName.getText().toString(), position);
            }
        });
    }

    /**
     * 绑定Quantity
     */
    private void bindQuantity(ViewHolder holder, ItemBean itemBean, int position) {
        // Typed quantities are limited to four characters, so the Long parse in the watcher cannot
        // overflow.
        holder.edQuantity.setText(String.valueOf(itemBean.getQuantity()));
        holder.edQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        // 焦点监听
        holder.edQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            XLog.w(TAG, "edQuantity获得焦点了么: "+(hasFocus?"是":"否"));
            if (hasFocus) {
                addQuantityTextWatcher(holder, position);
            } else {
                removeQuantityTextWatcher(holder);
                // The text is saved now; a pending update would later put back what it read then.
                cancelPendingUpdate(position);
                saveQuantityValue(holder.edQuantity.getText().toString(), position);
            }
        });



        // 按钮点击事件
        holder.btnAdd.setOnClickListener(v -> handleQuantityChange(holder,holder.itemView.getContext(), position, 1));
        holder.btnReduce.setOnClickListener(v -> handleQuantityChange(holder,holder.itemView.getContext(), position, -1));
    }

    /**
     * 绑定Unit Price
     */
    private void bindUnitPrice(ViewHolder holder, ItemBean itemBean, int position) {
        // A recycled view still carries the filters, which would drop the stored decimal text.
        holder.edUnitPrice.setFilters(new InputFilter[0]);
        holder.edUnitPrice.setText(itemBean.getUnitPrice()+"");
        // Filters go back on only after the stored value is shown, so they act on typing alone.
        // The stored double prints with a decimal, e.g. 0 as "0.0".
        holder.edUnitPrice.setFilters(filters);

        // 焦点监听
        holder.edUnitPrice.setOnFocusChangeListener((v, hasFocus) -> {
            XLog.w(TAG, "edUnitPrice获得焦点了么: "+(hasFocus?"是":"否"));
            if (hasFocus) {
                addPriceTextWatcher(holder, position);
            } else {
                // An empty or unparseable text is saved as 0 by saveUnitPriceValue, and an update
                // already posted is not cancelled here.
                removePriceTextWatcher(holder);
                saveUnitPriceValue(holder.edUnitPrice.getText().toString(), position);
            }
        });


    }

    /**
     * 添加Name文本监听器
     */
    private void addNameTextWatcher(ViewHolder holder, int position) {
        // The red frame depends on the untrimmed text, so a name of only spaces keeps the normal
        // frame but is stored as empty.
        holder.itemNameWatcher = createTextWatcher(position, (text, pos) -> {
            list.get(pos).setName(text.trim());
            holder.edItemName.setBackground(ContextCompat.getDrawable(holder.edItemName.getContext(),TextUtils.isEmpty(text)?R.drawable.shape_frame_1_f41f24:R.drawable.shape_frame_1));
        });
        holder.edItemName.addTextChangedListener(holder.itemNameWatcher);
    }

    /**
     * 添加Quantity文本监听器
     */
    private void addQuantityTextWatcher(ViewHolder holder, int position) {
        // Empty text returns before touching the model, so a cleared field keeps the previous
        // quantity. On a parse failure the field is rewritten to "0". This watcher is still
        // attached, so that setText posts one more debounced run, which parses 0 cleanly. The
        // total is refreshed on both the success and the failure path.
        holder.quantityWatcher = createTextWatcher(position, (text, pos) -> {
            if (TextUtils.isEmpty(text)){
                return;
            }
            try {
                long quantity = Long.parseLong(text);
                list.get(pos).setQuantity(quantity);
            } catch (NumberFormatException e) {
                XLog.d(TAG,"Invalid quantity input:"+e.getMessage());
                list.get(pos).setQuantity(0);
                holder.edQuantity.setText(String.valueOf(0));
                holder.edQuantity.setSelection(holder.edQuantity.getText().length());
            }
            updatePriceViews(holder, list.get(pos), pos);
        });

        holder.edQuantity.addTextChangedListener(holder.quantityWatcher);
    }

    /**
     * 添加价格文本监听器
     */
    private void addPriceTextWatcher(ViewHolder holder, int position) {
        // Same flow as quantity: empty text leaves the stored price. A text the filters let
        // through that still fails to parse, such as a lone ".", stores 0, rewrites the field and
        // moves the cursor to its end.
        holder.priceWatcher = createTextWatcher(position, (text, pos) -> {
            try {
                if (TextUtils.isEmpty(text)){
                    return;
                }
                double price = Double.parseDouble(text);
                list.get(pos).setUnitPrice(price);
            } catch (NumberFormatException e) {
                XLog.d(TAG,"Invalid price input:"+e.getMessage());
                list.get(pos).setUnitPrice(0);
                holder.edUnitPrice.setText(String.valueOf(0));
                holder.edUnitPrice.setSelection(holder.edUnitPrice.getText().length());
            }
            updatePriceViews(holder, list.get(pos), pos);
        });
        holder.edUnitPrice.addTextChangedListener(holder.priceWatcher);
    }

    /**
     * 创建防抖的 TextWatcher
     */
    private TextWatcher createTextWatcher(int position, ItemTextChangeCallback callback) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 取消之前的延迟操作
                cancelPendingUpdate(position);

                // 创建新的延迟操作
                Runnable updateTask = () -> {
                    if (isValidPosition(position)) {
                        callback.onTextChanged(s.toString(), position);
                    }
                };

                // 存储并执行延迟操作
                pendingUpdates.put(position, updateTask);
                handler.postDelayed(updateTask, DEBOUNCE_DELAY);
            }
        };
    }

    /**
     * 清理所有监听器
     */
    private void clearAllListeners(ViewHolder holder) {
        // 清理焦点监听器
        holder.edItemName.setOnFocusChangeListener(null);
        holder.edQuantity.setOnFocusChangeListener(null);
        holder.edUnitPrice.setOnFocusChangeListener(null);

        // 清理文本监听器
        removeNameTextWatcher(holder);
        removeQuantityTextWatcher(holder);
        removePriceTextWatcher(holder);
    }

    /**
     * 移除Name文本监听器
     */
    private void removeNameTextWatcher(ViewHolder holder) {
        // The holder field is the only handle to the watcher, so it is nulled after removal and a
        // repeat call does nothing. An update the watcher already posted stays queued.
        if (holder.itemNameWatcher != null) {
            holder.edItemName.removeTextChangedListener(holder.itemNameWatcher);
            holder.itemNameWatcher = null;
        }
    }

    /**
     * 移除Quantity文本监听器
     */
    private void removeQuantityTextWatcher(ViewHolder holder) {
        if (holder.quantityWatcher != null) {
            holder.edQuantity.removeTextChangedListener(holder.quantityWatcher);
            holder.quantityWatcher = null;
        }
    }

    /**
     * 移除价格文本监听器
     */
    private void removePriceTextWatcher(ViewHolder holder) {
        if (holder.priceWatcher != null) {
            holder.edUnitPrice.removeTextChangedListener(holder.priceWatcher);
            holder.priceWatcher = null;
        }
    }

    /**
     * 检查位置是否有效
     */
    private boolean isValidPosition(int position) {
        return position >= 0 && position < list.size();
    }

    /**
     * 安全的通知更新方法
     */
    private void safeNotifyItemChanged(int position, int payload) {
        // Out-of-range positions are dropped, since the payload bind would call list.get on them.
        if (isValidPosition(position)) {
            notifyItemChanged(position, payload);
        }
    }

    /**
     * 取消待处理的更新
     */
    private void cancelPendingUpdate(int position) {
        // removeCallbacks does nothing if the task already ran, and the map entry is dropped
        // either way.
        if (pendingUpdates.containsKey(position)) {
            handler.removeCallbacks(pendingUpdates.get(position));
            pendingUpdates.remove(position);
        }
    }

    /**
     * 保存名称值
     */
    private void saveNameValue(String value, int position) {
        if (isValidPosition(position)) {
            list.get(position).setName(value);
        }
    }

    /**
     * 保存数量值
     */
    private void saveQuantityValue(String value, int position) {
        // Parses as int, unlike the watcher's long. On empty or bad text the stored quantity is
        // left unchanged, whereas saveUnitPriceValue falls back to 0.
        if (isValidPosition(position)) {
            try {
                int quantity = Integer.parseInt(value);
                list.get(position).setQuantity(quantity);
            } catch (NumberFormatException e) {
                XLog.e(TAG, "Invalid quantity value: " + value);
            }
        }
    }

    /**
     * 保存价格值
     */
    private void saveUnitPriceValue(String value, int position) {
        if (isValidPosition(position)) {
            try {
                double price = Double.parseDouble(value);
                list.get(position).setUnitPrice(price);
            } catch (NumberFormatException e) {
                list.get(position).setUnitPrice(0);
                XLog.e(TAG, "Invalid price value: " + value);
            }
        }
    }

    /**
     * 处理数量变化（增加/减少）
     */
    private void handleQuantityChange(ViewHolder holder,Context context, int position, int delta) {
        // Clearing focus fires the row's focus-loss listeners, which save any typed text and
        // remove the watchers. The step then applies to the typed value, and the setText below
        // posts no debounced update. Example: with "7" typed, tapping plus saves 7, then stores
        // and shows 8.
        InputMethodUtil.hide(context,holder.edQuantity);
        clearAllFocus(holder.itemView);

        if (!isValidPosition(position)) {
            return;
        }

        ItemBean item = list.get(position);
        long newQuantity = item.getQuantity() + delta;

        // 数量不能小于1
        if (newQuantity < 1) {
            // From 1, minus gives 0, so only the toast shows. A quantity typed as 0 can still be
            // raised with plus.
            showMinQuantityWarning(context);
            return;
        }
        item.setQuantity(newQuantity);
        holder.edQuantity.setText(String.valueOf(newQuantity));
        updatePriceViews(holder, list.get(position), position);
    }

    /**
     * 更新价格相关视图
     */
    private void updatePriceViews(ViewHolder holder, ItemBean item, int position) {
        // Both watchers, the plus/minus path and the price payload all end here. The total text is
        // replaced first, then the listener, if set, gets the row position.
        holder.tvTotal.setText(String.valueOf(item.getTotal()));

        if (mChangeCountListener != null) {
            mChangeCountListener.onChangeCount(position);
        }
    }

    /**
     * 显示最小数量警告
     */
    private void showMinQuantityWarning(Context context) {
        ToastHelper.showErrorMessage(context, "It can't be reduced any further");
    }
    /**
     * Walks the view tree depth-first and clears focus on each EditText it reaches.
     */
    private void clearAllFocus(View view) {
        if (view instanceof EditText) {
            ((EditText) view).clearFocus();
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clearAllFocus(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * 变化数量回调接口
     */
    public interface OnChangeCountListener {
        void onChangeCount(int position);
    }

    /**
     * Besides the views, holds the watcher attached to each field so the remove methods can detach
     * that exact instance. A watcher field is null while none is attached.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextWatcher itemNameWatcher;
        TextWatcher quantityWatcher;
        TextWatcher priceWatcher;
        EditText edItemName;
        TextView btnReduce;
        TextView btnAdd;
        EditText edQuantity;
        TextView tvUnit;
        EditText edUnitPrice;
        TextView tvTotal;
        ImageView btnDelete;

        public ViewHolder(View itemView,CreateItemAdapter adapter) {
            super(itemView);

            edItemName = itemView.findViewById(R.id.ed_item_name);
            btnReduce = itemView.findViewById(R.id.btn_reduce);
            btnAdd = itemView.findViewById(R.id.btn_add);
            edQuantity = itemView.findViewById(R.id.ed_quantity);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            edUnitPrice = itemView.findViewById(R.id.ed_unit_price);
            tvTotal = itemView.findViewById(R.id.tv_total);
            btnDelete = itemView.findViewById(R.id.btn_delete);

            // Row taps go to the base adapter's onItemHolderClick with this holder.
            itemView.setOnClickListener(v -> adapter.onItemHolderClick(this));


        }
    }
}
