package com.melnoria.helperyou.invoices.background.bean;

/**
 * A saved client; the id is the creation time that ImplPreferencesHelper gives it.
 */
public class ClientBean {
    private long id;            //客户id
    private String name;        //客户名称
    private String address;     //客户地址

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "ClientBean{" + "id=" + id + ", name='" + name + '\'' + ", address='" + address + '\'' + '}';
    }
}
