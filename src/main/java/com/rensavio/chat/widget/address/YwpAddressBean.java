package com.rensavio.chat.widget.address;

import java.util.List;

/**
 * The region table read by AddressPickerView: three flat lists linked by parent id. Each item has
 * an id (i), a name (n) and its parent's id (p).
 */
public class YwpAddressBean {

    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public static class AddressItemBean {
        private String i;
        private String n;
        private String p;

        public String getI() {
            return i;
        }

        public String getN() {
            return n;
        }

        public String getP() {
            return p;
        }
    }
}
