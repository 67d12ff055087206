/*
 * Binds a caller-owned list of ItemBean rows to editable rows where the user types a name,
 * quantity and unit price, and writes each edit straight back into that list. Each field's
 * TextWatcher is attached when the field gains focus and removed when it loses focus. The watcher
 * is kept on the ViewHolder so the matching remove call can find it. Quantity and price edits, and
 * the plus and minus buttons, go through updateTotalData, which redraws the row total and then
 * tells the optional OnChangeCountListener which position changed. Deleting is handed to the
 * OnDeleteListener given at construction, so the caller removes the row and refreshes the list.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendabex.lib_base.base.BaseRecyclerViewAdapter;
import com.rendabex.lib_base.utils.InputMethodUtil;
import com.rendabex.lib_base.utils.ToastHelper;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ItemBean;
import com.melnoria.helperyou.invoices.background.data.CurrencyLoader;

import java.util.List;

public class CreateItemsAdapter extends BaseRecyclerViewAdapter<CreateItemsAdapter.ViewHolder> {
    private final String TAG = "CreateItemAdapter";
    /**
     * The caller's list reference is stored here, so edits change its ItemBean objects in place
     * and getItemCount reads its current size.
     */
    private final List<ItemBean> list;
    private final Context mContext;
    private final OnDeleteListener onDeleteListener;

    /**
     * May be left unset, because updateTotalData checks for null and still redraws the row total
     * without it.
     */
    public void setOnChangeCountListener(OnChangeCountListener changeCountListener) {
        this.mChangeCountListener = changeCountListener;
    }

    private OnChangeCountListener mChangeCountListener;

    public CreateItemsAdapter(Context context, List<ItemBean> list, OnDeleteListener onDeleteListener) {
        this.mContext = context;
        this.list = list;
        this.onDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemBean bean = list.get(position);

        // The currency symbol is read from CurrencyLoader on every bind, so rebinding after a
        // currency change shows the new symbol.
        holder.tvUnit.setText(CurrencyLoader.getCurrentCurrency().getSymbol());
        // The first row never shows a delete button, and INVISIBLE rather than GONE keeps the
        // button's layout space.
        holder.btnDelete.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        // The delete listener receives the position captured when this row was bound.
        holder.btnDelete.setOnClickListener(v -> onDeleteListener.onDelete(position));

        // Item Name
        holder.edItemName.setText(bean.getName());
        holder.edItemName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                if (isFocus) {
                    XLog.w(TAG, position + ": edItemName获得焦点了么: 是");
                    // Each watcher lives only while the field has focus, so a recycled view never
                    // writes into the item it showed before.
                    holder.edItemName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The trimmed name is stored. An empty result switches the field to
                            // the shape_frame_1_f41f24 frame, and any other text restores
                            // shape_frame_1.
                            String name = editable.toString().trim();
                            XLog.e(TAG, position + ": edItemName变化内容：" + name);
                            list.get(position).setName(name);
                            holder.edItemName.setBackground(ContextCompat.getDrawable(
                                    holder.edItemName.getContext(),
                                    TextUtils.isEmpty(name) ? R.drawable.shape_frame_1_f41f24
                                            : R.drawable.shape_frame_1
                            ));
                        }
                    });
                } else {
                    XLog.e(TAG, position + ": edItemName失去焦点了");
                    // The watcher stored in the holder on focus gain is detached here, so text set
                    // while binding a different item does not reach this row's watcher.
                    holder.edItemName.removeTextChangedListener(holder.nameWatcher);
                }
            }
        });

        // Quantity
        holder.edQuantity.setText(String.valueOf(bean.getQuantity()));
        // Typed quantities are capped at four characters, which means at most 9999, and this also
        // keeps Long.parseLong far from overflow.
        holder.edQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        holder.edQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                if (isFocus) {
                    XLog.w(TAG, position + ": edQuantity获得焦点了么: 是");
                    holder.edQuantity.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String quantity = editable.toString();
                            XLog.e(TAG, position + ": edQuantity变化内容：" + quantity);
                            // Clearing the field puts "1" back, and that setText runs this watcher
                            // again. On that run "1" passes isDigitsOnly, so 1 is stored and the
                            // total is refreshed.
                            if (TextUtils.isEmpty(quantity)) {
                                holder.edQuantity.setText("1");
                            } else if (TextUtils.isDigitsOnly(quantity)) {
                                list.get(position).setQuantity(Long.parseLong(quantity));
                                updateTotalData(holder, bean, position);
                            }
                        }
                    });

                } else {
                    XLog.e(TAG, position + ": edQuantity失去焦点了");
                    holder.edQuantity.removeTextChangedListener(holder.quantityWatcher);
                }
            }
        });
        holder.btnAdd.setOnClickListener(v -> {
            // The keyboard is hidden before the quantity changes. If the field still has focus,
            // the setText below also runs the quantity watcher, which stores the same value again.
            InputMethodUtil.hide(mContext, holder.edQuantity);
            long add = bean.getQuantity() + 1L;
            bean.setQuantity(add);
            holder.edQuantity.setText(String.valueOf(add));
            updateTotalData(holder, bean, position);
        });
        holder.btnReduce.setOnClickListener(v -> {
            InputMethodUtil.hide(mContext, holder.edQuantity);
            long reduce = bean.getQuantity() - 1L;
            // The quantity never goes below 1: at quantity 1, reduce is 0, so the toast appears
            // and nothing is changed.
            if (reduce < 1) {
                ToastHelper.showErrorMessage(mContext, "It can't be reduced any further");
                return;
            }
            bean.setQuantity(reduce);
            holder.edQuantity.setText(String.valueOf(reduce));
            updateTotalData(holder, bean, position);
        });

        // Unit Price
        holder.edUnitPrice.setText(String.valueOf(bean.getUnitPrice()));
        holder.edUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                if (isFocus) {
                    XLog.w(TAG, position + ": edUnitPrice获得焦点了: 是");
                    holder.edUnitPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String priceText = editable.toString();
                            XLog.e(TAG, position + ": edUnitPrice变化内容：" + priceText);
                            // Clearing the field shows "0" with the cursor at the end. The watcher
                            // then runs again, parses "0" and stores 0.
                            if (TextUtils.isEmpty(priceText)) {
                                holder.edUnitPrice.setText("0");
                                holder.edUnitPrice.setSelection(holder.edUnitPrice.getText().length());
                            } else {
                                // parsePrice turns half-typed input such as "." into 0 instead of
                                // throwing.
                                double num = parsePrice(priceText);
                                // A leading zero is removed only when the value is above 1. For
                                // example, "05" parses to 5.0 and is rewritten as "5.0". That
                                // rewrite runs the watcher again, and since "5.0" has no leading
                                // zero it is stored as it is. "0.5" parses to 0.5 and stays as
                                // typed.
                                if (priceText.startsWith("0")) {
                                    if (num > 1) {
                                        holder.edUnitPrice.setText(String.valueOf(num));
                                        holder.edUnitPrice.setSelection(holder.edUnitPrice.getText().length());
                                    }
                                } else if (priceText.startsWith(".")) {
                                    // ".5" becomes "0.5". On the nested run, 0.5 is not above 1,
                                    // so that text is kept and 0.5 is stored.
                                    holder.edUnitPrice.setText("0" + priceText);
                                    holder.edUnitPrice.setSelection(holder.edUnitPrice.getText().length());
                                }
                                // This outer call stores the same number that the nested run
                                // triggered by a rewrite has already stored.
                                list.get(position).setUnitPrice(num);
                                updateTotalData(holder, bean, position);
                            }
                        }
                    });
                } else {
                    // The watcher is removed before the final read, so the text is parsed once
                    // more and stored without setting off further watcher calls.
                    holder.edUnitPrice.removeTextChangedListener(holder.priceWatcher);
                    String priceText = holder.edUnitPrice.getText().toString();
                    XLog.e(TAG, position + ": edUnitPrice失去焦点了: " + priceText);
                    list.get(position).setUnitPrice(parsePrice(priceText));
                }
            }
        });
    }

    // Price input: at most 10 chars, digits and a single dot, at most two decimals
    InputFilter[] filters = new InputFilter[]{
            new InputFilter.LengthFilter(10),
            (source, start, end, dest, dstart, dend) -> {
                // A dot is refused when the current text already contains one.
                if (source.equals(".") && dest.toString().contains(".")) {
                    return "";
                }
                // Any insert that is neither all digits nor a lone dot is refused as a whole. For
                // example, pasting "1a" inserts nothing.
                if (!source.toString().matches("[0-9]*") && !source.equals(".")) {
                    return "";
                }
                if (dest.length() > 0 && dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // Typing after the dot is refused once two characters follow it. For "12.34"
                    // the dot index is 2 and 5 - 2 = 3 > 2, so the insert is refused. For "12.3"
                    // the result is 4 - 2 = 2, so the insert is allowed.
                    if (dstart > index && dest.length() - index > 2) {
                        return "";
                    }
                }
                // Returning null tells InputFilter to accept the insert unchanged.
                return null;
            }
    };

    /**
     * The total is shown with toPlainString so a BigDecimal never appears in exponent form. The
     * listener is then told the position so the caller can recompute anything that depends on the
     * row.
     */
    private void updateTotalData(ViewHolder holder, ItemBean bean, int position) {
        XLog.w(position + " 更新总额: \n数量>>> " + bean.getQuantity() + "\n单价>>> " + bean.getUnitPrice() + "\n总额>>> " + bean.getTotal());
        holder.tvTotal.setText(bean.getTotal().toPlainString());
        if (mChangeCountListener != null) {
            mChangeCountListener.onChangeCount(position);
        }
    }

    /**
     * A lone dot or minus sign, the start of a number being typed, counts as 0.
     */
    private double parsePrice(String text) {
        // Any text that Double.parseDouble rejects gives 0, so a half-typed price never throws
        // inside a watcher.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The three watcher fields hold the watcher currently attached to each field. Each is set when
     * its field gains focus and read when the field loses focus to remove that same instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextWatcher nameWatcher;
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

        public ViewHolder(@NonNull View itemView, CreateItemsAdapter adapter) {
            super(itemView);
            edItemName = itemView.findViewById(R.id.ed_item_name);
            btnReduce = itemView.findViewById(R.id.btn_reduce);
            btnAdd = itemView.findViewById(R.id.btn_add);
            edQuantity = itemView.findViewById(R.id.ed_quantity);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            edUnitPrice = itemView.findViewById(R.id.ed_unit_price);
            tvTotal = itemView.findViewById(R.id.tv_total);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            // Row clicks go to the base adapter's onItemHolderClick with this holder.
            itemView.setOnClickListener((v) -> adapter.onItemHolderClick(this));
        }
    }

    /**
     * Called with the position whose quantity or unit price just changed.
     */
    public interface OnChangeCountListener {
        void onChangeCount(int position);
    }

}
