package com.melnoria.helperyou.invoices.background.bean;

/**
 * One of the user's own profiles; logoPath is the cached logo's file name, "" when there is none.
 */
public class MineBean {
    private long id;                //信息id
    private String name;            //姓名
    private String companyName;     //公司名称
    private String address;         //地址
    private String logoPath = "";   //logo缓存文件名

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}
