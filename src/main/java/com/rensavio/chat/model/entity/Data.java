package com.rensavio.chat.model.entity;

/**
 * One place of the map place search; field names follow the JSON keys.
 */
public class Data {
    private String title;
    private double _distance;
    private AdInfoBean ad_info;

    public AdInfoBean getAd_info() {
        return ad_info;
    }

    public String getTitle() {
        return title;
    }

    public double get_distance() {
        return _distance;
    }

    public void setAd_info(AdInfoBean ad_info) {
        this.ad_info = ad_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_distance(double _distance) {
        this._distance = _distance;
    }

    public static class AdInfoBean {
        private String province;
        private String city;
        private String district;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
