/*
 * Holds one invoice as plain data: a template type, id, number and date, the mine* seller fields,
 * the client fields, a list of ItemBean lines, money totals with a currency symbol, and notes and
 * terms. Nothing here computes the totals; callers set subTotal, tax and total, and the getters
 * only replace a null with zero. Each setter and the full constructor store the value or reference
 * it is given, with no checks, so the object is filled in step by step and then read back or
 * serialized as a whole.
 */
package com.melnoria.helperyou.invoices.background.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every field must stay serializable for this to work, including the concrete List passed in for
 * items; ItemBean also implements Serializable.
 */
public class InvoiceBean implements Serializable {

    private int type;//模板类型
    private String invoiceId; //发票id
    private String invoiceNumber; //发票编号
    private String invoiceDate; //生成日期

    private String mineLogoPath;//我的信息 logo
    private String mineName;  //我的信息 name
    private String mineCompany;  //我的信息 公司
    private String mineAddress; //我的信息 地址
    private String clientName; //客户信息 name

    private String clientAddress; //客户信息 地址
    /**
     * Kept by reference: the list given to the constructor or setter is the one returned by
     * getItems, so changes made through either side show up in this invoice. It may be null.
     */
    private List<ItemBean> items;
    /**
     * No rule here ties these three together; total is not derived from subTotal plus tax inside
     * this class.
     */
    private BigDecimal subTotal;
    private BigDecimal tax;
    private BigDecimal total;
    /**
     * Separate from the currencySymbol each ItemBean carries; this class does not keep the two in
     * step.
     */
    private String currencySymbol;
    private String notes; //其他信息
    private String terms; //其他信息 terms

    public InvoiceBean() {
    }

    /**
     * Arguments follow the field order exactly, and each is assigned as given, with null accepted
     * for every reference type.
     */
    public InvoiceBean(int type, String invoiceId, String invoiceNumber, String invoiceDate, String mineLogoPath, String mineName, String mineCompany, String mineAddress, String clientName, String clientAddress, List<ItemBean> items, BigDecimal subTotal, BigDecimal tax, BigDecimal total, String currencySymbol, String notes, String terms) {
        this.type = type;
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.mineLogoPath = mineLogoPath;
        this.mineName = mineName;
        this.mineCompany = mineCompany;
        this.mineAddress = mineAddress;
        this.clientName = clientName;
        this.clientAddress = clientAddress;
        this.items = items;
        this.subTotal = subTotal;
        this.tax = tax;
        this.total = total;
        this.currencySymbol = currencySymbol;
        this.notes = notes;
        this.terms = terms;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getMineLogoPath() {
        return mineLogoPath;
    }

    public void setMineLogoPath(String mineLogoPath) {
        this.mineLogoPath = mineLogoPath;
    }

    public String getMineName() {
        return mineName;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public String getMineCompany() {
        return mineCompany;
    }

    public void setMineCompany(String mineCompany) {
        this.mineCompany = mineCompany;
    }

    public String getMineAddress() {
        return mineAddress;
    }

    public void setMineAddress(String mineAddress) {
        this.mineAddress = mineAddress;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public BigDecimal getSubTotal() {
        // A null subTotal is replaced by BigDecimal.ZERO and written back into the field, so
        // calling this getter changes state: toString afterwards prints 0 instead of null.
        subTotal = subTotal == null ? BigDecimal.ZERO : subTotal;
        return subTotal;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public BigDecimal getTax() {
        // Same null-to-zero rule as getSubTotal, also stored back into the field.
        tax = tax == null ? BigDecimal.ZERO : tax;
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTotal() {
        // Same null-to-zero rule, stored back, so a read before any setTotal call returns 0 and
        // keeps it.
        total = total == null ? BigDecimal.ZERO : total;
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    @Override public String toString() {
        // Reads the fields directly rather than through the getters, so totals that were never set
        // or read print as null, and items prints through each ItemBean's own toString.
        return "InvoiceBean{" + "type=" + type + ", invoiceId='" + invoiceId + '\'' + ", invoiceNumber='" + invoiceNumber + '\'' + ", invoiceDate='" + invoiceDate + '\'' + ", mineLogoPath='" + mineLogoPath + '\'' + ", mineName='" + mineName + '\'' + ", mineCompany='" + mineCompany + '\'' + ", mineAddress='" + mineAddress + '\'' + ", clientName='" + clientName + '\'' + ", clientAddress='" + clientAddress + '\'' + ", items=" + items + ", subTotal=" + subTotal + ", tax=" + tax + ", total=" + total + ", currencySymbol='" + currencySymbol + '\'' + ", notes='" + notes + '\'' + ", terms='" + terms + '\'' + '}';
    }
}
