package com.rensavio.chat.ui.entity;

/**
 * Reply of /api/sys/setting/list; its data holds key/value switches.
 */
public class SettingEntity {

    public static class DataBean {
        private String keys;
        private String values;

        public String getKeys() {
            return keys;
        }

        public String getValues() {
            return values;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }
}
