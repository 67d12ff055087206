/*
 * Models one invoice line with a name, quantity, unit price and currency symbol. Each instance
 * takes the next id from a static counter when constructed, and the id cannot be changed
 * afterwards. The getters normalise the stored values: an empty or null name or currency gives "",
 * and a quantity of zero or below gives 1. getTotal recomputes the line total on every call from
 * quantity times unit price, rounded half-up to two decimals, and caches the result in the total
 * field.
 */
package com.melnoria.helperyou.invoices.background.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicLong;

public class ItemBean implements Serializable {
    /**
     * Static fields are not serialized, so this counter restarts at 1 in each new process, while
     * deserialized items keep the ids they were saved with.
     */
    private static final AtomicLong idCounter = new AtomicLong(1); // 全局唯一ID生成器
    private long id;                                                    //物品id
    private String name;                                                //物品名称
    private long quantity;                                              //物品数量
    private String currencySymbol;                                      //货币标志
    private double unitPrice;                                           //单价
    private BigDecimal total = BigDecimal.ZERO;                         //总价

    public ItemBean() {
        this.id = idCounter.getAndIncrement(); // 自增分配ID
    }

    public ItemBean(String name, long quantity, String currencySymbol, double unitPrice) {
        // Calling this() first makes this constructor draw an id from the counter as well.
        this();
        this.name = name;
        this.quantity = quantity;
        this.currencySymbol = currencySymbol;
        this.unitPrice = unitPrice;
    }

    public long getId() {
        return id;
    }

    @Deprecated
    public void setId(long id) {
        // Always throws, so the id can only come from the constructor.
        throw new UnsupportedOperationException("ID cannot be manually set.");
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getQuantity() {
        // Only the returned value is normalised; for example, a stored 0 or -3 reads as 1, while
        // the field keeps its raw value.
        return quantity <= 0 ? 1 : quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getCurrencySymbol() {
        return TextUtils.isEmpty(currencySymbol) ? "" : currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }


    public BigDecimal getTotal() {
        if (getQuantity() == 0) {
            return BigDecimal.ZERO;
        }
        // 计算总价并保留两位小数
        total = BigDecimal.valueOf(getQuantity() * getUnitPrice()).setScale(2, RoundingMode.HALF_UP);

        // 总价为零时返回不带小数位的零
        if (total.compareTo(BigDecimal.ZERO) == 0) {
            // A zero result such as 0.00 (unit price 0) is returned as plain ZERO with scale 0,
            // though the cached field still holds 0.00.
            return BigDecimal.ZERO;
        }

        return total;
    }

    @Override
    public String toString() {
        // Prints the raw quantity and the total cached by the most recent getTotal call, not the
        // normalised getter values.
        return "ItemBean{" + "id=" + id + ", name='" + name + '\'' + ", quantity=" + quantity + ", currencySymbol='" + currencySymbol + '\'' + ", unitPrice=" + unitPrice + ", total=" + total + '}';
    }
}
